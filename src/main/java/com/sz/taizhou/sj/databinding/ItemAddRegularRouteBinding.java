/*
 * Binds the item_add_regular_route layout: a LinearLayout root, one nested LinearLayout and six
 * TextViews, all held in final public fields. Both inflate overloads end in bind, which looks up
 * the seven children in the order the fields are declared and calls the private constructor only
 * when none is null. The instance carries no state beyond these references.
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

public final class ItemAddRegularRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only view field here that is a LinearLayout; bind assigns the R.id.llDockCostPrice lookup
   * to that type, so the layout must declare a LinearLayout for that id.
   */
  @NonNull
  public final LinearLayout llDockCostPrice;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvDockCost;

  @NonNull
  public final TextView tvDockCostPrice;

  @NonNull
  public final TextView tvEnableState;

  private ItemAddRegularRouteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDockCostPrice, @NonNull TextView tvCode, @NonNull TextView tvCost,
      @NonNull TextView tvCostPrice, @NonNull TextView tvDockCost,
      @NonNull TextView tvDockCostPrice, @NonNull TextView tvEnableState) {
    this.rootView = rootView;
    this.llDockCostPrice = llDockCostPrice;
    this.tvCode = tvCode;
    this.tvCost = tvCost;
    this.tvCostPrice = tvCostPrice;
    this.tvDockCost = tvDockCost;
    this.tvDockCostPrice = tvDockCostPrice;
    this.tvEnableState = tvEnableState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddRegularRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is inflated detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddRegularRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is what bind receives; when attachToParent is
    // true the next lines add it by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_add_regular_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddRegularRouteBinding bind(@NonNull View rootView) {
    int id;
    // The first null among the seven lookups breaks out of this block; id then holds that view's
    // id.
    missingId: {
      id = R.id.llDockCostPrice;
      LinearLayout llDockCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (llDockCostPrice == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCostPrice;
      TextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tvDockCost;
      TextView tvDockCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDockCost == null) {
        break missingId;
      }

      id = R.id.tvDockCostPrice;
      TextView tvDockCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDockCostPrice == null) {
        break missingId;
      }

      id = R.id.tvEnableState;
      TextView tvEnableState = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableState == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new ItemAddRegularRouteBinding((LinearLayout) rootView, llDockCostPrice, tvCode,
          tvCost, tvCostPrice, tvDockCost, tvDockCostPrice, tvEnableState);
    }
    // For example, if tvCostPrice and tvEnableState are both absent, lookups stop at tvCostPrice,
    // the fourth, and only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
