/*
 * Gives typed access to the dialog_order_offer layout, whose root is a LinearLayout rather than a
 * CardView, holding an EditText, an ImageView and four TextViews. Callers inflate through either
 * inflate method or pass an existing view to bind. bind resolves the six children by ID in field
 * order and returns the holder, or throws naming the first child it could not find.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class DialogOrderOfferBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etShowOfferPrice;

  @NonNull
  public final ImageView ivSortClose;

  @NonNull
  public final TextView tvDriverCurrency;

  @NonNull
  public final TextView tvEditLimit;

  @NonNull
  public final TextView tvSortFilterSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind, which checks every view for null first, is the only creator.
   */
  private DialogOrderOfferBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etShowOfferPrice, @NonNull ImageView ivSortClose,
      @NonNull TextView tvDriverCurrency, @NonNull TextView tvEditLimit,
      @NonNull TextView tvSortFilterSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etShowOfferPrice = etShowOfferPrice;
    this.ivSortClose = ivSortClose;
    this.tvDriverCurrency = tvDriverCurrency;
    this.tvEditLimit = tvEditLimit;
    this.tvSortFilterSave = tvSortFilterSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent shape the root's layout params
    // while leaving attaching to the step below.
    View root = inflater.inflate(R.layout.dialog_order_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderOfferBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first; if ivSortClose and tvTitle are both missing, the break leaves
    // id at ivSortClose, the earlier check, and only it is reported.
    missingId: {
      id = R.id.etShowOfferPrice;
      EditText etShowOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (etShowOfferPrice == null) {
        break missingId;
      }

      id = R.id.ivSortClose;
      ImageView ivSortClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSortClose == null) {
        break missingId;
      }

      id = R.id.tvDriverCurrency;
      TextView tvDriverCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverCurrency == null) {
        break missingId;
      }

      id = R.id.tvEditLimit;
      TextView tvEditLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvEditLimit == null) {
        break missingId;
      }

      id = R.id.tvSortFilterSave;
      TextView tvSortFilterSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSortFilterSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other view type throws ClassCastException here.
      return new DialogOrderOfferBinding((LinearLayout) rootView, etShowOfferPrice, ivSortClose,
          tvDriverCurrency, tvEditLimit, tvSortFilterSave, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
