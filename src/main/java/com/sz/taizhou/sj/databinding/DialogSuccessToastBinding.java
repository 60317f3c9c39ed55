/*
 * Wraps the dialog_success_toast layout, whose LinearLayout root holds an ImageView ivIcon and a
 * TextView tipTextView. inflate parses the layout and defers to bind. bind finds the icon first
 * and the text second and builds an instance only if both are present; otherwise it throws a
 * NullPointerException naming the missing id. The fields are final and set once in the private
 * constructor.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class DialogSuccessToastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tipTextView;

    private DialogSuccessToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tipTextView) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tipTextView = tipTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSuccessToastBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the root gets no layout params from a parent, and the caller decides
        // where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSuccessToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_success_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSuccessToastBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tipTextView;
            TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
            if (tipTextView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. A different root class throws
            // ClassCastException here even when both children are found.
            return new DialogSuccessToastBinding((LinearLayout) rootView, ivIcon, tipTextView);
        }
        // Only a break lands here. If ivIcon is absent, the search stops at once and tipTextView
        // is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
