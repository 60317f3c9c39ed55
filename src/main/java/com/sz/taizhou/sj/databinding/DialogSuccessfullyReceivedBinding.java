/*
 * Maps the dialog_successfully_received layout onto ten public TextView fields under a
 * RelativeLayout root. inflate turns the layout into views and passes the root to bind. bind
 * searches for each text view by id in a fixed sequence, from tvDialogAmount to tvStart, and stops
 * at the first one that is absent. When all ten are found, they go with the cast root to the
 * private constructor, so every field of a built instance points at a view of that one tree.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class DialogSuccessfullyReceivedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvDialogAmount;

    @NonNull
    public final TextView tvDialogDriverCurrencyPrefix;

    @NonNull
    public final TextView tvDialogSimpleConsignerRegionName;

    @NonNull
    public final TextView tvDialogSimpleReturnConsigneeRegionName;

    @NonNull
    public final TextView tvDialogType;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvISee;

    @NonNull
    public final TextView tvLoadingMassage;

    @NonNull
    public final TextView tvLookOrder;

    @NonNull
    public final TextView tvStart;

    private DialogSuccessfullyReceivedBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvDialogAmount, @NonNull TextView tvDialogDriverCurrencyPrefix,
            @NonNull TextView tvDialogSimpleConsignerRegionName,
            @NonNull TextView tvDialogSimpleReturnConsigneeRegionName, @NonNull TextView tvDialogType,
            @NonNull TextView tvEnd, @NonNull TextView tvISee, @NonNull TextView tvLoadingMassage,
            @NonNull TextView tvLookOrder, @NonNull TextView tvStart) {
        this.rootView = rootView;
        this.tvDialogAmount = tvDialogAmount;
        this.tvDialogDriverCurrencyPrefix = tvDialogDriverCurrencyPrefix;
        this.tvDialogSimpleConsignerRegionName = tvDialogSimpleConsignerRegionName;
        this.tvDialogSimpleReturnConsigneeRegionName = tvDialogSimpleReturnConsigneeRegionName;
        this.tvDialogType = tvDialogType;
        this.tvEnd = tvEnd;
        this.tvISee = tvISee;
        this.tvLoadingMassage = tvLoadingMassage;
        this.tvLookOrder = tvLookOrder;
        this.tvStart = tvStart;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSuccessfullyReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false. The returned root has no parent and no
        // layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSuccessfullyReceivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed on so the inflater returns the inflated RelativeLayout itself, not
        // parent; parent, when given, only supplies layout params. Attaching is done separately by
        // addView, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_successfully_received, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSuccessfullyReceivedBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup writes id before searching, so a break leaves id naming the first missing
        // view in this order. Views later in the order are not checked once one fails.
        missingId: {
            id = R.id.tvDialogAmount;
            TextView tvDialogAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogAmount == null) {
                break missingId;
            }

            id = R.id.tvDialogDriverCurrencyPrefix;
            TextView tvDialogDriverCurrencyPrefix = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogDriverCurrencyPrefix == null) {
                break missingId;
            }

            id = R.id.tvDialogSimpleConsignerRegionName;
            TextView tvDialogSimpleConsignerRegionName = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogSimpleConsignerRegionName == null) {
                break missingId;
            }

            id = R.id.tvDialogSimpleReturnConsigneeRegionName;
            TextView tvDialogSimpleReturnConsigneeRegionName = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogSimpleReturnConsigneeRegionName == null) {
                break missingId;
            }

            id = R.id.tvDialogType;
            TextView tvDialogType = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogType == null) {
                break missingId;
            }

            id = R.id.tvEnd;
            TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            // Spelled tvISee, with a capital S, where the other bindings here use tvIsee. A layout
            // id written tvIsee would not match this lookup.
            id = R.id.tvISee;
            TextView tvISee = ViewBindings.findChildViewById(rootView, id);
            if (tvISee == null) {
                break missingId;
            }

            id = R.id.tvLoadingMassage;
            TextView tvLoadingMassage = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingMassage == null) {
                break missingId;
            }

            id = R.id.tvLookOrder;
            TextView tvLookOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvLookOrder == null) {
                break missingId;
            }

            id = R.id.tvStart;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            // The RelativeLayout cast holds only if the layout's root is that class. Otherwise
            // ClassCastException is thrown here after all lookups succeed.
            return new DialogSuccessfullyReceivedBinding((RelativeLayout) rootView, tvDialogAmount,
                    tvDialogDriverCurrencyPrefix, tvDialogSimpleConsignerRegionName,
                    tvDialogSimpleReturnConsigneeRegionName, tvDialogType, tvEnd, tvISee, tvLoadingMassage,
                    tvLookOrder, tvStart);
        }
        // For example, if tvEnd is absent, the checks for tvDialogAmount through tvDialogType pass
        // and id is R.id.tvEnd at the break. The message then carries tvEnd's full resource name
        // from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
