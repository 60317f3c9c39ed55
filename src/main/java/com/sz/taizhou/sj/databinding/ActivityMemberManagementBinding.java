/*
 * Holds typed references to the views of the activity_member_management layout under a
 * LinearLayout root. The children are an EditText, an ImageView, a LinearLayout, a
 * ShimmerRecyclerView, three TextViews and a nested ToolbarBinding. Either inflate overload ends
 * in bind, which resolves the eight children by id in a fixed order and throws on the first one
 * missing. A binding therefore exists only with every field set. The final fields stay tied to the
 * one view tree passed to bind.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.sz.taizhou.sj.R;

public final class ActivityMemberManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMemberPhone;

  @NonNull
  public final ImageView ivMemberClose;

  /**
   * A LinearLayout child distinct from rootView, although the two share that type.
   */
  @NonNull
  public final LinearLayout llQuery;

  /**
   * The generic lookup result is cast to ShimmerRecyclerView when it is assigned in bind. A view
   * of another class under this id fails there with a ClassCastException.
   */
  @NonNull
  public final ShimmerRecyclerView rvMemberManagement;

  /**
   * This is a nested binding built by ToolbarBinding.bind from the child with id toolbar, not that
   * raw child view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddMembers;

  @NonNull
  public final TextView tvQueryPhone;

  @NonNull
  public final TextView tvSchedulingRole;

  private ActivityMemberManagementBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMemberPhone, @NonNull ImageView ivMemberClose,
      @NonNull LinearLayout llQuery, @NonNull ShimmerRecyclerView rvMemberManagement,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAddMembers,
      @NonNull TextView tvQueryPhone, @NonNull TextView tvSchedulingRole) {
    this.rootView = rootView;
    this.etMemberPhone = etMemberPhone;
    this.ivMemberClose = ivMemberClose;
    this.llQuery = llQuery;
    this.rvMemberManagement = rvMemberManagement;
    this.toolbar = toolbar;
    this.tvAddMembers = tvAddMembers;
    this.tvQueryPhone = tvQueryPhone;
    this.tvSchedulingRole = tvSchedulingRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. The addView below is the only attachment, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberManagementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.etMemberPhone;
      EditText etMemberPhone = ViewBindings.findChildViewById(rootView, id);
      if (etMemberPhone == null) {
        break missingId;
      }

      id = R.id.ivMemberClose;
      ImageView ivMemberClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberClose == null) {
        break missingId;
      }

      id = R.id.llQuery;
      LinearLayout llQuery = ViewBindings.findChildViewById(rootView, id);
      if (llQuery == null) {
        break missingId;
      }

      id = R.id.rvMemberManagement;
      ShimmerRecyclerView rvMemberManagement = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberManagement == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because only its presence is checked here;
      // ToolbarBinding.bind then resolves its inner views.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before tvAddMembers, tvQueryPhone and tvSchedulingRole are looked up, so an
      // exception from ToolbarBinding.bind comes before those checks.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAddMembers;
      TextView tvAddMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMembers == null) {
        break missingId;
      }

      id = R.id.tvQueryPhone;
      TextView tvQueryPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryPhone == null) {
        break missingId;
      }

      id = R.id.tvSchedulingRole;
      TextView tvSchedulingRole = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedulingRole == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast happens only after all eight children were found.
      return new ActivityMemberManagementBinding((LinearLayout) rootView, etMemberPhone,
          ivMemberClose, llQuery, rvMemberManagement, binding_toolbar, tvAddMembers, tvQueryPhone,
          tvSchedulingRole);
    }
    // Reached only by a break. For example, with etMemberPhone absent the very first check fails,
    // no other lookup runs, and the message names etMemberPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
