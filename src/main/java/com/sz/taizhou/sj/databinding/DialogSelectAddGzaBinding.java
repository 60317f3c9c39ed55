/*
 * Gives typed access to the dialog_select_add_gza layout: its root LinearLayout and the single
 * required child rlSelectAddGza. inflate creates the views and defers to bind, which can also wrap
 * a view inflated elsewhere. Either path ends in a NullPointerException when the child id is not
 * found.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class DialogSelectAddGzaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlSelectAddGza;

    private DialogSelectAddGzaBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlSelectAddGza) {
        this.rootView = rootView;
        this.rlSelectAddGza = rlSelectAddGza;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectAddGzaBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root gets no parent-derived layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectAddGzaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root; with true the inflater would
        // return parent, which is not the view bind expects.
        View root = inflater.inflate(R.layout.dialog_select_add_gza, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectAddGzaBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.rlSelectAddGza;
            RelativeLayout rlSelectAddGza = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectAddGza == null) {
                break missingId;
            }

            return new DialogSelectAddGzaBinding((LinearLayout) rootView, rlSelectAddGza);
        }
        // getResourceName yields the package:id/name form, so the message names the missing view
        // instead of its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
