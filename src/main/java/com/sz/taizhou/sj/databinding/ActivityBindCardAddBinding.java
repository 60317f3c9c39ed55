/*
 * Binds the add-bank-card screen. It inflates activity_bind_card_add and resolves one CheckBox,
 * two EditTexts, five TextViews and an included toolbar. bind makes nine checks in a fixed order
 * and builds the holder only when all of them pass; otherwise it throws with the name of the first
 * absent id. Reading the inputs and the checkbox state is left to the code that holds this
 * binding.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityBindCardAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The resource id is cb_login_box, not cbLoginBox, so the field name and the id constant
     * differ in style.
     */
    @NonNull
    public final CheckBox cbLoginBox;

    @NonNull
    public final EditText etBankCardNumber;

    /**
     * Typed TextView despite the et prefix, so only TextView methods are reachable without a cast.
     * The same holds for etIdCard.
     */
    @NonNull
    public final TextView etCardholderName;

    @NonNull
    public final TextView etIdCard;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvBankDeposit;

    @NonNull
    public final TextView tvBindCard;

    /**
     * Backed by R.id.tv_bkxy, the last of the nine lookups in bind.
     */
    @NonNull
    public final TextView tvBkxy;

    private ActivityBindCardAddBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbLoginBox,
            @NonNull EditText etBankCardNumber, @NonNull TextView etCardholderName,
            @NonNull TextView etIdCard, @NonNull EditText etPhoneNumber,
            @NonNull ToolbarBinding toolbar, @NonNull TextView tvBankDeposit,
            @NonNull TextView tvBindCard, @NonNull TextView tvBkxy) {
        this.rootView = rootView;
        this.cbLoginBox = cbLoginBox;
        this.etBankCardNumber = etBankCardNumber;
        this.etCardholderName = etCardholderName;
        this.etIdCard = etIdCard;
        this.etPhoneNumber = etPhoneNumber;
        this.toolbar = toolbar;
        this.tvBankDeposit = tvBankDeposit;
        this.tvBindCard = tvBindCard;
        this.tvBkxy = tvBkxy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindCardAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The three-argument form. A null parent with attachToParent false is what the one-argument
     * form passes.
     */
    @NonNull
    public static ActivityBindCardAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bind_card_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a holder only if all nine ids resolve under rootView and rootView is a LinearLayout.
     * The layout file and this method must agree on each id and view type.
     */
    @NonNull
    public static ActivityBindCardAddBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        missingId: {
            id = R.id.cb_login_box;
            CheckBox cbLoginBox = ViewBindings.findChildViewById(rootView, id);
            if (cbLoginBox == null) {
                break missingId;
            }

            id = R.id.etBankCardNumber;
            EditText etBankCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (etBankCardNumber == null) {
                break missingId;
            }

            id = R.id.etCardholderName;
            // The found view is assigned to a TextView variable, so the layout may declare an
            // EditText or any other TextView subclass here.
            TextView etCardholderName = ViewBindings.findChildViewById(rootView, id);
            if (etCardholderName == null) {
                break missingId;
            }

            id = R.id.etIdCard;
            TextView etIdCard = ViewBindings.findChildViewById(rootView, id);
            if (etIdCard == null) {
                break missingId;
            }

            id = R.id.etPhoneNumber;
            EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumber == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tvBankDeposit;
            TextView tvBankDeposit = ViewBindings.findChildViewById(rootView, id);
            if (tvBankDeposit == null) {
                break missingId;
            }

            id = R.id.tvBindCard;
            TextView tvBindCard = ViewBindings.findChildViewById(rootView, id);
            if (tvBindCard == null) {
                break missingId;
            }

            // If only this label is absent, eight views are found before the throw and none of
            // them is kept.
            id = R.id.tv_bkxy;
            TextView tvBkxy = ViewBindings.findChildViewById(rootView, id);
            if (tvBkxy == null) {
                break missingId;
            }

            return new ActivityBindCardAddBinding((LinearLayout) rootView, cbLoginBox,
                    etBankCardNumber, etCardholderName, etIdCard, etPhoneNumber, binding_toolbar,
                    tvBankDeposit, tvBindCard, tvBkxy);
        }
        // For example, a missing card number field yields a message ending in id/etBankCardNumber.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
