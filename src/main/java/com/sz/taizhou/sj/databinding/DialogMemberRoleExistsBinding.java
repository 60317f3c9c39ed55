/*
 * Gives typed access to the dialog_member_role_exists layout: a CardView root holding a
 * RecyclerView and five TextViews. The one-argument inflate passes no parent and no attaching to
 * the three-argument one, which inflates and then calls bind. bind resolves all six children by ID
 * and either builds the holder or throws naming the first one absent.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class DialogMemberRoleExistsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvRoleList;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvConfirmAssignment;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so only bind creates instances, after checking each view for null.
   */
  private DialogMemberRoleExistsBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvRoleList, @NonNull TextView tvCancellation,
      @NonNull TextView tvConfirmAssignment, @NonNull TextView tvLine, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.rvRoleList = rvRoleList;
    this.tvCancellation = tvCancellation;
    this.tvConfirmAssignment = tvConfirmAssignment;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberRoleExistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberRoleExistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens below when asked, and
    // with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_member_role_exists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberRoleExistsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, each setting id first; if tvLine and tvPhone are both missing,
    // the break leaves id at tvLine and only that one is reported.
    missingId: {
      id = R.id.rvRoleList;
      RecyclerView rvRoleList = ViewBindings.findChildViewById(rootView, id);
      if (rvRoleList == null) {
        break missingId;
      }

      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvConfirmAssignment;
      TextView tvConfirmAssignment = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAssignment == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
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

      // The cast throws ClassCastException if the passed root is not a CardView, even when all six
      // children were found.
      return new DialogMemberRoleExistsBinding((CardView) rootView, rvRoleList, tvCancellation,
          tvConfirmAssignment, tvLine, tvName, tvPhone);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
