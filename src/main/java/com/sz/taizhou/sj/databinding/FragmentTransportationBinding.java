/*
 * Binds the fragment_transportation layout, a LinearLayout root holding two LinearLayout children
 * found by id. bind checks llDriverManagement first and llVehicleManagement second and creates the
 * binding only when both exist; otherwise it throws with the first absent id.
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

import com.sz.taizhou.sj.R;

public final class FragmentTransportationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDriverManagement;

  @NonNull
  public final LinearLayout llVehicleManagement;

  private FragmentTransportationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDriverManagement, @NonNull LinearLayout llVehicleManagement) {
    this.rootView = rootView;
    this.llDriverManagement = llDriverManagement;
    this.llVehicleManagement = llVehicleManagement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the return value is always the new root;
    // addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transportation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llDriverManagement;
      // The lookup searches beneath rootView; a missing llDriverManagement ends binding before the
      // second lookup is tried.
      LinearLayout llDriverManagement = ViewBindings.findChildViewById(rootView, id);
      if (llDriverManagement == null) {
        break missingId;
      }

      id = R.id.llVehicleManagement;
      LinearLayout llVehicleManagement = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleManagement == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another class throws ClassCastException here.
      return new FragmentTransportationBinding((LinearLayout) rootView, llDriverManagement,
          llVehicleManagement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
