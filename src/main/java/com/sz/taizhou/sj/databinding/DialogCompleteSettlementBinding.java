/*
 * Binds the dialog_complete_settlement layout. inflate creates the views and passes the root to
 * bind, which finds three text views by id in field order and returns them with the CardView root.
 * If any of them is missing, binding ends with a NullPointerException that names the resource.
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

public final class DialogCompleteSettlementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCompleteTip;

  @NonNull
  public final TextView tvIsee;

  @NonNull
  public final TextView tvToComplete;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private DialogCompleteSettlementBinding(@NonNull CardView rootView,
      @NonNull TextView tvCompleteTip, @NonNull TextView tvIsee, @NonNull TextView tvToComplete) {
    this.rootView = rootView;
    this.tvCompleteTip = tvCompleteTip;
    this.tvIsee = tvIsee;
    this.tvToComplete = tvToComplete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompleteSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root suitable layout params without adding
    // it. Adding is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_complete_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteSettlementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in id.
    int id;
    missingId: {
      id = R.id.tvCompleteTip;
      TextView tvCompleteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTip == null) {
        break missingId;
      }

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

      // The cast assumes the layout's root is a CardView, and any other root type throws
      // ClassCastException here.
      return new DialogCompleteSettlementBinding((CardView) rootView, tvCompleteTip, tvIsee,
          tvToComplete);
    }
    // If tvCompleteTip is missing, the block is left at the first check, so the later two ids are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
