/*
 * Provides the three TextViews of the dialog_successfully_saved layout, tvIsee, tvSaveCity and
 * tvToComplete, as final fields beside its CardView root. Inflation feeds the new tree to bind.
 * bind checks the three ids in that order and throws a NullPointerException naming the first one
 * it cannot find, so a constructed instance always has every view.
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

public final class DialogSuccessfullySavedBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvIsee;

    @NonNull
    public final TextView tvSaveCity;

    @NonNull
    public final TextView tvToComplete;

    private DialogSuccessfullySavedBinding(@NonNull CardView rootView, @NonNull TextView tvIsee,
            @NonNull TextView tvSaveCity, @NonNull TextView tvToComplete) {
        this.rootView = rootView;
        this.tvIsee = tvIsee;
        this.tvSaveCity = tvSaveCity;
        this.tvToComplete = tvToComplete;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSuccessfullySavedBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without layout params from a parent; the caller adds it to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSuccessfullySavedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the card itself. The addView branch below
        // attaches it only on request and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_successfully_saved, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSuccessfullySavedBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.tvIsee;
            TextView tvIsee = ViewBindings.findChildViewById(rootView, id);
            if (tvIsee == null) {
                break missingId;
            }

            id = R.id.tvSaveCity;
            TextView tvSaveCity = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveCity == null) {
                break missingId;
            }

            id = R.id.tvToComplete;
            TextView tvToComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvToComplete == null) {
                break missingId;
            }

            return new DialogSuccessfullySavedBinding((CardView) rootView, tvIsee, tvSaveCity, tvToComplete);
        }
        // For example, a layout holding tvIsee and tvToComplete but no tvSaveCity breaks at the
        // second step. The message names tvSaveCity, and tvToComplete is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
