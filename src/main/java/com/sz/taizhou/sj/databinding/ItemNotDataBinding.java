/*
 * Binds the item_not_data layout, a LinearLayout root with one TextView, to typed references.
 * inflate builds the tree and passes the root to bind. bind looks up the text view by id and
 * either returns a finished binding or throws a NullPointerException naming the missing resource.
 * No partly built instance escapes.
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

public final class ItemNotDataBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot with the narrowed LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReceivingOrders;

  private ItemNotDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReceivingOrders) {
    this.rootView = rootView;
    this.tvReceivingOrders = tvReceivingOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload arrives with a null parent and false, producing a detached root
    // with no parent-derived layout params.
    View root = inflater.inflate(R.layout.item_not_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotDataBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tvReceivingOrders;
      TextView tvReceivingOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingOrders == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemNotDataBinding((LinearLayout) rootView, tvReceivingOrders);
    }
    // Reached only by the break, with id still holding R.id.tvReceivingOrders.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
