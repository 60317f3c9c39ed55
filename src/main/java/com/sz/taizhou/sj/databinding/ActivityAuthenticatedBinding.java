/*
 * Binds the verified-identity screen by inflating activity_authenticated and resolving the llName
 * row, the toolbar and three TextViews into one holder. Every field is final and set once in the
 * private constructor. Holders therefore come only from bind, and no holder ever has a null view.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityAuthenticatedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Note the differing case: tvIDType and tvIdNo are separate ids, and the constant used in bind
     * must match each one exactly.
     */
    @NonNull
    public final TextView tvIDType;

    @NonNull
    public final TextView tvIdNo;

    @NonNull
    public final TextView tvName;

    private ActivityAuthenticatedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llName,
            @NonNull ToolbarBinding toolbar, @NonNull TextView tvIDType, @NonNull TextView tvIdNo,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.llName = llName;
        this.toolbar = toolbar;
        this.tvIDType = tvIDType;
        this.tvIdNo = tvIdNo;
        this.tvName = tvName;
    }

    /**
     * Returns the LinearLayout type instead of View, so callers get the concrete root without a
     * cast. It is the same object that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthenticatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthenticatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching. When attachToParent is true the parent must be
        // non-null, because addView is then called on it directly.
        View root = inflater.inflate(R.layout.activity_authenticated, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthenticatedBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        missingId: {
            id = R.id.llName;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tvIDType;
            TextView tvIDType = ViewBindings.findChildViewById(rootView, id);
            if (tvIDType == null) {
                break missingId;
            }

            id = R.id.tvIdNo;
            TextView tvIdNo = ViewBindings.findChildViewById(rootView, id);
            if (tvIdNo == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // All five lookups succeeded. The cast of rootView to LinearLayout is the last place
            // this method can fail.
            return new ActivityAuthenticatedBinding((LinearLayout) rootView, llName, binding_toolbar,
                    tvIDType, tvIdNo, tvName);
        }
        // Turns the failing constant into its package:id/entry name. If tvIdNo were absent, the
        // message would end with id/tvIdNo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
