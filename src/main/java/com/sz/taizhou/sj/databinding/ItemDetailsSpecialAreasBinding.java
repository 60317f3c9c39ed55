/*
 * Holds direct references to the views of item_details_special_areas: a LinearLayout root, one
 * LinearLayout child and six TextViews. inflate turns the layout into views and hands them to
 * bind, which resolves every child by ID before calling the private constructor. A missing child
 * stops construction with a NullPointerException that names that ID. Because the fields are final,
 * a new view tree needs a fresh call to bind or inflate.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ItemDetailsSpecialAreasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChestAmount;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVehicleModel1;

  @NonNull
  public final TextView tvVehicleModel2;

  private ItemDetailsSpecialAreasBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChestAmount, @NonNull TextView tvAreaName, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2, @NonNull TextView tvStatus, @NonNull TextView tvVehicleModel1,
      @NonNull TextView tvVehicleModel2) {
    this.rootView = rootView;
    this.llChestAmount = llChestAmount;
    this.tvAreaName = tvAreaName;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvStatus = tvStatus;
    this.tvVehicleModel1 = tvVehicleModel1;
    this.tvVehicleModel2 = tvVehicleModel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsSpecialAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsSpecialAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // Because addView is called separately afterwards, attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_details_special_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsSpecialAreasBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path. At that
    // point id holds the first lookup that came back null.
    missingId: {
      id = R.id.llChestAmount;
      LinearLayout llChestAmount = ViewBindings.findChildViewById(rootView, id);
      if (llChestAmount == null) {
        break missingId;
      }

      id = R.id.tvAreaName;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvVehicleModel1;
      TextView tvVehicleModel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleModel1 == null) {
        break missingId;
      }

      // This is the last required view. Reaching the return below means tvVehicleModel2 and the
      // six views before it are all non-null.
      id = R.id.tvVehicleModel2;
      TextView tvVehicleModel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleModel2 == null) {
        break missingId;
      }

      return new ItemDetailsSpecialAreasBinding((LinearLayout) rootView, llChestAmount, tvAreaName,
          tvPrice1, tvPrice2, tvStatus, tvVehicleModel1, tvVehicleModel2);
    }
    // getResourceName turns the int into its package:type/entry name for the message. If the ID
    // has no resource entry, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
