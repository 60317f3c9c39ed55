/*
 * Binds the views of the item_progress_order layout to typed fields, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each of the twenty-one child IDs in a fixed order and passes the results to
 * the private constructor. The binding keeps no other state. A layout that lacks any of those IDs,
 * or whose root is not a ConstraintLayout, makes bind throw rather than return a partly filled
 * binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

/**
 * A generated class to hold a reference to one of the layouts for views.
 */
public final class ItemProgressOrderBinding implements ViewBinding {
  /**
   * Root of the layout as handed to bind; getRoot returns it, and it is typed ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once by the constructor from a non-null lookup
   * result, so callers can use them without null checks for the life of the binding.
   */
  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llProgressBg;

  @NonNull
  public final LinearLayout llSubsidy;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvProgressAmount;

  @NonNull
  public final TextView tvProgressDriverCurrencyPrefix;

  @NonNull
  public final TextView tvProgressOrderGrabbingCountMessage;

  @NonNull
  public final TextView tvProgressOrderState;

  @NonNull
  public final TextView tvProgressReturnConsigneeRegionName;

  @NonNull
  public final TextView tvProgressSimpleConsignerRegionName;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvProgressTruckType;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSubsidy1;

  @NonNull
  public final TextView tvSubsidy2;

  @NonNull
  public final TextView tvSubsidy3;

  /**
   * Private so that instances come only from bind, which ensures all twenty-one arguments were
   * found before this runs; it only stores them.
   */
  private ItemProgressOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSuccess,
      @NonNull ImageView ivType, @NonNull LinearLayout llAddress, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llProgressBg, @NonNull LinearLayout llSubsidy,
      @NonNull LinearLayout llTip, @NonNull LinearLayout llTitle, @NonNull TextView tvEnd,
      @NonNull TextView tvProgressAmount, @NonNull TextView tvProgressDriverCurrencyPrefix,
      @NonNull TextView tvProgressOrderGrabbingCountMessage,
      @NonNull TextView tvProgressOrderState,
      @NonNull TextView tvProgressReturnConsigneeRegionName,
      @NonNull TextView tvProgressSimpleConsignerRegionName, @NonNull TextView tvProgressTime,
      @NonNull TextView tvProgressTruckType, @NonNull TextView tvStart,
      @NonNull TextView tvSubsidy1, @NonNull TextView tvSubsidy2, @NonNull TextView tvSubsidy3) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.ivType = ivType;
    this.llAddress = llAddress;
    this.llPrice = llPrice;
    this.llProgressBg = llProgressBg;
    this.llSubsidy = llSubsidy;
    this.llTip = llTip;
    this.llTitle = llTitle;
    this.tvEnd = tvEnd;
    this.tvProgressAmount = tvProgressAmount;
    this.tvProgressDriverCurrencyPrefix = tvProgressDriverCurrencyPrefix;
    this.tvProgressOrderGrabbingCountMessage = tvProgressOrderGrabbingCountMessage;
    this.tvProgressOrderState = tvProgressOrderState;
    this.tvProgressReturnConsigneeRegionName = tvProgressReturnConsigneeRegionName;
    this.tvProgressSimpleConsignerRegionName = tvProgressSimpleConsignerRegionName;
    this.tvProgressTime = tvProgressTime;
    this.tvProgressTruckType = tvProgressTruckType;
    this.tvStart = tvStart;
    this.tvSubsidy1 = tvSubsidy1;
    this.tvSubsidy2 = tvSubsidy2;
    this.tvSubsidy3 = tvSubsidy3;
  }

  /**
   * Returns the same root that bind received, which is also the view an inflate call created; add
   * it to a parent yourself when inflate was called with attachToParent false.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent; use the three-argument form when the item goes into a list or container.
   */
  @NonNull
  public static ItemProgressOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_progress_order with parent used only as the source of layout parameters and
   * attachToRoot always false, so the inflater itself never adds the root; attaching is left to
   * the explicit addView below.
   */
  @NonNull
  public static ItemProgressOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_progress_order, parent, false);
    // With attachToParent true and parent null, this addView call throws a NullPointerException,
    // so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a failed lookup in bind leaves the new root already
    // added to parent.
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is present under rootView;
   * ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
   * rootView must be the layout's root rather than one of the bound views.
   */
  @NonNull
  public static ItemProgressOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labeled block: any null lookup breaks out to the error path below with id still holding the
    // ID that failed, and only the return inside the block skips that path.
    missingId: {
      // Lookups run in field order, so when several views are missing, the first one in this
      // sequence is the one reported.
      id = R.id.ivSuccess;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llProgressBg;
      LinearLayout llProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBg == null) {
        break missingId;
      }

      id = R.id.llSubsidy;
      LinearLayout llSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (llSubsidy == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvProgressAmount;
      TextView tvProgressAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressAmount == null) {
        break missingId;
      }

      id = R.id.tvProgressDriverCurrencyPrefix;
      TextView tvProgressDriverCurrencyPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressDriverCurrencyPrefix == null) {
        break missingId;
      }

      id = R.id.tvProgressOrderGrabbingCountMessage;
      TextView tvProgressOrderGrabbingCountMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressOrderGrabbingCountMessage == null) {
        break missingId;
      }

      id = R.id.tvProgressOrderState;
      TextView tvProgressOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressOrderState == null) {
        break missingId;
      }

      id = R.id.tvProgressReturnConsigneeRegionName;
      TextView tvProgressReturnConsigneeRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressReturnConsigneeRegionName == null) {
        break missingId;
      }

      id = R.id.tvProgressSimpleConsignerRegionName;
      TextView tvProgressSimpleConsignerRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressSimpleConsignerRegionName == null) {
        break missingId;
      }

      id = R.id.tvProgressTime;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tvProgressTruckType;
      TextView tvProgressTruckType = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTruckType == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvSubsidy1;
      TextView tvSubsidy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy1 == null) {
        break missingId;
      }

      id = R.id.tvSubsidy2;
      TextView tvSubsidy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy2 == null) {
        break missingId;
      }

      id = R.id.tvSubsidy3;
      TextView tvSubsidy3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy3 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; binding a view of another class throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemProgressOrderBinding((ConstraintLayout) rootView, ivSuccess, ivType, llAddress,
          llPrice, llProgressBg, llSubsidy, llTip, llTitle, tvEnd, tvProgressAmount,
          tvProgressDriverCurrencyPrefix, tvProgressOrderGrabbingCountMessage, tvProgressOrderState,
          tvProgressReturnConsigneeRegionName, tvProgressSimpleConsignerRegionName, tvProgressTime,
          tvProgressTruckType, tvStart, tvSubsidy1, tvSubsidy2, tvSubsidy3);
    }
    // Reached only through a break; for example, if tvSubsidy2 is absent, every earlier lookup
    // succeeds, id equals R.id.tvSubsidy2, and getResourceName returns it in package:id/tvSubsidy2
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, so callers see which view the
    // layout lacks rather than hitting a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
