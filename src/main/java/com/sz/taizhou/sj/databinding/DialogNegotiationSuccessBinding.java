/*
 * Gives typed access to the dialog_negotiation_success layout, a CardView with three TextViews:
 * tvIsee, tvQuotationSuccessful and tvToComplete. Both inflate methods end in bind, which looks
 * each child up by ID. It builds the holder only when all three exist, and otherwise throws with
 * the missing view's resource name.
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

public final class DialogNegotiationSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvIsee;

  @NonNull
  public final TextView tvQuotationSuccessful;

  @NonNull
  public final TextView tvToComplete;

  /**
   * Private; bind is the sole caller, so no field is ever null.
   */
  private DialogNegotiationSuccessBinding(@NonNull CardView rootView, @NonNull TextView tvIsee,
      @NonNull TextView tvQuotationSuccessful, @NonNull TextView tvToComplete) {
    this.rootView = rootView;
    this.tvIsee = tvIsee;
    this.tvQuotationSuccessful = tvQuotationSuccessful;
    this.tvToComplete = tvToComplete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNegotiationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNegotiationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_negotiation_success, parent, false);
    // attachToParent is honoured here by addView rather than by the inflater, which received
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNegotiationSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the first missing view; with only
    // tvQuotationSuccessful absent, the message carries that ID.
    missingId: {
      id = R.id.tvIsee;
      TextView tvIsee = ViewBindings.findChildViewById(rootView, id);
      if (tvIsee == null) {
        break missingId;
      }

      id = R.id.tvQuotationSuccessful;
      TextView tvQuotationSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotationSuccessful == null) {
        break missingId;
      }

      id = R.id.tvToComplete;
      TextView tvToComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvToComplete == null) {
        break missingId;
      }

      // The root must itself be a CardView or this cast throws.
      return new DialogNegotiationSuccessBinding((CardView) rootView, tvIsee,
          tvQuotationSuccessful, tvToComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
