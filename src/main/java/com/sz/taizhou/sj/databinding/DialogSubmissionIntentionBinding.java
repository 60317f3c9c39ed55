/*
 * Binds the dialog_submission_intention layout to typed fields. Inflating goes through bind, which
 * looks up tvIsee and then tvToComplete below the root and builds an instance only when both
 * exist, so the public fields are never null. The root must be a CardView, since bind casts it
 * before calling the private constructor, and getRoot hands that card back.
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

public final class DialogSubmissionIntentionBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvIsee;

    @NonNull
    public final TextView tvToComplete;

    private DialogSubmissionIntentionBinding(@NonNull CardView rootView, @NonNull TextView tvIsee,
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
    public static DialogSubmissionIntentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSubmissionIntentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so it returns the inflated root rather than parent. parent only
        // shapes the root's layout params, and addView attaches the root when asked, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_submission_intention, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSubmissionIntentionBinding bind(@NonNull View rootView) {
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

            return new DialogSubmissionIntentionBinding((CardView) rootView, tvIsee, tvToComplete);
        }
        // id names the view whose lookup failed, because each step assigns id before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
