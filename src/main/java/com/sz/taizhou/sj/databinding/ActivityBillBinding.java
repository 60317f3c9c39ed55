/*
 * Binds the bill screen, whose activity_bill layout has a RelativeLayout root holding one
 * FrameLayout, flBill. inflate and bind together either produce a holder with both views or throw.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityBillBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The single required child. bind fails if it is absent, and what is placed inside it is up to
     * the owner.
     */
    @NonNull
    public final FrameLayout flBill;

    private ActivityBillBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flBill) {
        this.rootView = rootView;
        this.flBill = flBill;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout parameters here. attachToParent alone decides
        // whether addView is called.
        View root = inflater.inflate(R.layout.activity_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBillBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        missingId: {
            id = R.id.flBill;
            FrameLayout flBill = ViewBindings.findChildViewById(rootView, id);
            if (flBill == null) {
                break missingId;
            }

            // The cast is to RelativeLayout, matching getRoot's return type, so a layout whose
            // root changes type fails here.
            return new ActivityBillBinding((RelativeLayout) rootView, flBill);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
