/*
 * Binds the thirteen children of the activity_replace_driver layout, whose root is a
 * ConstraintLayout, to typed final fields. Unlike layouts with a toolbar binding, this one exposes
 * its title text and left image as direct fields. inflate inflates the layout and passes the root
 * to bind, or callers call bind on an existing tree. bind checks one child at a time in field
 * order and throws on the first missing id, so each returned instance holds only non-null views.
 * getRoot hands back the root given to bind.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityReplaceDriverBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts its argument to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSixOrderNo;

  /**
   * Kept as a direct field because this layout has no nested toolbar binding; tvToolbarTitle is
   * looked up the same way.
   */
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RelativeLayout rlTootle;

  /**
   * Only the RecyclerView itself is bound here; its adapter and items are not set by anything in
   * this class.
   */
  @NonNull
  public final RecyclerView rvConfirmOrderList;

  @NonNull
  public final TextView tvHkDriverId;

  @NonNull
  public final TextView tvHkPlate;

  @NonNull
  public final TextView tvInLandDriverId;

  @NonNull
  public final TextView tvMainlandPlate;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvReceiveTruckType;

  @NonNull
  public final TextView tvSeizeSeat;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Takes the thirteen child views in the same order bind passes them, after bind has checked each
   * one for null.
   */
  private ActivityReplaceDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSixOrderNo, @NonNull ImageView ivLeft, @NonNull RelativeLayout rlList,
      @NonNull RelativeLayout rlTootle, @NonNull RecyclerView rvConfirmOrderList,
      @NonNull TextView tvHkDriverId, @NonNull TextView tvHkPlate, @NonNull TextView tvInLandDriverId,
      @NonNull TextView tvMainlandPlate, @NonNull TextView tvNextStep,
      @NonNull TextView tvReceiveTruckType, @NonNull TextView tvSeizeSeat,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.etSixOrderNo = etSixOrderNo;
    this.ivLeft = ivLeft;
    this.rlList = rlList;
    this.rlTootle = rlTootle;
    this.rvConfirmOrderList = rvConfirmOrderList;
    this.tvHkDriverId = tvHkDriverId;
    this.tvHkPlate = tvHkPlate;
    this.tvInLandDriverId = tvInLandDriverId;
    this.tvMainlandPlate = tvMainlandPlate;
    this.tvNextStep = tvNextStep;
    this.tvReceiveTruckType = tvReceiveTruckType;
    this.tvSeizeSeat = tvSeizeSeat;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches. A non-null parent is used only for layout
    // parameters, and attaching is done by hand on the next line.
    View root = inflater.inflate(R.layout.activity_replace_driver, parent, false);
    // A true attachToParent with a null parent makes the addView call below throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return. The code after the
    // block then reports whichever id was assigned last.
    missingId: {
      // In this layout every id has the same spelling as its field, so each lookup reads the id
      // named like the local it fills.
      id = R.id.etSixOrderNo;
      EditText etSixOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (etSixOrderNo == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rlList;
      RelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rlTootle;
      RelativeLayout rlTootle = ViewBindings.findChildViewById(rootView, id);
      if (rlTootle == null) {
        break missingId;
      }

      id = R.id.rvConfirmOrderList;
      RecyclerView rvConfirmOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvConfirmOrderList == null) {
        break missingId;
      }

      id = R.id.tvHkDriverId;
      TextView tvHkDriverId = ViewBindings.findChildViewById(rootView, id);
      if (tvHkDriverId == null) {
        break missingId;
      }

      id = R.id.tvHkPlate;
      TextView tvHkPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvHkPlate == null) {
        break missingId;
      }

      id = R.id.tvInLandDriverId;
      TextView tvInLandDriverId = ViewBindings.findChildViewById(rootView, id);
      if (tvInLandDriverId == null) {
        break missingId;
      }

      id = R.id.tvMainlandPlate;
      TextView tvMainlandPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvMainlandPlate == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvReceiveTruckType;
      TextView tvReceiveTruckType = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTruckType == null) {
        break missingId;
      }

      id = R.id.tvSeizeSeat;
      TextView tvSeizeSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeizeSeat == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; another root type throws a
      // ClassCastException here after all thirteen lookups succeed.
      return new ActivityReplaceDriverBinding((ConstraintLayout) rootView, etSixOrderNo, ivLeft,
          rlList, rlTootle, rvConfirmOrderList, tvHkDriverId, tvHkPlate, tvInLandDriverId,
          tvMainlandPlate, tvNextStep, tvReceiveTruckType, tvSeizeSeat, tvToolbarTitle);
    }
    // Reached only after a break. For example, if rvConfirmOrderList is absent, the four lookups
    // before it pass, id holds R.id.rvConfirmOrderList, and its resource name completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
