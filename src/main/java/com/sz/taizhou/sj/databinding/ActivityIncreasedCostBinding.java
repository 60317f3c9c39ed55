/*
 * Maps the activity_increased_cost layout onto typed, non-null view fields. inflate produces the
 * view tree and hands its root to bind, which looks up twenty required descendants by id one after
 * another and wraps the toolbar view in a ToolbarBinding. bind then passes them all, with the root
 * cast to LinearLayout, to the private constructor. The constructor is private and bind checks
 * each lookup before calling it, so every public field of an instance is populated. A missing id
 * instead aborts with a NullPointerException naming the first one absent.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityIncreasedCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EditText bound from R.id.etNum; tvNum is a separate TextView under its own id, so the two are
   * never the same view.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etTotalAmount;

  /**
   * Declared as TextView despite the iv prefix; the view under R.id.ivCpOrder must be a TextView
   * or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivCpOrder;

  /**
   * LinearLayout from R.id.llAdd, a different id and view from the TextView tvAdd.
   */
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView rvPictureList;

  /**
   * The ToolbarBinding built from the view under R.id.toolbar rather than that view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAnnex;

  @NonNull
  public final TextView tvConsigneeRegionName;

  /**
   * Bound from R.id.tv_consignerRegionName, spelled differently from its counterpart
   * R.id.tvConsigneeRegionName; renaming either id in the layout must be matched in bind.
   */
  @NonNull
  public final TextView tvConsignerRegionName;

  @NonNull
  public final TextView tvFeeCurrency;

  @NonNull
  public final TextView tvFeeName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReduce;

  /**
   * Bound from R.id.tv_status. With tvConsignerRegionName and tvSysOrderNo, it is one of the three
   * underscore-style ids in this binding; all the others use camel case.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubmissionFee;

  @NonNull
  public final TextView tvSysOrderNo;

  @NonNull
  public final TextView tvTinySpot;

  @NonNull
  public final TextView tvUnit;

  private ActivityIncreasedCostBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull EditText etTotalAmount, @NonNull TextView ivCpOrder, @NonNull LinearLayout llAdd,
      @NonNull RecyclerView rvPictureList, @NonNull ToolbarBinding toolbar, @NonNull TextView tvAdd,
      @NonNull TextView tvAnnex, @NonNull TextView tvConsigneeRegionName,
      @NonNull TextView tvConsignerRegionName, @NonNull TextView tvFeeCurrency,
      @NonNull TextView tvFeeName, @NonNull TextView tvNum, @NonNull TextView tvNumber,
      @NonNull TextView tvReduce, @NonNull TextView tvStatus, @NonNull TextView tvSubmissionFee,
      @NonNull TextView tvSysOrderNo, @NonNull TextView tvTinySpot, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.etTotalAmount = etTotalAmount;
    this.ivCpOrder = ivCpOrder;
    this.llAdd = llAdd;
    this.rvPictureList = rvPictureList;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvAnnex = tvAnnex;
    this.tvConsigneeRegionName = tvConsigneeRegionName;
    this.tvConsignerRegionName = tvConsignerRegionName;
    this.tvFeeCurrency = tvFeeCurrency;
    this.tvFeeName = tvFeeName;
    this.tvNum = tvNum;
    this.tvNumber = tvNumber;
    this.tvReduce = tvReduce;
    this.tvStatus = tvStatus;
    this.tvSubmissionFee = tvSubmissionFee;
    this.tvSysOrderNo = tvSysOrderNo;
    this.tvTinySpot = tvTinySpot;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncreasedCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncreasedCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind needs; a
    // passed parent only supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_increased_cost, parent, false);
    if (attachToParent) {
      // Manual attach; when attachToParent is true, parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncreasedCostBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its id.
    int id;
    // Each break comes right after id is set to the failed lookup, and the block's only other exit
    // is the return, so the code after it always knows which id failed. Example: if tvFeeName and
    // tvUnit are both missing, lookups stop at tvFeeName, the twelfth, and tvUnit is never
    // checked.
    missingId: {
      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.etTotalAmount;
      EditText etTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTotalAmount == null) {
        break missingId;
      }

      id = R.id.ivCpOrder;
      TextView ivCpOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivCpOrder == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rvPictureList;
      RecyclerView rvPictureList = ViewBindings.findChildViewById(rootView, id);
      if (rvPictureList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain View because only ToolbarBinding.bind consumes it, and only after this
      // null check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound mid-sequence, so this call runs before any lookup from tvAdd onward.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAnnex;
      TextView tvAnnex = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnex == null) {
        break missingId;
      }

      id = R.id.tvConsigneeRegionName;
      TextView tvConsigneeRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeRegionName == null) {
        break missingId;
      }

      id = R.id.tv_consignerRegionName;
      TextView tvConsignerRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerRegionName == null) {
        break missingId;
      }

      id = R.id.tvFeeCurrency;
      TextView tvFeeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeCurrency == null) {
        break missingId;
      }

      id = R.id.tvFeeName;
      TextView tvFeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvReduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubmissionFee;
      TextView tvSubmissionFee = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionFee == null) {
        break missingId;
      }

      id = R.id.tv_sysOrderNo;
      TextView tvSysOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSysOrderNo == null) {
        break missingId;
      }

      id = R.id.tvTinySpot;
      TextView tvTinySpot = ViewBindings.findChildViewById(rootView, id);
      if (tvTinySpot == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast to LinearLayout is checked only here, after all twenty lookups; a root of
      // another type throws ClassCastException.
      return new ActivityIncreasedCostBinding((LinearLayout) rootView, etNum, etTotalAmount,
          ivCpOrder, llAdd, rvPictureList, binding_toolbar, tvAdd, tvAnnex,
          tvConsigneeRegionName, tvConsignerRegionName, tvFeeCurrency, tvFeeName, tvNum,
          tvNumber, tvReduce, tvStatus, tvSubmissionFee, tvSysOrderNo, tvTinySpot, tvUnit);
    }
    // getResourceName gives the id's resource name, so the message shows, say, the name of
    // R.id.tvUnit rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
