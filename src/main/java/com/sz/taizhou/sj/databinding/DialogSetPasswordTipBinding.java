/*
 * Binds the dialog_set_password_tip layout, whose root is a CardView rather than a LinearLayout,
 * exposing the tvIsee and tvToComplete text views. inflate builds the tree and defers to bind,
 * which finds both children in order and throws on the first missing one.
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

public final class DialogSetPasswordTipBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvIsee;

    @NonNull
    public final TextView tvToComplete;

    private DialogSetPasswordTipBinding(@NonNull CardView rootView, @NonNull TextView tvIsee,
            @NonNull TextView tvToComplete) {
        this.rootView = rootView;
        this.tvIsee = tvIsee;
        this.tvToComplete = tvToComplete;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // getRoot is narrowed to CardView, so callers get card-specific methods without a cast.
        return rootView;
    }

    @NonNull
    public static DialogSetPasswordTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetPasswordTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated CardView, not parent, is returned to bind.
        View root = inflater.inflate(R.layout.dialog_set_password_tip, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSetPasswordTipBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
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

            // Both views were found; the cast requires the layout root to be a CardView.
            return new DialogSetPasswordTipBinding((CardView) rootView, tvIsee, tvToComplete);
        }
        // The id left by the failing lookup becomes its package:id/name text, e.g. ending in
        // id/tvToComplete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
