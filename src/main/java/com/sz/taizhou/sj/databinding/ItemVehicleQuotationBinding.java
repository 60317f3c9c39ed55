/*
 * Binds the item_vehicle_quotation layout, rooted in a LinearLayout, to two EditTexts, one
 * LinearLayout and four TextViews, all resolved by ID. Callers get an instance either from
 * inflate, which builds the views and passes the root to bind, or by calling bind on an existing
 * root. bind verifies all seven children before constructing the object, so its fields are never
 * null.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ItemVehicleQuotationBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCostPrice;

  @NonNull
  public final EditText etDockCostPrice;

  @NonNull
  public final LinearLayout llDockCostPrice;

  @NonNull
  public final TextView tvChecbox;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this constructor, after every child has been found.
   */
  private ItemVehicleQuotationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCostPrice, @NonNull EditText etDockCostPrice,
      @NonNull LinearLayout llDockCostPrice, @NonNull TextView tvChecbox,
      @NonNull TextView tvCurrency, @NonNull TextView tvLine, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etCostPrice = etCostPrice;
    this.etDockCostPrice = etDockCostPrice;
    this.llDockCostPrice = llDockCostPrice;
    this.tvChecbox = tvChecbox;
    this.tvCurrency = tvCurrency;
    this.tvLine = tvLine;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is true, the addView below attaches
    // the root instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_vehicle_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleQuotationBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so it survives the break and identifies the missing view.
    int id;
    missingId: {
      id = R.id.etCostPrice;
      // Any null result exits the block early. Checks go in field order, so if etDockCostPrice and
      // tvName are both absent, the exception names etDockCostPrice.
      EditText etCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (etCostPrice == null) {
        break missingId;
      }

      id = R.id.etDockCostPrice;
      EditText etDockCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (etDockCostPrice == null) {
        break missingId;
      }

      id = R.id.llDockCostPrice;
      LinearLayout llDockCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (llDockCostPrice == null) {
        break missingId;
      }

      id = R.id.tvChecbox;
      TextView tvChecbox = ViewBindings.findChildViewById(rootView, id);
      if (tvChecbox == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a different root type throws ClassCastException.
      return new ItemVehicleQuotationBinding((LinearLayout) rootView, etCostPrice, etDockCostPrice,
          llDockCostPrice, tvChecbox, tvCurrency, tvLine, tvName);
    }
    // The numeric ID becomes its resource name so the NullPointerException says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
