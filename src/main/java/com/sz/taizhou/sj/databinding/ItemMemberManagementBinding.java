/*
 * Binds the card-rooted item_member_management layout to a top LinearLayout, a nested RecyclerView
 * and four TextViews. The inflate overloads produce the root and delegate to bind, which resolves
 * the six ids one after another. The binding exists only when all six are present, and the first
 * absent one is reported through a NullPointerException built from its resource name.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ItemMemberManagementBinding implements ViewBinding {
  /**
   * The root is a CardView rather than a LinearLayout. getRoot returns it with that type so
   * callers can use card-specific methods.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The nested list is only located here; its adapter and layout manager must be set by whoever
   * owns this binding.
   */
  @NonNull
  public final RecyclerView rvMemberRoleList;

  @NonNull
  public final TextView tvMemberDelete;

  @NonNull
  public final TextView tvMemberEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemMemberManagementBinding(@NonNull CardView rootView, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvMemberRoleList, @NonNull TextView tvMemberDelete,
      @NonNull TextView tvMemberEdit, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rvMemberRoleList = rvMemberRoleList;
    this.tvMemberDelete = tvMemberDelete;
    this.tvMemberEdit = tvMemberEdit;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding separately keeps the return value the new root,
    // which bind requires. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_member_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberManagementBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is not found.
    int id;
    // Lookups follow field order: llTop, rvMemberRoleList, tvMemberDelete, tvMemberEdit, tvName,
    // tvPhone. If tvMemberEdit and tvPhone were both missing, only tvMemberEdit would appear in
    // the error.
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvMemberRoleList;
      RecyclerView rvMemberRoleList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberRoleList == null) {
        break missingId;
      }

      id = R.id.tvMemberDelete;
      TextView tvMemberDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDelete == null) {
        break missingId;
      }

      id = R.id.tvMemberEdit;
      TextView tvMemberEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberEdit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a CardView, for example when bind is
      // called on some other item's view.
      return new ItemMemberManagementBinding((CardView) rootView, llTop, rvMemberRoleList,
          tvMemberDelete, tvMemberEdit, tvName, tvPhone);
    }
    // id still holds the value set just before the failed lookup, which is why it is declared
    // outside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
