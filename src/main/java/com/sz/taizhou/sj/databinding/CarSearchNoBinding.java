/*
 * Binds a small layout that holds an ImageView and a TextView under a ConstraintLayout root.
 * inflate creates the tree and passes it to bind. bind finds ivNotLogin and then
 * tvSearchNoRouteSent by id; if either is absent, it throws a NullPointerException naming that id
 * instead of returning a binding.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class CarSearchNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotLogin;

  @NonNull
  public final TextView tvSearchNoRouteSent;

  private CarSearchNoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNotLogin,
      @NonNull TextView tvSearchNoRouteSent) {
    this.rootView = rootView;
    this.ivNotLogin = ivNotLogin;
    this.tvSearchNoRouteSent = tvSearchNoRouteSent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarSearchNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarSearchNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached. When attachToParent is true, the addView call attaches it,
    // and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.car_search_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarSearchNoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in a fixed order. If ivNotLogin is absent, id still holds R.id.ivNotLogin
    // and the second lookup never runs.
    missingId: {
      id = R.id.ivNotLogin;
      ImageView ivNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivNotLogin == null) {
        break missingId;
      }

      id = R.id.tvSearchNoRouteSent;
      TextView tvSearchNoRouteSent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNoRouteSent == null) {
        break missingId;
      }

      // The root is cast, so a root of any type other than ConstraintLayout throws a
      // ClassCastException here.
      return new CarSearchNoBinding((ConstraintLayout) rootView, ivNotLogin, tvSearchNoRouteSent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
