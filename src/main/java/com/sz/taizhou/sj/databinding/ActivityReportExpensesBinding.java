/*
 * Binds the ten children of the activity_report_expenses layout, including a RecyclerView and a
 * toolbar binding, to typed final fields under a LinearLayout root. Both inflate overloads inflate
 * the layout and send its root to bind; bind also accepts a tree already inflated from this
 * layout. bind looks up each child in field order, passes the toolbar child to
 * ToolbarBinding.bind, and throws on the first missing id. As a result, a constructed instance
 * never holds a null field.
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

public final class ActivityReportExpensesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView despite its iv prefix; the view under R.id.ivCpOrder must be a TextView
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView ivCpOrder;

  @NonNull
  public final LinearLayout llAmountTo;

  @NonNull
  public final RecyclerView rvFeeList;

  /**
   * Holds what ToolbarBinding.bind returned for the toolbar child, not the raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddCost;

  @NonNull
  public final TextView tvConsigneeRegionName;

  /**
   * Filled from R.id.tv_consignerRegionName, while its neighbour tvConsigneeRegionName reads
   * R.id.tvConsigneeRegionName; the two ids are spelled differently.
   */
  @NonNull
  public final TextView tvConsignerRegionName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSysOrderNo;

  @NonNull
  public final TextView tvTotalExpenses;

  /**
   * Receives the ten child views in the order bind passes them, each already checked for null.
   */
  private ActivityReportExpensesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivCpOrder, @NonNull LinearLayout llAmountTo,
      @NonNull RecyclerView rvFeeList, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAddCost, @NonNull TextView tvConsigneeRegionName,
      @NonNull TextView tvConsignerRegionName, @NonNull TextView tvStatus,
      @NonNull TextView tvSysOrderNo, @NonNull TextView tvTotalExpenses) {
    this.rootView = rootView;
    this.ivCpOrder = ivCpOrder;
    this.llAmountTo = llAmountTo;
    this.rvFeeList = rvFeeList;
    this.toolbar = toolbar;
    this.tvAddCost = tvAddCost;
    this.tvConsigneeRegionName = tvConsigneeRegionName;
    this.tvConsignerRegionName = tvConsignerRegionName;
    this.tvStatus = tvStatus;
    this.tvSysOrderNo = tvSysOrderNo;
    this.tvTotalExpenses = tvTotalExpenses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here; a given parent only shapes the root's layout parameters, and
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.activity_report_expenses, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportExpensesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block, so the return is skipped and the failure
    // is reported with the id assigned last.
    missingId: {
      id = R.id.ivCpOrder;
      TextView ivCpOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivCpOrder == null) {
        break missingId;
      }

      id = R.id.llAmountTo;
      LinearLayout llAmountTo = ViewBindings.findChildViewById(rootView, id);
      if (llAmountTo == null) {
        break missingId;
      }

      id = R.id.rvFeeList;
      RecyclerView rvFeeList = ViewBindings.findChildViewById(rootView, id);
      if (rvFeeList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining six lookups, so a later missing view discards this toolbar
      // binding as well.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAddCost;
      TextView tvAddCost = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCost == null) {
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

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Like tv_consignerRegionName, this id uses underscore spelling while the field is camel
      // case.
      id = R.id.tv_sysOrderNo;
      TextView tvSysOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSysOrderNo == null) {
        break missingId;
      }

      id = R.id.tvTotalExpenses;
      TextView tvTotalExpenses = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExpenses == null) {
        break missingId;
      }

      return new ActivityReportExpensesBinding((LinearLayout) rootView, ivCpOrder, llAmountTo,
          rvFeeList, binding_toolbar, tvAddCost, tvConsigneeRegionName, tvConsignerRegionName,
          tvStatus, tvSysOrderNo, tvTotalExpenses);
    }
    // Only a break leads here. For example, if tvStatus is missing, the seven lookups before it
    // pass, id is R.id.tvStatus, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
