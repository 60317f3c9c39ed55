/*
 * Gives typed access to the dialog_permission_application layout, a CardView with three TextViews:
 * tvAuthorizationPrompt, tvIsee and tvToComplete. The inflate methods inflate the layout and call
 * bind. bind resolves the three children in that order and either returns the holder or throws
 * naming the first one not found.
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

public final class DialogPermissionApplicationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAuthorizationPrompt;

  @NonNull
  public final TextView tvIsee;

  @NonNull
  public final TextView tvToComplete;

  /**
   * Private, so only bind builds instances, after every view has been found.
   */
  private DialogPermissionApplicationBinding(@NonNull CardView rootView,
      @NonNull TextView tvAuthorizationPrompt, @NonNull TextView tvIsee,
      @NonNull TextView tvToComplete) {
    this.rootView = rootView;
    this.tvAuthorizationPrompt = tvAuthorizationPrompt;
    this.tvIsee = tvIsee;
    this.tvToComplete = tvToComplete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachToParent is applied by the addView call below
    // instead.
    View root = inflater.inflate(R.layout.dialog_permission_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionApplicationBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before searching; if tvIsee alone is missing, the first lookup passes and
    // the break at the second leaves id at tvIsee.
    missingId: {
      id = R.id.tvAuthorizationPrompt;
      TextView tvAuthorizationPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizationPrompt == null) {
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

      return new DialogPermissionApplicationBinding((CardView) rootView, tvAuthorizationPrompt,
          tvIsee, tvToComplete);
    }
    // getResourceName turns the failing integer ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
