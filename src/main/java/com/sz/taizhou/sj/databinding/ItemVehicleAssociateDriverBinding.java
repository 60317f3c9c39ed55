/*
 * Binds the item_vehicle_associate_driver layout, rooted in a CardView, to one LinearLayout and
 * four TextViews found by ID. inflate creates the tree and forwards its root to bind, which checks
 * each child in turn and builds the object only when all five are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ItemVehicleAssociateDriverBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUnbind;

  private ItemVehicleAssociateDriverBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llTop, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvPhone, @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleAssociateDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleAssociateDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. addView does it afterwards when asked, which needs
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_vehicle_associate_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleAssociateDriverBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the block knows which view failed.
    int id;
    missingId: {
      id = R.id.llTop;
      // On null, control leaves the block and skips the remaining lookups. llTop is checked first,
      // so if it and tvPhone are both absent, llTop is the one named.
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvUnbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new ItemVehicleAssociateDriverBinding((CardView) rootView, llTop, tvName, tvNumber,
          tvPhone, tvUnbind);
    }
    // Builds the message from the failed ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
