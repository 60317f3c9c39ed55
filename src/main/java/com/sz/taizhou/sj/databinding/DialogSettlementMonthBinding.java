/*
 * Gives typed access to the dialog_settlement_month layout: a LinearLayout root with the rlShare
 * RelativeLayout and the tvSaveLocal and tvShareBilling text views. inflate creates the tree and
 * always goes through bind. bind resolves the three children in declaration order; a missing one
 * stops the checks and raises a NullPointerException with its resource name.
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

public final class DialogSettlementMonthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlShare;

    @NonNull
    public final TextView tvSaveLocal;

    @NonNull
    public final TextView tvShareBilling;

    private DialogSettlementMonthBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlShare, @NonNull TextView tvSaveLocal,
            @NonNull TextView tvShareBilling) {
        this.rootView = rootView;
        this.rlShare = rlShare;
        this.tvSaveLocal = tvSaveLocal;
        this.tvShareBilling = tvShareBilling;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSettlementMonthBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the root is detached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSettlementMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so its return is the layout root; the parent, if any, only
        // informs layout params.
        View root = inflater.inflate(R.layout.dialog_settlement_month, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSettlementMonthBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.rlShare;
            RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
            if (rlShare == null) {
                break missingId;
            }

            // Looked up only after rlShare is found; if rlShare and tvSaveLocal are both missing,
            // the message names rlShare.
            id = R.id.tvSaveLocal;
            TextView tvSaveLocal = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveLocal == null) {
                break missingId;
            }

            id = R.id.tvShareBilling;
            TextView tvShareBilling = ViewBindings.findChildViewById(rootView, id);
            if (tvShareBilling == null) {
                break missingId;
            }

            // All three views were found; the cast requires a LinearLayout layout root.
            return new DialogSettlementMonthBinding((LinearLayout) rootView, rlShare, tvSaveLocal,
                    tvShareBilling);
        }
        // Converts the failing id to its package:id/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
