/*
 * Provides typed access to the dialog_select_role layout: a LinearLayout root with the ivSortClose
 * icon, the rvRoleList RecyclerView and the tvSortFilterSave and tvTitle text views. inflate
 * creates the tree and defers to bind. bind looks up the four children in declaration order and
 * throws a NullPointerException naming the first missing one; otherwise every field is set.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class DialogSelectRoleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSortClose;

    @NonNull
    public final RecyclerView rvRoleList;

    @NonNull
    public final TextView tvSortFilterSave;

    @NonNull
    public final TextView tvTitle;

    private DialogSelectRoleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSortClose,
            @NonNull RecyclerView rvRoleList, @NonNull TextView tvSortFilterSave,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivSortClose = ivSortClose;
        this.rvRoleList = rvRoleList;
        this.tvSortFilterSave = tvSortFilterSave;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater, so its result is always the inflated root
        // that bind wraps.
        View root = inflater.inflate(R.layout.dialog_select_role, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectRoleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // On success the block returns directly; only a break reaches the code after it, with id
        // set to the failed lookup.
        missingId: {
            id = R.id.ivSortClose;
            ImageView ivSortClose = ViewBindings.findChildViewById(rootView, id);
            if (ivSortClose == null) {
                break missingId;
            }

            id = R.id.rvRoleList;
            RecyclerView rvRoleList = ViewBindings.findChildViewById(rootView, id);
            if (rvRoleList == null) {
                break missingId;
            }

            id = R.id.tvSortFilterSave;
            TextView tvSortFilterSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSortFilterSave == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All four views were found; the cast requires a LinearLayout root.
            return new DialogSelectRoleBinding((LinearLayout) rootView, ivSortClose, rvRoleList,
                    tvSortFilterSave, tvTitle);
        }
        // getResourceName renders the id as package:id/name, e.g. ending in id/tvTitle if that
        // view is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
