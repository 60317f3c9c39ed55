/*
 * Binds the item_source_fee_list layout, a LinearLayout root with three TextViews, to typed fields
 * so list code can fill them without repeated lookups. inflate creates the view tree from the
 * resource and passes its root to bind. bind checks the three children in turn, then wraps the
 * root.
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

/**
 * A view Bindings class for the layout R.layout.item_source_fee_list
 * @see View Binding
 */
public final class ItemSourceFeeListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCostName;

  @NonNull
  public final TextView tvDriverCurrency;

  /**
   * Private, so the fields can only be set through bind, which checks that every argument is
   * non-null first.
   */
  private ItemSourceFeeListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvCostName, @NonNull TextView tvDriverCurrency) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCostName = tvCostName;
    this.tvDriverCurrency = tvDriverCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceFeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceFeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is left to the check below, so the
    // inflater never adds the view itself.
    View root = inflater.inflate(R.layout.item_source_fee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceFeeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run amount, cost name, currency. If tvCostName is missing, the break leaves id at
    // R.id.tvCostName and tvDriverCurrency is never searched for.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCostName;
      TextView tvCostName = ViewBindings.findChildViewById(rootView, id);
      if (tvCostName == null) {
        break missingId;
      }

      id = R.id.tvDriverCurrency;
      TextView tvDriverCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverCurrency == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new ItemSourceFeeListBinding((LinearLayout) rootView, tvAmount, tvCostName,
          tvDriverCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
