/*
 * Wraps the item_select_role_list layout so callers reach its one TextView through the tvRole
 * field instead of searching the view tree. Both inflate overloads build the views from the layout
 * resource and pass the root to bind. bind looks up the child, casts the root to LinearLayout and
 * builds the holder, or throws if the child is missing.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

/**
 * A view Bindings class for the layout R.layout.item_select_role_list
 * @see View Binding
 */
public final class ItemSelectRoleListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRole;

  private ItemSelectRoleListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the root gets layout parameters, and attaching is done by hand
   * below. When attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static ItemSelectRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_role_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRoleListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemSelectRoleListBinding((LinearLayout) rootView, tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
