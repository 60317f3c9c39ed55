/*
 * Gives typed access to the twelve named children of the item_source_goods_address layout, three
 * LinearLayout containers and nine TextViews, under a LinearLayout root. An instance is created
 * through inflate, which builds the tree from the resource and calls bind, or through bind
 * directly on an existing tree. bind resolves the children one at a time in declaration order and
 * builds the holder only after all twelve are found, so a returned instance never has a null
 * field. The first absent id ends the search and becomes the exception message.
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
 * A view Bindings class for the layout R.layout.item_source_goods_address
 * @see View Binding
 */
public final class ItemSourceGoodsAddressBinding implements ViewBinding {

  /**
   * Kept private and reached through getRoot, the one method the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three LinearLayout fields are looked up exactly like the TextViews, and a missing
   * container makes bind fail the same way.
   */
  @NonNull
  public final LinearLayout llConsignerMobileText;

  @NonNull
  public final LinearLayout llConsignerName;

  @NonNull
  public final LinearLayout llTimeText;

  @NonNull
  public final TextView tvConsignerMobile;

  @NonNull
  public final TextView tvConsignerMobileText;

  @NonNull
  public final TextView tvConsignerName;

  @NonNull
  public final TextView tvConsignerNameText;

  @NonNull
  public final TextView tvConsignerRegionName;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLoadingType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeText;

  /**
   * Takes views that bind has already checked. Keeping it private means no instance can be built
   * with a null child.
   */
  private ItemSourceGoodsAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConsignerMobileText, @NonNull LinearLayout llConsignerName,
      @NonNull LinearLayout llTimeText, @NonNull TextView tvConsignerMobile,
      @NonNull TextView tvConsignerMobileText, @NonNull TextView tvConsignerName,
      @NonNull TextView tvConsignerNameText, @NonNull TextView tvConsignerRegionName,
      @NonNull TextView tvLine, @NonNull TextView tvLoadingType, @NonNull TextView tvTime,
      @NonNull TextView tvTimeText) {
    this.rootView = rootView;
    this.llConsignerMobileText = llConsignerMobileText;
    this.llConsignerName = llConsignerName;
    this.llTimeText = llTimeText;
    this.tvConsignerMobile = tvConsignerMobile;
    this.tvConsignerMobileText = tvConsignerMobileText;
    this.tvConsignerName = tvConsignerName;
    this.tvConsignerNameText = tvConsignerNameText;
    this.tvConsignerRegionName = tvConsignerRegionName;
    this.tvLine = tvLine;
    this.tvLoadingType = tvLoadingType;
    this.tvTime = tvTime;
    this.tvTimeText = tvTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceGoodsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_ attributes are not
    // turned into layout parameters until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceGoodsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent, which is the view bind needs to cast.
    View root = inflater.inflate(R.layout.item_source_goods_address, parent, false);
    // A true flag with a null parent fails here on addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceGoodsAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Twelve lookups run in field order. For example, if all three containers and
    // tvConsignerMobile are found but tvConsignerMobileText is absent, the fifth step breaks with
    // id set to R.id.tvConsignerMobileText and the seven remaining ids are not checked.
    missingId: {
      id = R.id.llConsignerMobileText;
      LinearLayout llConsignerMobileText = ViewBindings.findChildViewById(rootView, id);
      if (llConsignerMobileText == null) {
        break missingId;
      }

      id = R.id.llConsignerName;
      LinearLayout llConsignerName = ViewBindings.findChildViewById(rootView, id);
      if (llConsignerName == null) {
        break missingId;
      }

      id = R.id.llTimeText;
      LinearLayout llTimeText = ViewBindings.findChildViewById(rootView, id);
      if (llTimeText == null) {
        break missingId;
      }

      id = R.id.tvConsignerMobile;
      TextView tvConsignerMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerMobile == null) {
        break missingId;
      }

      id = R.id.tvConsignerMobileText;
      TextView tvConsignerMobileText = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerMobileText == null) {
        break missingId;
      }

      id = R.id.tvConsignerName;
      TextView tvConsignerName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerName == null) {
        break missingId;
      }

      id = R.id.tvConsignerNameText;
      TextView tvConsignerNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerNameText == null) {
        break missingId;
      }

      id = R.id.tvConsignerRegionName;
      TextView tvConsignerRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerRegionName == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvLoadingType;
      TextView tvLoadingType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeText;
      TextView tvTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemSourceGoodsAddressBinding((LinearLayout) rootView, llConsignerMobileText,
          llConsignerName, llTimeText, tvConsignerMobile, tvConsignerMobileText, tvConsignerName,
          tvConsignerNameText, tvConsignerRegionName, tvLine, tvLoadingType, tvTime, tvTimeText);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // shows which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
