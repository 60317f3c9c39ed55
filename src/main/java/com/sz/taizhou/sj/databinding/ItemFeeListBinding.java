/*
 * Binds item_fee_list, whose LinearLayout root also serves as the llFee field, along with a nested
 * LinearLayout and six TextViews. inflate creates the tree and hands it to bind, which looks up
 * the children one by one. Unlike its sibling lookups, llFee is taken from the root instead of
 * being searched for, so the same view ends up in both rootView and llFee. A missing child ends
 * bind with a NullPointerException naming it.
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

public final class ItemFeeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAuditExplain;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final TextView tvAuditExplain;

  @NonNull
  public final TextView tvCostName;

  @NonNull
  public final TextView tvFeeStatusName;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvRMB;

  @NonNull
  public final TextView tvSeat;

  /**
   * rootView and llFee receive the same object from bind, so changes through either field act on
   * one view.
   */
  private ItemFeeListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAuditExplain,
      @NonNull LinearLayout llFee, @NonNull TextView tvAuditExplain,
      @NonNull TextView tvCostName, @NonNull TextView tvFeeStatusName, @NonNull TextView tvModify,
      @NonNull TextView tvRMB, @NonNull TextView tvSeat) {
    this.rootView = rootView;
    this.llAuditExplain = llAuditExplain;
    this.llFee = llFee;
    this.tvAuditExplain = tvAuditExplain;
    this.tvCostName = tvCostName;
    this.tvFeeStatusName = tvFeeStatusName;
    this.tvModify = tvModify;
    this.tvRMB = tvRMB;
    this.tvSeat = tvSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the parent only supplies layout params. Attaching is the
    // separate addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeeListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup. If llAuditExplain is absent, bind fails here before the root is cast.
      id = R.id.llAuditExplain;
      LinearLayout llAuditExplain = ViewBindings.findChildViewById(rootView, id);
      if (llAuditExplain == null) {
        break missingId;
      }

      // The root layout itself is the llFee view.
      LinearLayout llFee = (LinearLayout) rootView;

      // This check runs after the cast above, so a root that is not a LinearLayout throws
      // ClassCastException before any TextView is checked.
      id = R.id.tvAuditExplain;
      TextView tvAuditExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditExplain == null) {
        break missingId;
      }

      id = R.id.tvCostName;
      TextView tvCostName = ViewBindings.findChildViewById(rootView, id);
      if (tvCostName == null) {
        break missingId;
      }

      id = R.id.tvFeeStatusName;
      TextView tvFeeStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeStatusName == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvRMB;
      TextView tvRMB = ViewBindings.findChildViewById(rootView, id);
      if (tvRMB == null) {
        break missingId;
      }

      id = R.id.tvSeat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      // llFee is passed twice, as the root and as its own field. For example, getRoot() == llFee
      // always holds for a bound instance.
      return new ItemFeeListBinding(llFee, llAuditExplain, llFee, tvAuditExplain,
          tvCostName, tvFeeStatusName, tvModify, tvRMB, tvSeat);
    }
    // Reached only via break. It reports the first missing child, which is never llFee, since
    // llFee is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
