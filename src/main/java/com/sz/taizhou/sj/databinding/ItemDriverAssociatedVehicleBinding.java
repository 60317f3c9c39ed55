/*
 * Gives typed access to item_driver_associated_vehicle, whose root is a CardView holding seven
 * TextViews. bind checks the seven IDs in turn and builds the binding only when all of them
 * resolve. inflate is a thin layer that creates the tree, attaches it if asked, and calls bind.
 * The one-argument inflate passes no parent, so the root's layout_ attributes get no parent to
 * apply to.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ItemDriverAssociatedVehicleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCustomsCode;

  @NonNull
  public final TextView tvHkPlateNumber;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvUnbind;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvWeight;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private ItemDriverAssociatedVehicleBinding(@NonNull CardView rootView,
      @NonNull TextView tvCustomsCode, @NonNull TextView tvHkPlateNumber, @NonNull TextView tvLine,
      @NonNull TextView tvPlate, @NonNull TextView tvUnbind, @NonNull TextView tvVehicleModel,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvCustomsCode = tvCustomsCode;
    this.tvHkPlateNumber = tvHkPlateNumber;
    this.tvLine = tvLine;
    this.tvPlate = tvPlate;
    this.tvUnbind = tvUnbind;
    this.tvVehicleModel = tvVehicleModel;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDriverAssociatedVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDriverAssociatedVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. A true attachToParent adds the
    // root afterwards, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_driver_associated_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDriverAssociatedVehicleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed check breaks here with id still set. For example, a missing tvPlate leaves id at
    // R.id.tvPlate, and the three later lookups never run.
    missingId: {
      id = R.id.tvCustomsCode;
      TextView tvCustomsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomsCode == null) {
        break missingId;
      }

      id = R.id.tvHkPlateNumber;
      TextView tvHkPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHkPlateNumber == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvUnbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      id = R.id.tvVehicleModel;
      TextView tvVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleModel == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast ties this binding to a CardView root. Any other root type throws
      // ClassCastException here, even though all seven lookups succeeded.
      return new ItemDriverAssociatedVehicleBinding((CardView) rootView, tvCustomsCode,
          tvHkPlateNumber, tvLine, tvPlate, tvUnbind, tvVehicleModel, tvWeight);
    }
    // Turns the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
