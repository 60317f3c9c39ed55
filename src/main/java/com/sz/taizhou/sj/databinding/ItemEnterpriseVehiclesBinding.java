/*
 * Maps item_enterprise_vehicles onto final fields: a CardView root and seven TextViews. Both
 * inflate overloads create the view tree and hand it to bind, which looks up each TextView by ID
 * in field order and builds the holder only when all seven are present. If one is absent, bind
 * throws a NullPointerException naming it, so every instance returned holds non-null views.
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

public final class ItemEnterpriseVehiclesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCustomsCode;

  @NonNull
  public final TextView tvHkPlateNumber;

  @NonNull
  public final TextView tvNumberDrivers;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvRelationNumber;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so every instance comes from bind with all seven views already checked.
   */
  private ItemEnterpriseVehiclesBinding(@NonNull CardView rootView,
      @NonNull TextView tvCustomsCode, @NonNull TextView tvHkPlateNumber,
      @NonNull TextView tvNumberDrivers, @NonNull TextView tvPlate,
      @NonNull TextView tvRelationNumber, @NonNull TextView tvVehicleModel,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvCustomsCode = tvCustomsCode;
    this.tvHkPlateNumber = tvHkPlateNumber;
    this.tvNumberDrivers = tvNumberDrivers;
    this.tvPlate = tvPlate;
    this.tvRelationNumber = tvRelationNumber;
    this.tvVehicleModel = tvVehicleModel;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes are not applied until it
    // is added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout params. attachToParent true adds the
    // view in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_enterprise_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseVehiclesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id at that view. For example, a missing
    // tvNumberDrivers stops the scan before tvPlate and reports R.id.tvNumberDrivers.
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

      id = R.id.tvNumberDrivers;
      TextView tvNumberDrivers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberDrivers == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvRelationNumber;
      TextView tvRelationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationNumber == null) {
        break missingId;
      }

      id = R.id.tvVehicleModel;
      TextView tvVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleModel == null) {
        break missingId;
      }

      // This is the final check. Getting past it means every field the constructor needs is
      // non-null.
      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast requires a CardView root and throws ClassCastException for any other type, after
      // all lookups have passed.
      return new ItemEnterpriseVehiclesBinding((CardView) rootView, tvCustomsCode, tvHkPlateNumber,
          tvNumberDrivers, tvPlate, tvRelationNumber, tvVehicleModel, tvWeight);
    }
    // This line is reached only by a break. It resolves the numeric ID to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
