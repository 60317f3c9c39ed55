/*
 * Gives typed access to the views of the activity_round_details layout: a root LinearLayout, two
 * RecyclerView lists, a nested toolbar binding and a set of TextView fields for the main and
 * related order. The constructor is private, so instances come only from the static factories.
 * inflate builds the tree from the layout resource and passes its root to bind. bind looks up each
 * required child by id and stops at the first one that is absent. All fields are final and point
 * into that one tree, so a binding never changes once built, and getRoot returns the view to
 * display.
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

public final class ActivityRoundDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivCp;

  @NonNull
  public final LinearLayout llOrderAmount;

  @NonNull
  public final RecyclerView rvMainConsigner;

  @NonNull
  public final RecyclerView rvRelationOrder;

  /**
   * Unlike the other fields, this holds the binding that ToolbarBinding.bind builds over the view
   * found under R.id.toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvEscalation;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvMainSysOrderNo;

  @NonNull
  public final TextView tvMainTruckType;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvPricePrefix;

  @NonNull
  public final TextView tvRelationOrderCp;

  @NonNull
  public final TextView tvRelationOrderDetails;

  @NonNull
  public final TextView tvRelationOrderEscalation;

  @NonNull
  public final TextView tvRelationOrderFile;

  @NonNull
  public final TextView tvRelationOrderStart;

  @NonNull
  public final TextView tvRelationSysOrderNo;

  @NonNull
  public final TextView tvRelationTruckType;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvViceOrderSendMessage;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each public field is
   * set once the object exists.
   */
  private ActivityRoundDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView ivCp,
      @NonNull LinearLayout llOrderAmount, @NonNull RecyclerView rvMainConsigner,
      @NonNull RecyclerView rvRelationOrder, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvDetails, @NonNull TextView tvEscalation, @NonNull TextView tvFile,
      @NonNull TextView tvMainSysOrderNo, @NonNull TextView tvMainTruckType,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvPricePrefix,
      @NonNull TextView tvRelationOrderCp, @NonNull TextView tvRelationOrderDetails,
      @NonNull TextView tvRelationOrderEscalation, @NonNull TextView tvRelationOrderFile,
      @NonNull TextView tvRelationOrderStart, @NonNull TextView tvRelationSysOrderNo,
      @NonNull TextView tvRelationTruckType, @NonNull TextView tvSendMessage,
      @NonNull TextView tvStart, @NonNull TextView tvViceOrderSendMessage) {
    this.rootView = rootView;
    this.ivCp = ivCp;
    this.llOrderAmount = llOrderAmount;
    this.rvMainConsigner = rvMainConsigner;
    this.rvRelationOrder = rvRelationOrder;
    this.toolbar = toolbar;
    this.tvDetails = tvDetails;
    this.tvEscalation = tvEscalation;
    this.tvFile = tvFile;
    this.tvMainSysOrderNo = tvMainSysOrderNo;
    this.tvMainTruckType = tvMainTruckType;
    this.tvOrderAmount = tvOrderAmount;
    this.tvPricePrefix = tvPricePrefix;
    this.tvRelationOrderCp = tvRelationOrderCp;
    this.tvRelationOrderDetails = tvRelationOrderDetails;
    this.tvRelationOrderEscalation = tvRelationOrderEscalation;
    this.tvRelationOrderFile = tvRelationOrderFile;
    this.tvRelationOrderStart = tvRelationOrderStart;
    this.tvRelationSysOrderNo = tvRelationSysOrderNo;
    this.tvRelationTruckType = tvRelationTruckType;
    this.tvSendMessage = tvSendMessage;
    this.tvStart = tvStart;
    this.tvViceOrderSendMessage = tvViceOrderSendMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With a null parent the inflater builds no layout
   * params for the root, so the root's layout_ attributes take effect only once a container adds
   * it.
   */
  @NonNull
  public static ActivityRoundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false, even when attachToParent is true. With true, LayoutInflater would
    // return the parent rather than the layout's root, and bind needs that root. The parent is
    // still passed so matching layout params are built.
    View root = inflater.inflate(R.layout.activity_round_details, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point, so if bind throws, the inflated view is left
    // inside parent.
    return bind(root);
  }

  /**
   * Resolves the required ids in a fixed order and reaches the return only when all of them are
   * found. It accepts any root, not only one from inflate, provided the root is a LinearLayout
   * containing every id.
   */
  @NonNull
  public static ActivityRoundDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each break missingId jumps past the return to the exception code below, so a partly found
    // set of views never becomes a binding.
    missingId: {
      id = R.id.iv_cp;
      // findChildViewById searches the children of rootView, so rootView itself is never matched.
      // If the view under an id has a different class, the assignment to the typed local throws
      // ClassCastException.
      TextView ivCp = ViewBindings.findChildViewById(rootView, id);
      if (ivCp == null) {
        break missingId;
      }

      id = R.id.llOrderAmount;
      LinearLayout llOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (llOrderAmount == null) {
        break missingId;
      }

      id = R.id.rvMainConsigner;
      RecyclerView rvMainConsigner = ViewBindings.findChildViewById(rootView, id);
      if (rvMainConsigner == null) {
        break missingId;
      }

      id = R.id.rvRelationOrder;
      RecyclerView rvRelationOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvRelationOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built here, before the remaining TextView lookups, even though a
      // later missing id still makes the whole call throw.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvEscalation;
      TextView tvEscalation = ViewBindings.findChildViewById(rootView, id);
      if (tvEscalation == null) {
        break missingId;
      }

      id = R.id.tvFile;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tvMainSysOrderNo;
      TextView tvMainSysOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMainSysOrderNo == null) {
        break missingId;
      }

      id = R.id.tvMainTruckType;
      TextView tvMainTruckType = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTruckType == null) {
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

      id = R.id.tvRelationOrderCp;
      TextView tvRelationOrderCp = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationOrderCp == null) {
        break missingId;
      }

      id = R.id.tvRelationOrderDetails;
      TextView tvRelationOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationOrderDetails == null) {
        break missingId;
      }

      id = R.id.tvRelationOrderEscalation;
      TextView tvRelationOrderEscalation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationOrderEscalation == null) {
        break missingId;
      }

      id = R.id.tvRelationOrderFile;
      TextView tvRelationOrderFile = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationOrderFile == null) {
        break missingId;
      }

      id = R.id.tvRelationOrderStart;
      TextView tvRelationOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationOrderStart == null) {
        break missingId;
      }

      id = R.id.tvRelationSysOrderNo;
      TextView tvRelationSysOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationSysOrderNo == null) {
        break missingId;
      }

      id = R.id.tvRelationTruckType;
      TextView tvRelationTruckType = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationTruckType == null) {
        break missingId;
      }

      id = R.id.tvSendMessage;
      TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvViceOrderSendMessage;
      TextView tvViceOrderSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvViceOrderSendMessage == null) {
        break missingId;
      }

      // This cast is the only check on the root's type. A root that is not a LinearLayout throws
      // ClassCastException here, after all child lookups have passed.
      return new ActivityRoundDetailsBinding((LinearLayout) rootView, ivCp, llOrderAmount,
          rvMainConsigner, rvRelationOrder, binding_toolbar, tvDetails, tvEscalation, tvFile,
          tvMainSysOrderNo, tvMainTruckType, tvOrderAmount, tvPricePrefix, tvRelationOrderCp,
          tvRelationOrderDetails, tvRelationOrderEscalation, tvRelationOrderFile,
          tvRelationOrderStart, tvRelationSysOrderNo, tvRelationTruckType, tvSendMessage, tvStart,
          tvViceOrderSendMessage);
    }
    // Example: if iv_cp and llOrderAmount resolve but rvMainConsigner does not, id still equals
    // R.id.rvMainConsigner. getResourceName turns it into a name ending in id/rvMainConsigner, and
    // the message names only that view, not any later ones that may also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
