/*
 * Wraps item_enterprise_driver: a CardView root holding a LinearLayout and three TextViews.
 * inflate builds the tree and passes it to bind, which resolves the four children in field order
 * and builds the immutable holder only if none is missing.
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

public final class ItemEnterpriseDriverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelationTruckNumber;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Private, so bind's checks always run before an instance exists.
   */
  private ItemEnterpriseDriverBinding(@NonNull CardView rootView, @NonNull LinearLayout llTop,
      @NonNull TextView tvName, @NonNull TextView tvRelationTruckNumber,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvName = tvName;
    this.tvRelationTruckNumber = tvRelationTruckNumber;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching during inflation. The parent only supplies layout params, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_enterprise_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break from any lookup exits to the error path below, carrying the ID of the first child
    // not found.
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRelationTruckNumber;
      TextView tvRelationTruckNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationTruckNumber == null) {
        break missingId;
      }

      id = R.id.tvUserPhone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast throws ClassCastException if the root is not a
      // CardView.
      return new ItemEnterpriseDriverBinding((CardView) rootView, llTop, tvName,
          tvRelationTruckNumber, tvUserPhone);
    }
    // getResourceName turns the int ID into its package:type/entry name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
