/*
 * Wraps the inflated dialog_select_add_city layout in a typed holder exposing its root
 * LinearLayout and the rlSelectAddCity child. Both inflate overloads build the view tree and pass
 * it to bind. bind resolves the child by id and throws if it is absent, so a returned instance
 * always has non-null fields.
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

public final class DialogSelectAddCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlSelectAddCity;

    private DialogSelectAddCityBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlSelectAddCity) {
        this.rootView = rootView;
        this.rlSelectAddCity = rlSelectAddCity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectAddCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectAddCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // parent; parent only supplies layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.dialog_select_add_city, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectAddCityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.rlSelectAddCity;
            RelativeLayout rlSelectAddCity = ViewBindings.findChildViewById(rootView, id);
            if (rlSelectAddCity == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout.
            return new DialogSelectAddCityBinding((LinearLayout) rootView, rlSelectAddCity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
