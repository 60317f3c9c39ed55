/*
 * Gives typed access to the activity_vehicle_associated_driver layout: a SmartRefreshLayout
 * container, a ShimmerRecyclerView list and the toolbar. inflate builds the tree and hands its
 * root to bind, which looks up the three required IDs in order. bind throws a NullPointerException
 * naming the first one absent. The list and refresh container come from third-party view
 * libraries, so the layout must declare those exact classes under these IDs.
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

public final class ActivityVehicleAssociatedDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshVehiclesDriverLayout;

  @NonNull
  public final ShimmerRecyclerView rvEnterpriseVehiclesDriver;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private so that only bind, after finding all three views in one tree, can create an instance.
   */
  private ActivityVehicleAssociatedDriverBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshVehiclesDriverLayout,
      @NonNull ShimmerRecyclerView rvEnterpriseVehiclesDriver, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.refreshVehiclesDriverLayout = refreshVehiclesDriverLayout;
    this.rvEnterpriseVehiclesDriver = rvEnterpriseVehiclesDriver;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleAssociatedDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleAssociatedDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens below and only when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_vehicle_associated_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleAssociatedDriverBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run refresh layout, list, then toolbar; when more than one is absent, the earliest
    // in this order is the one named.
    missingId: {
      id = R.id.refreshVehiclesDriverLayout;
      // The generic lookup casts to SmartRefreshLayout, so a plain view under this ID throws
      // ClassCastException instead of breaking out.
      SmartRefreshLayout refreshVehiclesDriverLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshVehiclesDriverLayout == null) {
        break missingId;
      }

      id = R.id.rvEnterpriseVehiclesDriver;
      // The same cast rule applies: this ID must belong to a ShimmerRecyclerView, not an ordinary
      // RecyclerView.
      ShimmerRecyclerView rvEnterpriseVehiclesDriver = ViewBindings.findChildViewById(rootView, id);
      if (rvEnterpriseVehiclesDriver == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved by ToolbarBinding.bind, which throws its own error
      // if one is absent.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when all three views exist; the root is cast to LinearLayout.
      return new ActivityVehicleAssociatedDriverBinding((LinearLayout) rootView,
          refreshVehiclesDriverLayout, rvEnterpriseVehiclesDriver, binding_toolbar);
    }
    // Uses the ID left by the failed step to build a readable package:id/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
