/*
 * Maps the activity_expense_details layout onto typed, non-null view fields. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind finds
 * nine required descendants by id, wraps the toolbar view in a ToolbarBinding and hands everything
 * to the private constructor. bind is that constructor's only caller and rejects any null lookup
 * first, so an instance exists only when every child is present, and getRoot returns the same
 * LinearLayout the lookups searched.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityExpenseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvReturnCost;

  @NonNull
  public final RecyclerView rvTravelExpenses;

  /**
   * A ToolbarBinding built in bind from the view under R.id.toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvMainOrderText;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvPricePrefix;

  @NonNull
  public final TextView tvRelationOrderText;

  private ActivityExpenseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTop, @NonNull RecyclerView rvReturnCost,
      @NonNull RecyclerView rvTravelExpenses, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvMainOrderText, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvPricePrefix, @NonNull TextView tvRelationOrderText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.rvReturnCost = rvReturnCost;
    this.rvTravelExpenses = rvTravelExpenses;
    this.toolbar = toolbar;
    this.tvMainOrderText = tvMainOrderText;
    this.tvOrderAmount = tvOrderAmount;
    this.tvPricePrefix = tvPricePrefix;
    this.tvRelationOrderText = tvRelationOrderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root, which bind needs,
    // instead of parent; parent is still passed so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_expense_details, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpenseDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its id.
    int id;
    // The labelled block ends only by return or break, so the lines after it run only when a view
    // is missing, and id still holds that lookup's id. Lookups run in a fixed order: if
    // tvOrderAmount and tvPricePrefix are both absent, the break fires at tvOrderAmount and only
    // that id is reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvReturnCost;
      RecyclerView rvReturnCost = ViewBindings.findChildViewById(rootView, id);
      if (rvReturnCost == null) {
        break missingId;
      }

      id = R.id.rvTravelExpenses;
      RecyclerView rvTravelExpenses = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelExpenses == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it goes straight to ToolbarBinding.bind, and only after
      // this null check passes.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvMainOrderText;
      TextView tvMainOrderText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainOrderText == null) {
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

      id = R.id.tvRelationOrderText;
      TextView tvRelationOrderText = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationOrderText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityExpenseDetailsBinding((LinearLayout) rootView, ivClose, llTop,
          rvReturnCost, rvTravelExpenses, binding_toolbar, tvMainOrderText, tvOrderAmount,
          tvPricePrefix, tvRelationOrderText);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable; the
    // failure is raised as NullPointerException, so that is the type a caller must catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
