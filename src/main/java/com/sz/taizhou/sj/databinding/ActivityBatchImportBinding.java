/*
 * Binds the batch-import screen. The activity_batch_import layout is inflated, and its toolbar
 * plus the tvCopyLink and tvItemValue text views are resolved into one holder. bind is the single
 * checkpoint that both inflate paths pass through, and it throws rather than return a holder with
 * a gap.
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

public final class ActivityBatchImportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvCopyLink;

    @NonNull
    public final TextView tvItemValue;

    private ActivityBatchImportBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar,
            @NonNull TextView tvCopyLink, @NonNull TextView tvItemValue) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvCopyLink = tvCopyLink;
        this.tvItemValue = tvItemValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBatchImportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBatchImportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_batch_import, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that is a LinearLayout and carries the three ids among its
     * descendants. The ids are searched below rootView.
     */
    @NonNull
    public static ActivityBatchImportBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        missingId: {
            // The toolbar is checked first, so a layout lacking both the toolbar and tvCopyLink
            // reports only the toolbar.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tvCopyLink;
            TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyLink == null) {
                break missingId;
            }

            id = R.id.tvItemValue;
            TextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
            if (tvItemValue == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; any other type fails this cast with a
            // ClassCastException.
            return new ActivityBatchImportBinding((LinearLayout) rootView, binding_toolbar,
                    tvCopyLink, tvItemValue);
        }
        // Reached only through break missingId, with id holding the constant that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
