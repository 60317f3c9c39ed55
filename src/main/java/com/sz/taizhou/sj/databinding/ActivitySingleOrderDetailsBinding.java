/*
 * Wraps the order-details layout, whose root is a LinearLayout, in an object whose final fields
 * hold each required child view, including a nested ToolbarBinding for the toolbar. Callers either
 * use one of the two inflate overloads or hand an existing root to bind, and both paths end in
 * bind. bind looks up every child by resource id in a fixed order and builds the instance only
 * when all of them are found. If any lookup fails, it throws a NullPointerException naming the
 * first missing id, so a returned binding never holds a null field.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivitySingleOrderDetailsBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind; bind casts it to LinearLayout, so the layout's top-level
   * element must be one or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvOrderFeel;

  @NonNull
  public final LinearLayout llHkDrivers;

  @NonNull
  public final LinearLayout llMainlandDrivers;

  @NonNull
  public final LinearLayout llReceiveTruckType;

  @NonNull
  public final RecyclerView rvFeeList;

  @NonNull
  public final RecyclerView rvSourceAddressDetails;

  /**
   * Holds a binding built on the view found at R.id.toolbar rather than that view itself, so the
   * toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDriverCurrency;

  @NonNull
  public final TextView tvFillIn;

  @NonNull
  public final TextView tvFillPrompts;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvHasTailgate;

  @NonNull
  public final TextView tvHkDrivers;

  @NonNull
  public final TextView tvImportsAndExports;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLoadingTimeBegin;

  @NonNull
  public final TextView tvMainlandDrivers;

  @NonNull
  public final TextView tvReceiveTruckType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRoughWeight;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTailgate;

  @NonNull
  public final TextView tvTrackedOperate;

  @NonNull
  public final TextView tvTray;

  @NonNull
  public final TextView tvTruckType;

  /**
   * Only bind calls this, after every lookup has returned non-null. Parameter order matches the
   * call in bind, so adding a view means changing the field, this parameter list, the assignments
   * and that call together.
   */
  private ActivitySingleOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvOrderFeel, @NonNull LinearLayout llHkDrivers,
      @NonNull LinearLayout llMainlandDrivers, @NonNull LinearLayout llReceiveTruckType,
      @NonNull RecyclerView rvFeeList, @NonNull RecyclerView rvSourceAddressDetails,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tv, @NonNull TextView tvAmount,
      @NonNull TextView tvDriverCurrency, @NonNull TextView tvFillIn,
      @NonNull TextView tvFillPrompts, @NonNull TextView tvGoodsName,
      @NonNull TextView tvHasTailgate, @NonNull TextView tvHkDrivers,
      @NonNull TextView tvImportsAndExports, @NonNull TextView tvLine1, @NonNull TextView tvLine2,
      @NonNull TextView tvLoadingTimeBegin, @NonNull TextView tvMainlandDrivers,
      @NonNull TextView tvReceiveTruckType, @NonNull TextView tvRemark,
      @NonNull TextView tvRoughWeight, @NonNull TextView tvStatus, @NonNull TextView tvTailgate,
      @NonNull TextView tvTrackedOperate, @NonNull TextView tvTray, @NonNull TextView tvTruckType) {
    this.rootView = rootView;
    this.cvOrderFeel = cvOrderFeel;
    this.llHkDrivers = llHkDrivers;
    this.llMainlandDrivers = llMainlandDrivers;
    this.llReceiveTruckType = llReceiveTruckType;
    this.rvFeeList = rvFeeList;
    this.rvSourceAddressDetails = rvSourceAddressDetails;
    this.toolbar = toolbar;
    this.tv = tv;
    this.tvAmount = tvAmount;
    this.tvDriverCurrency = tvDriverCurrency;
    this.tvFillIn = tvFillIn;
    this.tvFillPrompts = tvFillPrompts;
    this.tvGoodsName = tvGoodsName;
    this.tvHasTailgate = tvHasTailgate;
    this.tvHkDrivers = tvHkDrivers;
    this.tvImportsAndExports = tvImportsAndExports;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLoadingTimeBegin = tvLoadingTimeBegin;
    this.tvMainlandDrivers = tvMainlandDrivers;
    this.tvReceiveTruckType = tvReceiveTruckType;
    this.tvRemark = tvRemark;
    this.tvRoughWeight = tvRoughWeight;
    this.tvStatus = tvStatus;
    this.tvTailgate = tvTailgate;
    this.tvTrackedOperate = tvTrackedOperate;
    this.tvTray = tvTray;
    this.tvTruckType = tvTruckType;
  }

  /**
   * Returns the same view bind received, typed as LinearLayout because of the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, which is the form used when the root becomes a
   * screen's whole content.
   */
  @NonNull
  public static ActivitySingleOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent; attaching is done by hand below, so bind always gets that root.
    View root = inflater.inflate(R.layout.activity_single_order_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleOrderDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups break out at the first null, so only the earliest missing view in this order is
    // reported: if cvOrderFeel is found but llHkDrivers is missing, id still holds
    // R.id.llHkDrivers at the break and later views are never checked.
    missingId: {
      id = R.id.cvOrderFeel;
      // findChildViewById searches only among rootView's children by id; the generic result is
      // cast to the variable's type, so a view of a different class under this id gives a
      // ClassCastException instead of the missing-view message.
      CardView cvOrderFeel = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderFeel == null) {
        break missingId;
      }

      id = R.id.llHkDrivers;
      LinearLayout llHkDrivers = ViewBindings.findChildViewById(rootView, id);
      if (llHkDrivers == null) {
        break missingId;
      }

      id = R.id.llMainlandDrivers;
      LinearLayout llMainlandDrivers = ViewBindings.findChildViewById(rootView, id);
      if (llMainlandDrivers == null) {
        break missingId;
      }

      id = R.id.llReceiveTruckType;
      LinearLayout llReceiveTruckType = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveTruckType == null) {
        break missingId;
      }

      id = R.id.rvFeeList;
      RecyclerView rvFeeList = ViewBindings.findChildViewById(rootView, id);
      if (rvFeeList == null) {
        break missingId;
      }

      id = R.id.rvSourceAddressDetails;
      RecyclerView rvSourceAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvSourceAddressDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only ToolbarBinding needs its concrete type; a missing
      // toolbar takes the same break path as any other view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs here with the toolbar view as its root, so any exception it
      // throws comes before the remaining lookups.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDriverCurrency;
      TextView tvDriverCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverCurrency == null) {
        break missingId;
      }

      id = R.id.tvFillIn;
      TextView tvFillIn = ViewBindings.findChildViewById(rootView, id);
      if (tvFillIn == null) {
        break missingId;
      }

      id = R.id.tvFillPrompts;
      TextView tvFillPrompts = ViewBindings.findChildViewById(rootView, id);
      if (tvFillPrompts == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvHasTailgate;
      TextView tvHasTailgate = ViewBindings.findChildViewById(rootView, id);
      if (tvHasTailgate == null) {
        break missingId;
      }

      id = R.id.tvHkDrivers;
      TextView tvHkDrivers = ViewBindings.findChildViewById(rootView, id);
      if (tvHkDrivers == null) {
        break missingId;
      }

      id = R.id.tvImportsAndExports;
      TextView tvImportsAndExports = ViewBindings.findChildViewById(rootView, id);
      if (tvImportsAndExports == null) {
        break missingId;
      }

      id = R.id.tvLine1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tvLoadingTimeBegin;
      TextView tvLoadingTimeBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTimeBegin == null) {
        break missingId;
      }

      id = R.id.tvMainlandDrivers;
      TextView tvMainlandDrivers = ViewBindings.findChildViewById(rootView, id);
      if (tvMainlandDrivers == null) {
        break missingId;
      }

      id = R.id.tvReceiveTruckType;
      TextView tvReceiveTruckType = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTruckType == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRoughWeight;
      TextView tvRoughWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvRoughWeight == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTailgate;
      TextView tvTailgate = ViewBindings.findChildViewById(rootView, id);
      if (tvTailgate == null) {
        break missingId;
      }

      id = R.id.tvTrackedOperate;
      TextView tvTrackedOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackedOperate == null) {
        break missingId;
      }

      id = R.id.tvTray;
      TextView tvTray = ViewBindings.findChildViewById(rootView, id);
      if (tvTray == null) {
        break missingId;
      }

      id = R.id.tvTruckType;
      TextView tvTruckType = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckType == null) {
        break missingId;
      }

      // Reached only when all of the lookups above returned non-null views.
      return new ActivitySingleOrderDetailsBinding((LinearLayout) rootView, cvOrderFeel,
          llHkDrivers, llMainlandDrivers, llReceiveTruckType, rvFeeList, rvSourceAddressDetails,
          binding_toolbar, tv, tvAmount, tvDriverCurrency, tvFillIn, tvFillPrompts, tvGoodsName,
          tvHasTailgate, tvHkDrivers, tvImportsAndExports, tvLine1, tvLine2, tvLoadingTimeBegin,
          tvMainlandDrivers, tvReceiveTruckType, tvRemark, tvRoughWeight, tvStatus, tvTailgate,
          tvTrackedOperate, tvTray, tvTruckType);
    }
    // Reached only through a break, with id holding the first missing view's resource id;
    // getResourceName turns that integer into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so a bad layout stops at bind time with
    // the missing id named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
