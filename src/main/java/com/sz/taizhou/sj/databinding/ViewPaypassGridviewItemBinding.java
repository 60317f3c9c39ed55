/*
 * Binds the view_paypass_gridview_item layout. `inflate` builds the view tree and hands the root
 * to `bind`, which finds the Button `btNumber` and the ImageView `ivDelete` by id and returns them
 * with the LinearLayout root in one holder whose fields never change. If a child is missing,
 * `bind` throws a NullPointerException carrying that child's resource name.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ViewPaypassGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNumber;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Private, so every instance comes from `bind`, which has already found both children.
   */
  private ViewPaypassGridviewItemBinding(@NonNull LinearLayout rootView, @NonNull Button btNumber,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.btNumber = btNumber;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaypassGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaypassGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and, when attachToParent is true, added to `parent`
    // afterwards, so `parent` still contributes layout params when given.
    View root = inflater.inflate(R.layout.view_paypass_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaypassGridviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order, so when both children are absent `id` still holds
      // `R.id.btNumber` and the exception names that view.
      id = R.id.btNumber;
      Button btNumber = ViewBindings.findChildViewById(rootView, id);
      if (btNumber == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type throws ClassCastException here, after
      // both lookups have succeeded.
      return new ViewPaypassGridviewItemBinding((LinearLayout) rootView, btNumber, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
