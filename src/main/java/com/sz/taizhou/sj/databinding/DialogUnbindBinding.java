/*
 * Holds typed references for the dialog_unbind layout: a CardView root and two required TextViews,
 * tvIsee and tvToComplete. inflate produces the tree and bind validates it, finding tvIsee before
 * tvToComplete, so an object only exists when both views are present. getRoot returns the card.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class DialogUnbindBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvIsee;

    @NonNull
    public final TextView tvToComplete;

    private DialogUnbindBinding(@NonNull CardView rootView, @NonNull TextView tvIsee,
            @NonNull TextView tvToComplete) {
        this.rootView = rootView;
        this.tvIsee = tvIsee;
        this.tvToComplete = tvToComplete;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnbindBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent; the card is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnbindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if any, only supplies layout params here. Passing false makes the inflater
        // return the card rather than parent, and attaching is left to addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_unbind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnbindBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.tvIsee;
            TextView tvIsee = ViewBindings.findChildViewById(rootView, id);
            if (tvIsee == null) {
                break missingId;
            }

            id = R.id.tvToComplete;
            TextView tvToComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvToComplete == null) {
                break missingId;
            }

            return new DialogUnbindBinding((CardView) rootView, tvIsee, tvToComplete);
        }
        // A missing tvIsee stops the search before tvToComplete is checked, so only the first
        // absent id is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
