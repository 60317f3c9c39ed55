/*
 * Holds typed references into the dialog_select_associated_driver layout: a LinearLayout root, a
 * close icon, the rvDriverList RecyclerView and three text views. Creation flows from inflate to
 * bind. bind checks five ids in declaration order and stops at the first absent one, so every
 * public field of a returned instance is set.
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

public final class DialogSelectAssociatedDriverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvDriverList;

    @NonNull
    public final TextView tvAddDriver;

    @NonNull
    public final TextView tvAssociation;

    @NonNull
    public final TextView tvDetermine;

    private DialogSelectAssociatedDriverBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull RecyclerView rvDriverList,
            @NonNull TextView tvAddDriver, @NonNull TextView tvAssociation,
            @NonNull TextView tvDetermine) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvDriverList = rvDriverList;
        this.tvAddDriver = tvAddDriver;
        this.tvAssociation = tvAssociation;
        this.tvDetermine = tvDetermine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectAssociatedDriverBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root stays detached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectAssociatedDriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach, so it returns the new root; the parent, when
        // non-null, only shapes layout params.
        View root = inflater.inflate(R.layout.dialog_select_associated_driver, parent, false);
        if (attachToParent) {
            // Attachment is manual and needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectAssociatedDriverBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The labeled block lets every failed lookup share one exit path; a successful pass
        // returns from inside it, so the code after the block runs only on failure.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rvDriverList;
            RecyclerView rvDriverList = ViewBindings.findChildViewById(rootView, id);
            if (rvDriverList == null) {
                break missingId;
            }

            id = R.id.tvAddDriver;
            TextView tvAddDriver = ViewBindings.findChildViewById(rootView, id);
            if (tvAddDriver == null) {
                break missingId;
            }

            id = R.id.tvAssociation;
            TextView tvAssociation = ViewBindings.findChildViewById(rootView, id);
            if (tvAssociation == null) {
                break missingId;
            }

            // tvDetermine is checked last, so if it and an earlier view are both missing, the
            // error names the earlier one.
            id = R.id.tvDetermine;
            TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
            if (tvDetermine == null) {
                break missingId;
            }

            return new DialogSelectAssociatedDriverBinding((LinearLayout) rootView, ivClose,
                    rvDriverList, tvAddDriver, tvAssociation, tvDetermine);
        }
        // Converts the stored id to its package:id/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
