/*
 * Wraps the inflated activity_driver_associated_vehicle layout and exposes its refresh layout,
 * shimmer list and nested toolbar binding as final fields. Both inflate overloads end in bind,
 * which looks up each required child by id and builds the instance only when all three are
 * present, so a constructed binding never holds a null view.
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

public final class ActivityDriverAssociatedVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshDriverVehiclesLayout;

  @NonNull
  public final ShimmerRecyclerView rvDriverVehicles;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ActivityDriverAssociatedVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshDriverVehiclesLayout,
      @NonNull ShimmerRecyclerView rvDriverVehicles, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.refreshDriverVehiclesLayout = refreshDriverVehiclesLayout;
    this.rvDriverVehicles = rvDriverVehicles;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverAssociatedVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverAssociatedVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent supply layout params, while
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_driver_associated_vehicle, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverAssociatedVehicleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.refreshDriverVehiclesLayout;
      // findChildViewById returns null when no descendant has this id; a view with this id but
      // another type fails the assignment with a ClassCastException instead.
      SmartRefreshLayout refreshDriverVehiclesLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshDriverVehiclesLayout == null) {
        break missingId;
      }

      id = R.id.rvDriverVehicles;
      ShimmerRecyclerView rvDriverVehicles = ViewBindings.findChildViewById(rootView, id);
      if (rvDriverVehicles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so a ToolbarBinding is built from the found view
      // instead of storing the raw View.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityDriverAssociatedVehicleBinding((LinearLayout) rootView,
          refreshDriverVehiclesLayout, rvDriverVehicles, binding_toolbar);
    }
    // Reached only through a break, with id still holding the failed lookup; a missing
    // rvDriverVehicles gives a resource name ending in id/rvDriverVehicles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
