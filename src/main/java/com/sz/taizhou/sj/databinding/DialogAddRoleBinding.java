/*
 * Binds the dialog_add_role layout to typed fields. inflate builds the view tree and hands the
 * root to bind, which finds an ImageView, a RecyclerView and two TextViews by id. The returned
 * object keeps them, with the LinearLayout root, for as long as the binding lives. If a view is
 * missing, binding ends with a NullPointerException instead.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class DialogAddRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSortClose;

  @NonNull
  public final RecyclerView rvRoleList;

  @NonNull
  public final TextView tvSortFilterSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so an instance exists only after bind has found every view
   * non-null.
   */
  private DialogAddRoleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSortClose,
      @NonNull RecyclerView rvRoleList, @NonNull TextView tvSortFilterSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSortClose = ivSortClose;
    this.rvRoleList = rvRoleList;
    this.tvSortFilterSave = tvSortFilterSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root's XML layout params are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddRoleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in id.
    int id;
    missingId: {
      id = R.id.ivSortClose;
      ImageView ivSortClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSortClose == null) {
        break missingId;
      }

      id = R.id.rvRoleList;
      RecyclerView rvRoleList = ViewBindings.findChildViewById(rootView, id);
      if (rvRoleList == null) {
        break missingId;
      }

      id = R.id.tvSortFilterSave;
      TextView tvSortFilterSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSortFilterSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Lookups run in field order, so if both ivSortClose and rvRoleList are absent, the error
      // names ivSortClose because it is checked first.
      return new DialogAddRoleBinding((LinearLayout) rootView, ivSortClose, rvRoleList,
          tvSortFilterSave, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
