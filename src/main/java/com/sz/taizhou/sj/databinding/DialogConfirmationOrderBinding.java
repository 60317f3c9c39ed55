/*
 * Binds the dialog_confirmation_order layout. inflate builds the view tree and passes the root to
 * bind, which finds one image view and two text views by id and keeps them with the CardView root.
 * The ids are checked in field order, and the first one missing ends binding with a
 * NullPointerException.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class DialogConfirmationOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvFillInformation;

  @NonNull
  public final TextView tvFillLater;

  private DialogConfirmationOrderBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvFillInformation, @NonNull TextView tvFillLater) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvFillInformation = tvFillInformation;
    this.tvFillLater = tvFillLater;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root's XML layout params are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirmation_order, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, where parent must be non-null. The inflate
      // call above never attaches by itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in id.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvFillInformation;
      TextView tvFillInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvFillInformation == null) {
        break missingId;
      }

      id = R.id.tvFillLater;
      TextView tvFillLater = ViewBindings.findChildViewById(rootView, id);
      if (tvFillLater == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded. The cast expects the root to
      // be a CardView.
      return new DialogConfirmationOrderBinding((CardView) rootView, ivClose, tvFillInformation,
          tvFillLater);
    }
    // If ivClose is found but tvFillInformation is not, the block is left there, id holds
    // R.id.tvFillInformation, and tvFillLater is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
