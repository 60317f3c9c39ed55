/*
 * Binds a layout that holds an ImageView and a TextView under a ConstraintLayout root, with the
 * same ids and field names as CarSearchNoBinding. inflate passes the new tree to bind. bind
 * requires both ivNotLogin and tvSearchNoRouteSent, and throws a NullPointerException naming
 * whichever is missing first.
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

public final class CarSearchNoSourceGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotLogin;

  @NonNull
  public final TextView tvSearchNoRouteSent;

  private CarSearchNoSourceGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNotLogin, @NonNull TextView tvSearchNoRouteSent) {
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
  public static CarSearchNoSourceGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarSearchNoSourceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached. The addView below attaches it only when asked, and throws a
    // NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.car_search_no_source_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarSearchNoSourceGoodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Since ivNotLogin is checked first, a layout missing both views reports R.id.ivNotLogin.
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

      // The cast root must be a ConstraintLayout; otherwise a ClassCastException is thrown after
      // both lookups have succeeded.
      return new CarSearchNoSourceGoodsBinding((ConstraintLayout) rootView, ivNotLogin,
          tvSearchNoRouteSent);
    }
    // The message is built from the resource name of the id that the break left in place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
