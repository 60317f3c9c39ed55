/*
 * Binds the bank-card list screen. It inflates activity_bind_card_list and resolves the rlCard and
 * llAddCard layouts, the ivCardBg image, three TextViews and an included toolbar into one holder.
 * Every field is required: bind checks seven ids in order and throws on the first absent one. The
 * card views and the add-card row therefore exist together in every holder, and whether each is
 * shown is left to the owner.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityBindCardListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCardBg;

    /**
     * llAddCard and rlCard are both required, so bind fails if either is removed from the layout,
     * even if a screen state would hide it.
     */
    @NonNull
    public final LinearLayout llAddCard;

    @NonNull
    public final RelativeLayout rlCard;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvCardNumber;

    @NonNull
    public final TextView tvUnbinding;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityBindCardListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCardBg,
            @NonNull LinearLayout llAddCard, @NonNull RelativeLayout rlCard,
            @NonNull ToolbarBinding toolbar, @NonNull TextView tvCardName,
            @NonNull TextView tvCardNumber, @NonNull TextView tvUnbinding) {
        this.rootView = rootView;
        this.ivCardBg = ivCardBg;
        this.llAddCard = llAddCard;
        this.rlCard = rlCard;
        this.toolbar = toolbar;
        this.tvCardName = tvCardName;
        this.tvCardNumber = tvCardNumber;
        this.tvUnbinding = tvUnbinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is built without parent layout parameters and is not
     * attached.
     */
    @NonNull
    public static ActivityBindCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater returns the layout root
        // itself, which bind needs.
        View root = inflater.inflate(R.layout.activity_bind_card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindCardListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        // For example, if both tvCardName and tvUnbinding are absent, the message names only
        // tvCardName.
        missingId: {
            id = R.id.ivCardBg;
            ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCardBg == null) {
                break missingId;
            }

            id = R.id.llAddCard;
            LinearLayout llAddCard = ViewBindings.findChildViewById(rootView, id);
            if (llAddCard == null) {
                break missingId;
            }

            id = R.id.rlCard;
            RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
            if (rlCard == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tvCardName;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tvCardNumber;
            TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNumber == null) {
                break missingId;
            }

            id = R.id.tvUnbinding;
            TextView tvUnbinding = ViewBindings.findChildViewById(rootView, id);
            if (tvUnbinding == null) {
                break missingId;
            }

            // All seven checks passed. The cast requires the layout root to be a LinearLayout.
            return new ActivityBindCardListBinding((LinearLayout) rootView, ivCardBg, llAddCard,
                    rlCard, binding_toolbar, tvCardName, tvCardNumber, tvUnbinding);
        }
        // getResourceName gives the package:id/entry form, so a missing tvUnbinding reports a name
        // ending in id/tvUnbinding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
