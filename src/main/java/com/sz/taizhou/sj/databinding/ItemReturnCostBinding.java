/*
 * Binds the item_return_cost layout, whose root is a LinearLayout, to three TextView fields.
 * Either inflate overload creates the views and passes the root to bind. bind finds tvCostName,
 * tvFeeStatus and tvOrderAmount in that order, then either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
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

public final class ItemReturnCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCostName;

  @NonNull
  public final TextView tvFeeStatus;

  @NonNull
  public final TextView tvOrderAmount;

  private ItemReturnCostBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCostName,
      @NonNull TextView tvFeeStatus, @NonNull TextView tvOrderAmount) {
    this.rootView = rootView;
    this.tvCostName = tvCostName;
    this.tvFeeStatus = tvFeeStatus;
    this.tvOrderAmount = tvOrderAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is attached, if at all, by the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_return_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnCostBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id set to the failing ID; for example, if only tvFeeStatus is
    // missing, tvCostName is found, id becomes R.id.tvFeeStatus, and the message ends with that
    // ID's resource name.
    missingId: {
      id = R.id.tvCostName;
      TextView tvCostName = ViewBindings.findChildViewById(rootView, id);
      if (tvCostName == null) {
        break missingId;
      }

      id = R.id.tvFeeStatus;
      TextView tvFeeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout, even when all three
      // children exist.
      return new ItemReturnCostBinding((LinearLayout) rootView, tvCostName, tvFeeStatus,
          tvOrderAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
