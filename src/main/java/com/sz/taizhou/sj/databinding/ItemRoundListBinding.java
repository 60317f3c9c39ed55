/*
 * Binds the item_round_list layout, a LinearLayout root with fourteen child views, to typed
 * fields. Either inflate overload builds the views and passes the root to bind. bind looks up each
 * child ID in a fixed order and stops at the first one that is absent, reporting it by resource
 * name; otherwise it hands all fourteen to the private constructor. Several fields differ from
 * their IDs in spelling, so when searching the layout, use the ID names in bind rather than the
 * field names.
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

/**
 * A generated class to hold a reference to one of the layouts for views.
 */
public final class ItemRoundListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, not ImageView: bind reads it from R.id.iv_cp into a TextView variable, so a
   * view of another class under that ID makes bind fail with a ClassCastException.
   */
  @NonNull
  public final TextView ivCp;

  @NonNull
  public final LinearLayout llExpenseDetails;

  @NonNull
  public final LinearLayout llOrderDetails;

  @NonNull
  public final TextView tvConsigneeRegionName;

  @NonNull
  public final TextView tvConsignerRegionName;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvPricePrefix;

  @NonNull
  public final TextView tvRoundTripConsigneeRegionName;

  @NonNull
  public final TextView tvRoundTripConsignerRegionName;

  /**
   * tvState and tvStatus are separate views with separate IDs, tvState and tv_status, and both
   * must be present.
   */
  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSysOrderNo;

  @NonNull
  public final TextView tvTruckType;

  /**
   * Field and ID keep the lowercase r as written; the ID is R.id.tvroundTripStatus, distinct from
   * the RoundTrip region name views above.
   */
  @NonNull
  public final TextView tvroundTripStatus;

  /**
   * Only bind calls this, after every lookup has returned non-null; it stores the fourteen
   * references and nothing else.
   */
  private ItemRoundListBinding(@NonNull LinearLayout rootView, @NonNull TextView ivCp,
      @NonNull LinearLayout llExpenseDetails, @NonNull LinearLayout llOrderDetails,
      @NonNull TextView tvConsigneeRegionName, @NonNull TextView tvConsignerRegionName,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvPricePrefix,
      @NonNull TextView tvRoundTripConsigneeRegionName,
      @NonNull TextView tvRoundTripConsignerRegionName, @NonNull TextView tvState,
      @NonNull TextView tvStatus, @NonNull TextView tvSysOrderNo, @NonNull TextView tvTruckType,
      @NonNull TextView tvroundTripStatus) {
    this.rootView = rootView;
    this.ivCp = ivCp;
    this.llExpenseDetails = llExpenseDetails;
    this.llOrderDetails = llOrderDetails;
    this.tvConsigneeRegionName = tvConsigneeRegionName;
    this.tvConsignerRegionName = tvConsignerRegionName;
    this.tvOrderAmount = tvOrderAmount;
    this.tvPricePrefix = tvPricePrefix;
    this.tvRoundTripConsigneeRegionName = tvRoundTripConsigneeRegionName;
    this.tvRoundTripConsignerRegionName = tvRoundTripConsignerRegionName;
    this.tvState = tvState;
    this.tvStatus = tvStatus;
    this.tvSysOrderNo = tvSysOrderNo;
    this.tvTruckType = tvTruckType;
    this.tvroundTripStatus = tvroundTripStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters for the LinearLayout root while attachToRoot stays false;
   * the root is added by addView below only when attachToParent is true, which then needs a
   * non-null parent, and this happens before bind runs.
   */
  @NonNull
  public static ItemRoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_round_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoundListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // On a null lookup, the break lands after this block with id set to the failing ID; the return
    // at the end of the block is the only other way out.
    missingId: {
      id = R.id.iv_cp;
      TextView ivCp = ViewBindings.findChildViewById(rootView, id);
      if (ivCp == null) {
        break missingId;
      }

      id = R.id.llExpenseDetails;
      LinearLayout llExpenseDetails = ViewBindings.findChildViewById(rootView, id);
      if (llExpenseDetails == null) {
        break missingId;
      }

      id = R.id.llOrderDetails;
      LinearLayout llOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetails == null) {
        break missingId;
      }

      id = R.id.tvConsigneeRegionName;
      TextView tvConsigneeRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeRegionName == null) {
        break missingId;
      }

      id = R.id.tvConsignerRegionName;
      TextView tvConsignerRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerRegionName == null) {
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

      id = R.id.tvRoundTripConsigneeRegionName;
      TextView tvRoundTripConsigneeRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundTripConsigneeRegionName == null) {
        break missingId;
      }

      id = R.id.tvRoundTripConsignerRegionName;
      TextView tvRoundTripConsignerRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundTripConsignerRegionName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The field tvStatus comes from R.id.tv_status, so an absent view here is reported under the
      // tv_status name.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Likewise, tvSysOrderNo is read from R.id.tv_sysOrderNo, and a failure is reported under
      // that spelling.
      id = R.id.tv_sysOrderNo;
      TextView tvSysOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSysOrderNo == null) {
        break missingId;
      }

      id = R.id.tvTruckType;
      TextView tvTruckType = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckType == null) {
        break missingId;
      }

      id = R.id.tvroundTripStatus;
      TextView tvroundTripStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvroundTripStatus == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here after all lookups pass.
      return new ItemRoundListBinding((LinearLayout) rootView, ivCp, llExpenseDetails,
          llOrderDetails, tvConsigneeRegionName, tvConsignerRegionName, tvOrderAmount, tvPricePrefix,
          tvRoundTripConsigneeRegionName, tvRoundTripConsignerRegionName, tvState, tvStatus,
          tvSysOrderNo, tvTruckType, tvroundTripStatus);
    }
    // getResourceName gives the package-qualified name of the failed ID; for example, with only
    // tvTruckType absent, the first twelve lookups succeed, id equals R.id.tvTruckType, and the
    // thrown message ends with id/tvTruckType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
