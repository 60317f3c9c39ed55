/*
 * Maps the item_source_goods layout, whose root is a CardView, to seventeen typed child
 * references: one ImageView, three LinearLayouts and thirteen TextViews. inflate builds the tree
 * from the resource and hands its root to bind, and bind can also be called on a tree created
 * elsewhere. bind finds the children one by one in field order and builds the holder only when
 * none is missing. Otherwise it reports the first missing id in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

/**
 * A view Bindings class for the layout R.layout.item_source_goods
 * @see View Binding
 */
public final class ItemSourceGoodsBinding implements ViewBinding {

  /**
   * Kept as CardView, so getRoot hands callers that type without a cast of their own.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public field is final and assigned once in the constructor, so the references stay fixed
   * for the life of the binding even when the views' contents change.
   */
  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBridgeMsg;

  @NonNull
  public final TextView tvDriverCurrencyPrefix;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvLoadAndUnloadQuantityMsg;

  @NonNull
  public final TextView tvNormalLoadingMassage;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvReceivingOrders;

  @NonNull
  public final TextView tvSimpleConsignerRegionName;

  @NonNull
  public final TextView tvSimpleReturnConsigneeRegionName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTopLine;

  @NonNull
  public final TextView tvTruckType;

  /**
   * Takes all seventeen children in the same order as the fields. Only bind calls it, after
   * confirming each child exists.
   */
  private ItemSourceGoodsBinding(@NonNull CardView rootView, @NonNull ImageView ivDirection,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llPrice, @NonNull LinearLayout llTitle,
      @NonNull TextView tvAmount, @NonNull TextView tvBridgeMsg,
      @NonNull TextView tvDriverCurrencyPrefix, @NonNull TextView tvEnd,
      @NonNull TextView tvLoadAndUnloadQuantityMsg, @NonNull TextView tvNormalLoadingMassage,
      @NonNull TextView tvOrder, @NonNull TextView tvReceivingOrders,
      @NonNull TextView tvSimpleConsignerRegionName,
      @NonNull TextView tvSimpleReturnConsigneeRegionName, @NonNull TextView tvStart,
      @NonNull TextView tvTopLine, @NonNull TextView tvTruckType) {
    this.rootView = rootView;
    this.ivDirection = ivDirection;
    this.llAddress = llAddress;
    this.llPrice = llPrice;
    this.llTitle = llTitle;
    this.tvAmount = tvAmount;
    this.tvBridgeMsg = tvBridgeMsg;
    this.tvDriverCurrencyPrefix = tvDriverCurrencyPrefix;
    this.tvEnd = tvEnd;
    this.tvLoadAndUnloadQuantityMsg = tvLoadAndUnloadQuantityMsg;
    this.tvNormalLoadingMassage = tvNormalLoadingMassage;
    this.tvOrder = tvOrder;
    this.tvReceivingOrders = tvReceivingOrders;
    this.tvSimpleConsignerRegionName = tvSimpleConsignerRegionName;
    this.tvSimpleReturnConsigneeRegionName = tvSimpleReturnConsigneeRegionName;
    this.tvStart = tvStart;
    this.tvTopLine = tvTopLine;
    this.tvTruckType = tvTruckType;
  }

  /**
   * Returns the root created by inflate or passed to bind, unchanged.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root CardView's layout_ attributes are not applied as layout parameters.
    // Callers placing it in a container should pass that container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so layout parameters come from it while the
    // returned view is still the CardView itself.
    View root = inflater.inflate(R.layout.item_source_goods, parent, false);
    // parent is annotated Nullable but must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Seventeen lookups run in field order. A missing ivDirection, the first one, stops the search
    // before any other id is tried, while tvTruckType is checked only after the other sixteen are
    // found.
    missingId: {
      // Each R.id constant here comes from the layout. Removing or renaming a view's id there
      // stops this class compiling. Changing a view's type makes the assignment from the generic
      // lookup fail at runtime with ClassCastException.
      id = R.id.ivDirection;
      ImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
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

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBridgeMsg;
      TextView tvBridgeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBridgeMsg == null) {
        break missingId;
      }

      id = R.id.tvDriverCurrencyPrefix;
      TextView tvDriverCurrencyPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverCurrencyPrefix == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvLoadAndUnloadQuantityMsg;
      TextView tvLoadAndUnloadQuantityMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadAndUnloadQuantityMsg == null) {
        break missingId;
      }

      id = R.id.tvNormalLoadingMassage;
      TextView tvNormalLoadingMassage = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalLoadingMassage == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvReceivingOrders;
      TextView tvReceivingOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingOrders == null) {
        break missingId;
      }

      id = R.id.tvSimpleConsignerRegionName;
      TextView tvSimpleConsignerRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleConsignerRegionName == null) {
        break missingId;
      }

      id = R.id.tvSimpleReturnConsigneeRegionName;
      TextView tvSimpleReturnConsigneeRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleReturnConsigneeRegionName == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTopLine;
      TextView tvTopLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine == null) {
        break missingId;
      }

      id = R.id.tvTruckType;
      TextView tvTruckType = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckType == null) {
        break missingId;
      }

      // The cast to CardView succeeds only if the layout's root is a CardView. Any other root
      // throws ClassCastException here.
      return new ItemSourceGoodsBinding((CardView) rootView, ivDirection, llAddress, llPrice,
          llTitle, tvAmount, tvBridgeMsg, tvDriverCurrencyPrefix, tvEnd, tvLoadAndUnloadQuantityMsg,
          tvNormalLoadingMassage, tvOrder, tvReceivingOrders, tvSimpleConsignerRegionName,
          tvSimpleReturnConsigneeRegionName, tvStart, tvTopLine, tvTruckType);
    }
    // id still holds the constant assigned just before the failed lookup, so the message names
    // exactly that view. getResourceName gives it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
