/*
 * Binds the add-driver screen. inflate builds the activity_add_driver layout, and bind finds the
 * two text inputs, the save label and an included toolbar, then wraps them in one holder whose
 * root is a LinearLayout. Callers either call inflate, or call bind on a view they inflated
 * themselves. Both paths end in bind, which throws rather than return a holder with any view
 * missing.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityAddDriverBinding implements ViewBinding {
    /**
     * Outermost view of the layout. bind casts the view it is given to LinearLayout, so a layout
     * whose root has a different type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etDriverName;

    @NonNull
    public final EditText etDriverPhone;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvSaveAddDriver;

    private ActivityAddDriverBinding(@NonNull LinearLayout rootView, @NonNull EditText etDriverName,
            @NonNull EditText etDriverPhone, @NonNull ToolbarBinding toolbar,
            @NonNull TextView tvSaveAddDriver) {
        this.rootView = rootView;
        this.etDriverName = etDriverName;
        this.etDriverPhone = etDriverPhone;
        this.toolbar = toolbar;
        this.tvSaveAddDriver = tvSaveAddDriver;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use the parent's layout
        // parameters without adding the view. The view is added by hand below, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddDriverBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        missingId: {
            id = R.id.etDriverName;
            EditText etDriverName = ViewBindings.findChildViewById(rootView, id);
            if (etDriverName == null) {
                break missingId;
            }

            id = R.id.etDriverPhone;
            EditText etDriverPhone = ViewBindings.findChildViewById(rootView, id);
            if (etDriverPhone == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // This line runs only after the toolbar view was found, so the nested bind is never
            // handed null.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tvSaveAddDriver;
            TextView tvSaveAddDriver = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveAddDriver == null) {
                break missingId;
            }

            return new ActivityAddDriverBinding((LinearLayout) rootView, etDriverName,
                    etDriverPhone, binding_toolbar, tvSaveAddDriver);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
