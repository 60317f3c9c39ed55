/*
 * Binds the dialog_confirm_card_number layout to three text view fields. inflate builds the tree,
 * then bind looks the views up by id under the root and wraps them with the CardView root. If a
 * view is absent from the tree, binding ends with a NullPointerException instead of returning a
 * partial binding.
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

public final class DialogConfirmCardNumberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvIsee;

  @NonNull
  public final TextView tvToComplete;

  private DialogConfirmCardNumberBinding(@NonNull CardView rootView,
      @NonNull TextView tvCardNumber, @NonNull TextView tvIsee, @NonNull TextView tvToComplete) {
    this.rootView = rootView;
    this.tvCardNumber = tvCardNumber;
    this.tvIsee = tvIsee;
    this.tvToComplete = tvToComplete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and does not attach, so the caller must place the root in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_card_number, parent, false);
    if (attachToParent) {
      // Attaching is done by hand because the inflation above never attaches. With attachToParent
      // true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCardNumberBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in id.
    int id;
    missingId: {
      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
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

      // This line is reached only after all three lookups returned views, so every public field is
      // non-null.
      return new DialogConfirmCardNumberBinding((CardView) rootView, tvCardNumber, tvIsee,
          tvToComplete);
    }
    // For a tree that holds tvCardNumber and tvIsee but not tvToComplete, id ends as
    // R.id.tvToComplete and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
