/*
 * Wraps the fragment_enterprise_vehicles layout: a LinearLayout root with an add-vehicle CardView,
 * a vehicle-number EditText and its clear ImageView, a query row and TextView, a
 * SmartRefreshLayout and a ShimmerRecyclerView. inflate creates the view tree and passes its root
 * to bind. bind resolves all seven children by id before it builds the binding. A missing child
 * ends the call with an exception, so no binding is made with null fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sz.taizhou.sj.R;

public final class FragmentEnterpriseVehiclesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAddVehicle;

  @NonNull
  public final EditText etVehiclesNumber;

  @NonNull
  public final ImageView ivVehiclesClose;

  @NonNull
  public final LinearLayout llQuery;

  @NonNull
  public final SmartRefreshLayout refreshVehiclesLayout;

  @NonNull
  public final ShimmerRecyclerView rvEnterpriseVehicles;

  @NonNull
  public final TextView tvVehiclesQuery;

  private FragmentEnterpriseVehiclesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvAddVehicle, @NonNull EditText etVehiclesNumber,
      @NonNull ImageView ivVehiclesClose, @NonNull LinearLayout llQuery,
      @NonNull SmartRefreshLayout refreshVehiclesLayout,
      @NonNull ShimmerRecyclerView rvEnterpriseVehicles, @NonNull TextView tvVehiclesQuery) {
    this.rootView = rootView;
    this.cvAddVehicle = cvAddVehicle;
    this.etVehiclesNumber = etVehiclesNumber;
    this.ivVehiclesClose = ivVehiclesClose;
    this.llQuery = llQuery;
    this.refreshVehiclesLayout = refreshVehiclesLayout;
    this.rvEnterpriseVehicles = rvEnterpriseVehicles;
    this.tvVehiclesQuery = tvVehiclesQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent so the parent's layout parameters apply, but it is not
    // attached here; it is added by hand only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_enterprise_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseVehiclesBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in a fixed order, cvAddVehicle first and tvVehiclesQuery last. Each
    // one assigns id before it searches, so after a break id names the first view that was not
    // found.
    missingId: {
      id = R.id.cvAddVehicle;
      CardView cvAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (cvAddVehicle == null) {
        break missingId;
      }

      id = R.id.etVehiclesNumber;
      EditText etVehiclesNumber = ViewBindings.findChildViewById(rootView, id);
      if (etVehiclesNumber == null) {
        break missingId;
      }

      id = R.id.ivVehiclesClose;
      ImageView ivVehiclesClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVehiclesClose == null) {
        break missingId;
      }

      // Other bindings also look up R.id.llQuery; this search covers only this rootView, so the
      // same id in another layout does not clash.
      id = R.id.llQuery;
      LinearLayout llQuery = ViewBindings.findChildViewById(rootView, id);
      if (llQuery == null) {
        break missingId;
      }

      id = R.id.refreshVehiclesLayout;
      SmartRefreshLayout refreshVehiclesLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshVehiclesLayout == null) {
        break missingId;
      }

      id = R.id.rvEnterpriseVehicles;
      ShimmerRecyclerView rvEnterpriseVehicles = ViewBindings.findChildViewById(rootView, id);
      if (rvEnterpriseVehicles == null) {
        break missingId;
      }

      id = R.id.tvVehiclesQuery;
      TextView tvVehiclesQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclesQuery == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root passed to bind is of
      // another type.
      return new FragmentEnterpriseVehiclesBinding((LinearLayout) rootView, cvAddVehicle,
          etVehiclesNumber, ivVehiclesClose, llQuery, refreshVehiclesLayout, rvEnterpriseVehicles,
          tvVehiclesQuery);
    }
    // For example, if only rvEnterpriseVehicles is absent, id is R.id.rvEnterpriseVehicles and the
    // message ends with a name of the form package:id/rvEnterpriseVehicles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
