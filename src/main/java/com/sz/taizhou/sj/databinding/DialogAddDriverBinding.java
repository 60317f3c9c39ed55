/*
 * Binds the dialog_add_driver layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up the two text views by id and wraps them together with the CardView
 * root. If any view is missing, binding stops with a NullPointerException.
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

public final class DialogAddDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvOrderOut;

  @NonNull
  public final TextView tvToDismiss;

  private DialogAddDriverBinding(@NonNull CardView rootView, @NonNull TextView tvOrderOut,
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
  public static DialogAddDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params suited to it. Attaching is done by
    // hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDriverBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in id.
    int id;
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

      // The cast expects the layout's root to be a CardView, and any other root type fails here
      // with ClassCastException.
      return new DialogAddDriverBinding((CardView) rootView, tvOrderOut, tvToDismiss);
    }
    // If tvOrderOut is found but tvToDismiss is not, id holds R.id.tvToDismiss, so the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
