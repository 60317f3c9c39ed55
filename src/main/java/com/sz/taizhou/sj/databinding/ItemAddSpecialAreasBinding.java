/*
 * Binds the item_add_special_areas layout: a LinearLayout root holding llChest, another
 * LinearLayout, and six TextViews. Construction goes through bind only. Each inflate overload
 * produces the tree and passes its root on, and bind resolves the seven ids in declaration order
 * before calling the private constructor, so no field is ever null.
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

public final class ItemAddSpecialAreasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChest;

  @NonNull
  public final TextView tvAreaCode;

  /**
   * tvPrice1/tvPrice2 and tvVehicleModel1/tvVehicleModel2 each map to their own id, so the layout
   * needs all four present.
   */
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

  private ItemAddSpecialAreasBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChest, @NonNull TextView tvAreaCode, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2, @NonNull TextView tvStatus, @NonNull TextView tvVehicleModel1,
      @NonNull TextView tvVehicleModel2) {
    this.rootView = rootView;
    this.llChest = llChest;
    this.tvAreaCode = tvAreaCode;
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
  public static ItemAddSpecialAreasBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is created detached and its layout attributes are not
    // turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSpecialAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes LayoutParams only; attaching is handled separately so the return
    // value is the new root, and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_add_special_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSpecialAreasBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return to the error lines, with id left on the failing
    // lookup.
    missingId: {
      id = R.id.llChest;
      LinearLayout llChest = ViewBindings.findChildViewById(rootView, id);
      if (llChest == null) {
        break missingId;
      }

      id = R.id.tvAreaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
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

      id = R.id.tvVehicleModel2;
      TextView tvVehicleModel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleModel2 == null) {
        break missingId;
      }

      // Only runs once all seven children were found; a root that is not a LinearLayout makes this
      // cast throw.
      return new ItemAddSpecialAreasBinding((LinearLayout) rootView, llChest, tvAreaCode, tvPrice1,
          tvPrice2, tvStatus, tvVehicleModel1, tvVehicleModel2);
    }
    // For example, with only tvVehicleModel2 missing, six lookups pass and the message ends with
    // the resource name for R.id.tvVehicleModel2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
