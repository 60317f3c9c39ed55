/*
 * Binds the item_route_quotation layout to twelve typed fields under a LinearLayout root,
 * including two FlowTagLayout views from the com.sz.taizhou.sj.widget package. Either inflate
 * overload creates the view tree and passes the root to bind. bind looks up each ID in turn and
 * builds the binding only when all twelve are found. The first absent ID in that order is reported
 * through a NullPointerException that carries its resource name, and the binding itself holds only
 * the references.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.widget.FlowTagLayout;

/**
 * A generated class to hold a reference to one of the layouts for views.
 */
public final class ItemRouteQuotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.flowlayout_tag; the ID uses an underscore that the field name drops, and the
   * view must be a FlowTagLayout for the assignment in bind to succeed.
   */
  @NonNull
  public final FlowTagLayout flowlayoutTag;

  /**
   * Read from R.id.flowlayout_tag1, a different ID from flowlayoutTag, so the layout needs both.
   */
  @NonNull
  public final FlowTagLayout flowlayoutTag1;

  @NonNull
  public final ImageView ivRegion;

  /**
   * ivSelect and ivSelected are two distinct ImageViews with their own IDs; neither is optional.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llRouteQuotation;

  @NonNull
  public final LinearLayout llSpecialAreas;

  @NonNull
  public final LinearLayout llStatusMsg;

  @NonNull
  public final TextView tvGza;

  @NonNull
  public final TextView tvInlandCityName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusMsg;

  /**
   * Called only from bind once every lookup has returned non-null, so every field is non-null; the
   * constructor only stores references.
   */
  private ItemRouteQuotationBinding(@NonNull LinearLayout rootView,
      @NonNull FlowTagLayout flowlayoutTag, @NonNull FlowTagLayout flowlayoutTag1,
      @NonNull ImageView ivRegion, @NonNull ImageView ivSelect, @NonNull ImageView ivSelected,
      @NonNull LinearLayout llRouteQuotation, @NonNull LinearLayout llSpecialAreas,
      @NonNull LinearLayout llStatusMsg, @NonNull TextView tvGza,
      @NonNull TextView tvInlandCityName, @NonNull TextView tvStatus, @NonNull TextView tvStatusMsg) {
    this.rootView = rootView;
    this.flowlayoutTag = flowlayoutTag;
    this.flowlayoutTag1 = flowlayoutTag1;
    this.ivRegion = ivRegion;
    this.ivSelect = ivSelect;
    this.ivSelected = ivSelected;
    this.llRouteQuotation = llRouteQuotation;
    this.llSpecialAreas = llSpecialAreas;
    this.llStatusMsg = llStatusMsg;
    this.tvGza = tvGza;
    this.tvInlandCityName = tvInlandCityName;
    this.tvStatus = tvStatus;
    this.tvStatusMsg = tvStatusMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, with attachToRoot false; the addView below
    // attaches the root before bind runs and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_route_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteQuotationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id naming the failure; for example, if ivSelected is missing,
    // the first four lookups succeed, id equals R.id.ivSelected, and the later message ends with
    // id/ivSelected.
    missingId: {
      id = R.id.flowlayout_tag;
      FlowTagLayout flowlayoutTag = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutTag == null) {
        break missingId;
      }

      id = R.id.flowlayout_tag1;
      FlowTagLayout flowlayoutTag1 = ViewBindings.findChildViewById(rootView, id);
      if (flowlayoutTag1 == null) {
        break missingId;
      }

      id = R.id.ivRegion;
      ImageView ivRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivRegion == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.llRouteQuotation;
      LinearLayout llRouteQuotation = ViewBindings.findChildViewById(rootView, id);
      if (llRouteQuotation == null) {
        break missingId;
      }

      id = R.id.llSpecialAreas;
      LinearLayout llSpecialAreas = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialAreas == null) {
        break missingId;
      }

      id = R.id.llStatusMsg;
      LinearLayout llStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (llStatusMsg == null) {
        break missingId;
      }

      id = R.id.tvGza;
      TextView tvGza = ViewBindings.findChildViewById(rootView, id);
      if (tvGza == null) {
        break missingId;
      }

      id = R.id.tvInlandCityName;
      TextView tvInlandCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvInlandCityName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusMsg;
      TextView tvStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMsg == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, even if every child lookup
      // succeeded.
      return new ItemRouteQuotationBinding((LinearLayout) rootView, flowlayoutTag, flowlayoutTag1,
          ivRegion, ivSelect, ivSelected, llRouteQuotation, llSpecialAreas, llStatusMsg, tvGza,
          tvInlandCityName, tvStatus, tvStatusMsg);
    }
    // getResourceName converts the numeric ID that failed into its package-qualified name, which
    // is concatenated into the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
