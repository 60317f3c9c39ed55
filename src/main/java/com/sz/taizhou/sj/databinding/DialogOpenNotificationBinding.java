/*
 * Gives typed access to the dialog_open_notification layout, a CardView holding the tvOrderOut and
 * tvToDismiss TextViews. The inflate methods build the tree and pass its root to bind. bind
 * resolves both children by ID and returns the holder, or throws when either is absent.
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

public final class DialogOpenNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvOrderOut;

  @NonNull
  public final TextView tvToDismiss;

  /**
   * Private, so instances come only from bind, with both views already found.
   */
  private DialogOpenNotificationBinding(@NonNull CardView rootView, @NonNull TextView tvOrderOut,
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
  public static DialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView call.
    View root = inflater.inflate(R.layout.dialog_open_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvOrderOut then tvToDismiss, setting id first each time, so if both are missing
    // the error names tvOrderOut.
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

      return new DialogOpenNotificationBinding((CardView) rootView, tvOrderOut, tvToDismiss);
    }
    // Reached only by a break; the message uses the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
