/*
 * Wraps the goods-details layout, whose root is a ConstraintLayout, in an object holding each
 * required child view as a final field. Both inflate overloads inflate
 * R.layout.activity_source_goods_details without attaching it through the inflater and pass the
 * root to bind. bind finds every child by id in a fixed order and builds the binding only if all
 * are present; the first missing id ends the lookups and is reported in a NullPointerException.
 * ivLeft, rlTootle, tvToolbarTitle and tvRight are held as direct fields, and no nested binding is
 * built.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivitySourceGoodsDetailsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast there to ConstraintLayout, so the layout's top-level
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout rlTootle;

  @NonNull
  public final RecyclerView rvFeeList;

  @NonNull
  public final RecyclerView rvSourceAddressDetails;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDriverCurrency;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvHasTailgate;

  @NonNull
  public final TextView tvImportsAndExports;

  @NonNull
  public final TextView tvLoadingTimeBegin;

  @NonNull
  public final TextView tvReceivingOrders;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRoughWeight;

  @NonNull
  public final TextView tvSeizeSeat;

  @NonNull
  public final TextView tvTailgate;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTray;

  @NonNull
  public final TextView tvTruckType;

  /**
   * Called only from bind once every view is found; argument order must match the call there, as
   * all parameters are views of the same few types and a swap would still compile.
   */
  private ActivitySourceGoodsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeft, @NonNull RelativeLayout rlTootle, @NonNull RecyclerView rvFeeList,
      @NonNull RecyclerView rvSourceAddressDetails, @NonNull TextView tv,
      @NonNull TextView tvAmount, @NonNull TextView tvDriverCurrency, @NonNull TextView tvGoodsName,
      @NonNull TextView tvHasTailgate, @NonNull TextView tvImportsAndExports,
      @NonNull TextView tvLoadingTimeBegin, @NonNull TextView tvReceivingOrders,
      @NonNull TextView tvRemark, @NonNull TextView tvRight, @NonNull TextView tvRoughWeight,
      @NonNull TextView tvSeizeSeat, @NonNull TextView tvTailgate,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvTray, @NonNull TextView tvTruckType) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.rlTootle = rlTootle;
    this.rvFeeList = rvFeeList;
    this.rvSourceAddressDetails = rvSourceAddressDetails;
    this.tv = tv;
    this.tvAmount = tvAmount;
    this.tvDriverCurrency = tvDriverCurrency;
    this.tvGoodsName = tvGoodsName;
    this.tvHasTailgate = tvHasTailgate;
    this.tvImportsAndExports = tvImportsAndExports;
    this.tvLoadingTimeBegin = tvLoadingTimeBegin;
    this.tvReceivingOrders = tvReceivingOrders;
    this.tvRemark = tvRemark;
    this.tvRight = tvRight;
    this.tvRoughWeight = tvRoughWeight;
    this.tvSeizeSeat = tvSeizeSeat;
    this.tvTailgate = tvTailgate;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTray = tvTray;
    this.tvTruckType = tvTruckType;
  }

  /**
   * Returns the view bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.activity_source_goods_details, parent, false);
    // Attaching needs a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceGoodsDetailsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Stops at the first lookup that returns null; for example, with ivLeft and rlTootle found but
    // rvFeeList missing, id is R.id.rvFeeList when the block is left.
    missingId: {
      id = R.id.ivLeft;
      // The generic lookup is cast to the variable's type, so an id bound to a view of another
      // class fails with ClassCastException rather than a missing-view error.
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rlTootle;
      RelativeLayout rlTootle = ViewBindings.findChildViewById(rootView, id);
      if (rlTootle == null) {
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

      id = R.id.tvImportsAndExports;
      TextView tvImportsAndExports = ViewBindings.findChildViewById(rootView, id);
      if (tvImportsAndExports == null) {
        break missingId;
      }

      id = R.id.tvLoadingTimeBegin;
      TextView tvLoadingTimeBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTimeBegin == null) {
        break missingId;
      }

      id = R.id.tvReceivingOrders;
      TextView tvReceivingOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingOrders == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvRoughWeight;
      TextView tvRoughWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvRoughWeight == null) {
        break missingId;
      }

      id = R.id.tvSeizeSeat;
      TextView tvSeizeSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeizeSeat == null) {
        break missingId;
      }

      id = R.id.tvTailgate;
      TextView tvTailgate = ViewBindings.findChildViewById(rootView, id);
      if (tvTailgate == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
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

      // Reached only after all of the lookups succeed; rootView is cast to ConstraintLayout here.
      return new ActivitySourceGoodsDetailsBinding((ConstraintLayout) rootView, ivLeft, rlTootle,
          rvFeeList, rvSourceAddressDetails, tv, tvAmount, tvDriverCurrency, tvGoodsName,
          tvHasTailgate, tvImportsAndExports, tvLoadingTimeBegin, tvReceivingOrders, tvRemark,
          tvRight, tvRoughWeight, tvSeizeSeat, tvTailgate, tvToolbarTitle, tvTray, tvTruckType);
    }
    // Reached only by a break; getResourceName gives the full resource name of the id that failed,
    // so the message names the view, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an exception at bind time rather than as null fields later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
