/*
 * Binds a layout that holds an ImageView and two TextViews under a ConstraintLayout root. The
 * inflate overloads feed bind, which looks up ivNotLogin, tvNewRoute and tvSearchNoRouteSent in
 * that order. bind either passes them to the private constructor or throws a NullPointerException
 * naming the first missing id.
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

public final class CarSearchNoRouteSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotLogin;

  @NonNull
  public final TextView tvNewRoute;

  @NonNull
  public final TextView tvSearchNoRouteSent;

  private CarSearchNoRouteSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotLogin, @NonNull TextView tvNewRoute,
      @NonNull TextView tvSearchNoRouteSent) {
    this.rootView = rootView;
    this.ivNotLogin = ivNotLogin;
    this.tvNewRoute = tvNewRoute;
    this.tvSearchNoRouteSent = tvSearchNoRouteSent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarSearchNoRouteSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarSearchNoRouteSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params. Attachment is left
    // to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.car_search_no_route_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarSearchNoRouteSentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the current lookup. With ivNotLogin present and tvNewRoute absent, id is
    // R.id.tvNewRoute at the break, and the message names it.
    missingId: {
      id = R.id.ivNotLogin;
      ImageView ivNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivNotLogin == null) {
        break missingId;
      }

      id = R.id.tvNewRoute;
      TextView tvNewRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRoute == null) {
        break missingId;
      }

      id = R.id.tvSearchNoRouteSent;
      TextView tvSearchNoRouteSent = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNoRouteSent == null) {
        break missingId;
      }

      return new CarSearchNoRouteSentBinding((ConstraintLayout) rootView, ivNotLogin, tvNewRoute,
          tvSearchNoRouteSent);
    }
    // Reached only through a break. The id is resolved to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
