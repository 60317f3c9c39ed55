/*
 * Binds the item_details_regular_route layout to typed fields. inflate creates the view tree, then
 * bind looks up one LinearLayout and six TextViews under the root and passes them, with the root,
 * to the private constructor. Either every required child is found and a full binding is returned,
 * or bind throws, so no caller ever gets a partly filled instance. All fields are final and set
 * once, so a binding stays tied to the views it was built from.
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

import com.sz.taizhou.sj.R;

public final class ItemDetailsRegularRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDockCostPrice;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvDockCost;

  @NonNull
  public final TextView tvDockCostPrice;

  @NonNull
  public final TextView tvEnableState;

  @NonNull
  public final TextView tvTruckTonnage;

  /**
   * Private so that bind, which checks each view first, is the only way to build one.
   */
  private ItemDetailsRegularRouteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDockCostPrice, @NonNull TextView tvCost, @NonNull TextView tvCostPrice,
      @NonNull TextView tvDockCost, @NonNull TextView tvDockCostPrice,
      @NonNull TextView tvEnableState, @NonNull TextView tvTruckTonnage) {
    this.rootView = rootView;
    this.llDockCostPrice = llDockCostPrice;
    this.tvCost = tvCost;
    this.tvCostPrice = tvCostPrice;
    this.tvDockCost = tvDockCost;
    this.tvDockCostPrice = tvDockCostPrice;
    this.tvEnableState = tvEnableState;
    this.tvTruckTonnage = tvTruckTonnage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsRegularRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsRegularRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, and the parent only supplies layout params.
    // Adding to the parent happens in the next step, which throws on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_details_regular_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsRegularRouteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if tvCost and
    // tvEnableState were both absent, only tvCost would be named, since id still holds that value
    // at the break.
    missingId: {
      id = R.id.llDockCostPrice;
      LinearLayout llDockCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (llDockCostPrice == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCostPrice;
      TextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tvDockCost;
      TextView tvDockCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDockCost == null) {
        break missingId;
      }

      id = R.id.tvDockCostPrice;
      TextView tvDockCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDockCostPrice == null) {
        break missingId;
      }

      id = R.id.tvEnableState;
      TextView tvEnableState = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableState == null) {
        break missingId;
      }

      id = R.id.tvTruckTonnage;
      TextView tvTruckTonnage = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckTonnage == null) {
        break missingId;
      }

      // All seven children were found. The cast assumes the root view is a LinearLayout and throws
      // ClassCastException otherwise.
      return new ItemDetailsRegularRouteBinding((LinearLayout) rootView, llDockCostPrice, tvCost,
          tvCostPrice, tvDockCost, tvDockCostPrice, tvEnableState, tvTruckTonnage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
