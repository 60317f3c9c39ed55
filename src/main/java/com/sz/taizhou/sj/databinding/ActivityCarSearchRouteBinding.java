/*
 * Gives typed access to the activity_car_search_route layout: a shimmer list, an included toolbar
 * and a new-route text view. inflate creates the tree and passes its root to bind. bind resolves
 * the three children by id in that order and fails on the first one that is absent. The toolbar is
 * kept as a nested ToolbarBinding rather than as a raw view. getRoot returns the LinearLayout to
 * attach.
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

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.sz.taizhou.sj.R;

public final class ActivityCarSearchRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerRecyclerView rvCarSearchRoute;

  /**
   * Wraps the included toolbar layout, so views inside it are reached through this object rather
   * than through fields on this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNewRoute;

  private ActivityCarSearchRouteBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerRecyclerView rvCarSearchRoute, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvNewRoute) {
    this.rootView = rootView;
    this.rvCarSearchRoute = rvCarSearchRoute;
    this.toolbar = toolbar;
    this.tvNewRoute = tvNewRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarSearchRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarSearchRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is added to parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_search_route, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarSearchRouteBinding bind(@NonNull View rootView) {
    // Throws with the resource name of the first required child view that is missing.
    int id;
    // Each lookup that fails breaks out of this block with id still set to that view, so the
    // earliest absent view is the one reported. For example, if both toolbar and tvNewRoute are
    // missing, only toolbar is named.
    missingId: {
      id = R.id.rvCarSearchRoute;
      ShimmerRecyclerView rvCarSearchRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvCarSearchRoute == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view has been found, so ToolbarBinding.bind is never handed
      // null from here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvNewRoute;
      TextView tvNewRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRoute == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityCarSearchRouteBinding((LinearLayout) rootView, rvCarSearchRoute,
          binding_toolbar, tvNewRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
