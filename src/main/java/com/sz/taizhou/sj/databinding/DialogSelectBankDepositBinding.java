/*
 * Binds the dialog_select_bank_deposit layout, whose root is a LinearLayout holding a bank-name
 * EditText, a close icon, a nested llBack LinearLayout, the rvBankCardList RecyclerView and two
 * text views. The inflate overloads create the tree and delegate to bind. bind resolves the six
 * children in a fixed order and throws on the first missing id, so a returned binding never
 * carries a null field.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class DialogSelectBankDepositBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etBankName;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final RecyclerView rvBankCardList;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvDetermine;

    private DialogSelectBankDepositBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etBankName, @NonNull ImageView ivClose,
            @NonNull LinearLayout llBack, @NonNull RecyclerView rvBankCardList,
            @NonNull TextView tvBack, @NonNull TextView tvDetermine) {
        this.rootView = rootView;
        this.etBankName = etBankName;
        this.ivClose = ivClose;
        this.llBack = llBack;
        this.rvBankCardList = rvBankCardList;
        this.tvBack = tvBack;
        this.tvDetermine = tvDetermine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectBankDepositBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: nothing attaches and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectBankDepositBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is pinned to false so the return value is the layout root that bind
        // expects, whatever attachToParent says.
        View root = inflater.inflate(R.layout.dialog_select_bank_deposit, parent, false);
        if (attachToParent) {
            // The caller's flag is honoured here; parent must be non-null when it is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectBankDepositBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Ids are assigned just before each lookup, so the value left in id after a break
            // identifies exactly the view that was not found.
            id = R.id.etBankName;
            EditText etBankName = ViewBindings.findChildViewById(rootView, id);
            if (etBankName == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llBack;
            // llBack is a child LinearLayout looked up by id like the others, separate from the
            // root LinearLayout.
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.rvBankCardList;
            RecyclerView rvBankCardList = ViewBindings.findChildViewById(rootView, id);
            if (rvBankCardList == null) {
                break missingId;
            }

            id = R.id.tvBack;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvDetermine;
            TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
            if (tvDetermine == null) {
                break missingId;
            }

            // Reached only with all six views found; the cast fails with ClassCastException if the
            // layout root is not a LinearLayout.
            return new DialogSelectBankDepositBinding((LinearLayout) rootView, etBankName, ivClose,
                    llBack, rvBankCardList, tvBack, tvDetermine);
        }
        // The NullPointerException carries the resource name, e.g. text ending in id/etBankName
        // when the EditText is the first view absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
