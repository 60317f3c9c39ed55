/*
 * Holds typed references to the withdrawal-records layout: a SmartRefreshLayout, a
 * ShimmerRecyclerView and an included toolbar binding. inflate creates the tree and calls bind.
 * bind first takes the root itself as llWallet, then finds each child by id and builds the
 * binding. If a child is absent, it throws a NullPointerException naming the first missing id.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sz.taizhou.sj.R;

public final class ActivityWithdrawalRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final SmartRefreshLayout refreshWithdrawalRecordsLayout;

  @NonNull
  public final ShimmerRecyclerView rvWithdrawalRecords;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityWithdrawalRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWallet, @NonNull SmartRefreshLayout refreshWithdrawalRecordsLayout,
      @NonNull ShimmerRecyclerView rvWithdrawalRecords, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.llWallet = llWallet;
    this.refreshWithdrawalRecordsLayout = refreshWithdrawalRecordsLayout;
    this.rvWithdrawalRecords = rvWithdrawalRecords;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the tree. The addView below attaches it when requested, and
    // throws a NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.activity_withdrawal_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalRecordsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself carries this role, and the child search used below would not return the
      // root, so it is cast directly. A root of another type throws a ClassCastException here.
      LinearLayout llWallet = (LinearLayout) rootView;

      id = R.id.refreshWithdrawalRecordsLayout;
      SmartRefreshLayout refreshWithdrawalRecordsLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshWithdrawalRecordsLayout == null) {
        break missingId;
      }

      id = R.id.rvWithdrawalRecords;
      ShimmerRecyclerView rvWithdrawalRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawalRecords == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped only after it has been found, so ToolbarBinding.bind is never
      // reached for an absent toolbar, and the toolbar id ends up in the message.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityWithdrawalRecordsBinding((LinearLayout) rootView, llWallet,
          refreshWithdrawalRecordsLayout, rvWithdrawalRecords, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
