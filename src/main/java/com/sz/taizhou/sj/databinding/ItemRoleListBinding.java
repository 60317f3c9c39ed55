/*
 * Binds the item_role_list layout's CheckBox cbRole and TextView tvQueue under a LinearLayout
 * root. inflate creates the views and calls bind, which looks up cbRole before tvQueue. bind
 * returns a binding only when both exist, and otherwise throws a NullPointerException whose
 * message names the missing ID.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ItemRoleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbRole;

  @NonNull
  public final TextView tvQueue;

  private ItemRoleListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbRole,
      @NonNull TextView tvQueue) {
    this.rootView = rootView;
    this.cbRole = cbRole;
    this.tvQueue = tvQueue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps attaching under this method's control; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_role_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // If both views are missing, the failure names cbRole, because the first null lookup breaks
    // out of this block before tvQueue is tried.
    missingId: {
      id = R.id.cbRole;
      CheckBox cbRole = ViewBindings.findChildViewById(rootView, id);
      if (cbRole == null) {
        break missingId;
      }

      id = R.id.tvQueue;
      TextView tvQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvQueue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here
      // even when both children were found.
      return new ItemRoleListBinding((LinearLayout) rootView, cbRole, tvQueue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
