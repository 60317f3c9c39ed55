/*
 * Gives typed access to the views of the dialog_sign_contract_first layout. inflate builds the
 * tree and hands its root to bind. bind finds the two required text views below that root and
 * passes them, with the root cast to CardView, to the private constructor. Because bind is the
 * only path to the constructor, every instance holds non-null view references, and getRoot returns
 * the card for the caller to place.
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

public final class DialogSignContractFirstBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvIsee;

    @NonNull
    public final TextView tvToComplete;

    private DialogSignContractFirstBinding(@NonNull CardView rootView, @NonNull TextView tvIsee,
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
    public static DialogSignContractFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root carries no layout params from a parent and
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignContractFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sign_contract_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignContractFirstBinding bind(@NonNull View rootView) {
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

            return new DialogSignContractFirstBinding((CardView) rootView, tvIsee, tvToComplete);
        }
        // Reached only through break. id still holds the last id tried, so a tree that has tvIsee
        // but no tvToComplete reports tvToComplete's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
