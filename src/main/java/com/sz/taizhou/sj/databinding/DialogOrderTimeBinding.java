/*
 * Gives typed access to the dialog_order_time layout, a CardView holding the tvOrderOut and
 * tvToDismiss TextViews. Both inflate methods hand the inflated root to bind. bind finds the two
 * children by ID and builds the holder, or throws if either is missing.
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

public final class DialogOrderTimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvOrderOut;

  @NonNull
  public final TextView tvToDismiss;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private DialogOrderTimeBinding(@NonNull CardView rootView, @NonNull TextView tvOrderOut,
      @NonNull TextView tvToDismiss) {
    this.rootView = rootView;
    this.tvOrderOut = tvOrderOut;
    this.tvToDismiss = tvToDismiss;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; the parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_order_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderTimeBinding bind(@NonNull View rootView) {
    int id;
    // With both children absent, the first check breaks out with id set to tvOrderOut, so that is
    // the ID reported.
    missingId: {
      id = R.id.tvOrderOut;
      TextView tvOrderOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOut == null) {
        break missingId;
      }

      id = R.id.tvToDismiss;
      TextView tvToDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvToDismiss == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new DialogOrderTimeBinding((CardView) rootView, tvOrderOut, tvToDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
