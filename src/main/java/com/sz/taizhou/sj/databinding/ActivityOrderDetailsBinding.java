/*
 * Binds the activity_order_details layout's list, toolbar, fee container and three text views to
 * typed final fields. The inflate overloads build the tree and hand it to bind. bind looks up the
 * children in a fixed order, wraps the toolbar in a ToolbarBinding, and constructs the object only
 * when all are found. The first missing id ends the search and is reported in a
 * NullPointerException.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrderDetails;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Typed as LinearLayout, so the view with id tvFee is exposed as a container rather than a
   * TextView.
   */
  @NonNull
  public final LinearLayout tvFee;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvPricePrefix;

  @NonNull
  public final TextView tvTruckType;

  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrderDetails, @NonNull ToolbarBinding toolbar,
      @NonNull LinearLayout tvFee, @NonNull TextView tvOrderAmount, @NonNull TextView tvPricePrefix,
      @NonNull TextView tvTruckType) {
    this.rootView = rootView;
    this.rvOrderDetails = rvOrderDetails;
    this.toolbar = toolbar;
    this.tvFee = tvFee;
    this.tvOrderAmount = tvOrderAmount;
    this.tvPricePrefix = tvPricePrefix;
    this.tvTruckType = tvTruckType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root carries no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than the parent, while a given
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out with id naming that view; only a full pass reaches the return.
    missingId: {
      id = R.id.rvOrderDetails;
      RecyclerView rvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If ToolbarBinding.bind throws, the later lookups never run.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvFee;
      LinearLayout tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvPricePrefix;
      TextView tvPricePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePrefix == null) {
        break missingId;
      }

      id = R.id.tvTruckType;
      TextView tvTruckType = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckType == null) {
        break missingId;
      }

      // The cast of rootView happens after all lookups, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, rvOrderDetails,
          binding_toolbar, tvFee, tvOrderAmount, tvPricePrefix, tvTruckType);
    }
    // For example, if tvPricePrefix is the first absent view, id equals R.id.tvPricePrefix. The
    // message then ends with its resource name in the form package:id/tvPricePrefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
