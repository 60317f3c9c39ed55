/*
 * Wraps the dialog_select_driver layout in a binding with its LinearLayout root, the
 * rlSelectDriver RelativeLayout and the tvSelectAddDriver text view. Views come from inflate or
 * from an existing tree passed to bind. bind resolves both children in order and throws if either
 * is absent, so the fields are never null.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class DialogSelectDriverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlSelectDriver;

    @NonNull
    public final TextView tvSelectAddDriver;

    private DialogSelectDriverBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlSelectDriver, @NonNull TextView tvSelectAddDriver) {
        this.rootView = rootView;
        this.rlSelectDriver = rlSelectDriver;
        this.tvSelectAddDriver = tvSelectAddDriver;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the call returns the new root, not parent; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.dialog_select_driver, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectDriverBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.rlSelectDriver;
            RelativeLayout rlSelectDriver = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectDriver == null) {
                break missingId;
            }

            // Checked only after rlSelectDriver is found; if both are missing, the error reports
            // rlSelectDriver.
            id = R.id.tvSelectAddDriver;
            TextView tvSelectAddDriver = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAddDriver == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new DialogSelectDriverBinding((LinearLayout) rootView, rlSelectDriver,
                    tvSelectAddDriver);
        }
        // Maps the failing id to its package:id/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
