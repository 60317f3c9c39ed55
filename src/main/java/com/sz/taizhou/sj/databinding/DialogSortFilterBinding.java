/*
 * Holds typed references to the views of the dialog_sort_filter layout: a close image, a save
 * text, three radio groups and seven radio buttons. inflate turns the layout into views and hands
 * the root to bind. bind looks up each required child by id in a fixed order and, only when all
 * twelve are found, passes them with the root to the private constructor. Callers then read the
 * public final fields instead of searching the tree, and getRoot returns the LinearLayout.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class DialogSortFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSortClose;

    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb2;

    @NonNull
    public final RadioButton rb3;

    @NonNull
    public final RadioButton rbTime1;

    @NonNull
    public final RadioButton rbTime2;

    @NonNull
    public final RadioButton rbTime3;

    @NonNull
    public final RadioButton rbTime4;

    @NonNull
    public final RadioGroup rgSortFilter;

    @NonNull
    public final RadioGroup rgTime;

    @NonNull
    public final RadioGroup rgTime1;

    @NonNull
    public final TextView tvSortFilterSave;

    private DialogSortFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSortClose,
            @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
            @NonNull RadioButton rbTime1, @NonNull RadioButton rbTime2, @NonNull RadioButton rbTime3,
            @NonNull RadioButton rbTime4, @NonNull RadioGroup rgSortFilter, @NonNull RadioGroup rgTime,
            @NonNull RadioGroup rgTime1, @NonNull TextView tvSortFilterSave) {
        this.rootView = rootView;
        this.ivSortClose = ivSortClose;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rbTime1 = rbTime1;
        this.rbTime2 = rbTime2;
        this.rbTime3 = rbTime3;
        this.rbTime4 = rbTime4;
        this.rgSortFilter = rgSortFilter;
        this.rgTime = rgTime;
        this.rgTime1 = rgTime1;
        this.tvSortFilterSave = tvSortFilterSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, so the root is built without a parent's layout params and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSortFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. Passing false keeps the return value
        // the inflated root rather than parent, and parent here only supplies layout params.
        // Attaching happens below by addView, which throws if the flag is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_sort_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSortFilterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before its lookup, so a break leaves id naming the first missing
        // view in this order, and later views are not checked. The ids mix forms such as rb_1 and
        // rb3, while the fields are rb1 and rb3, so a renamed layout id must be matched here.
        missingId: {
            id = R.id.ivSortClose;
            ImageView ivSortClose = ViewBindings.findChildViewById(rootView, id);
            if (ivSortClose == null) {
                break missingId;
            }

            id = R.id.rb_1;
            RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
            if (rb1 == null) {
                break missingId;
            }

            id = R.id.rb_2;
            RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
            if (rb2 == null) {
                break missingId;
            }

            id = R.id.rb3;
            RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
            if (rb3 == null) {
                break missingId;
            }

            id = R.id.rb_time1;
            RadioButton rbTime1 = ViewBindings.findChildViewById(rootView, id);
            if (rbTime1 == null) {
                break missingId;
            }

            id = R.id.rb_time2;
            RadioButton rbTime2 = ViewBindings.findChildViewById(rootView, id);
            if (rbTime2 == null) {
                break missingId;
            }

            id = R.id.rb_time3;
            RadioButton rbTime3 = ViewBindings.findChildViewById(rootView, id);
            if (rbTime3 == null) {
                break missingId;
            }

            id = R.id.rb_time4;
            RadioButton rbTime4 = ViewBindings.findChildViewById(rootView, id);
            if (rbTime4 == null) {
                break missingId;
            }

            id = R.id.rgSortFilter;
            RadioGroup rgSortFilter = ViewBindings.findChildViewById(rootView, id);
            if (rgSortFilter == null) {
                break missingId;
            }

            id = R.id.rg_time;
            RadioGroup rgTime = ViewBindings.findChildViewById(rootView, id);
            if (rgTime == null) {
                break missingId;
            }

            id = R.id.rg_time1;
            RadioGroup rgTime1 = ViewBindings.findChildViewById(rootView, id);
            if (rgTime1 == null) {
                break missingId;
            }

            id = R.id.tvSortFilterSave;
            TextView tvSortFilterSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSortFilterSave == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. Any other root type makes this
            // line throw ClassCastException rather than the missing-view error below.
            return new DialogSortFilterBinding((LinearLayout) rootView, ivSortClose, rb1, rb2, rb3, rbTime1,
                    rbTime2, rbTime3, rbTime4, rgSortFilter, rgTime, rgTime1, tvSortFilterSave);
        }
        // Runs only after a break. For example, a layout that lacks rg_time but holds every
        // earlier view reports the resource name of rg_time in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
