/*
 * Binds the item_main_round_list layout to three LinearLayout and nine TextView references. Both
 * inflate overloads build the view tree and forward its root to bind. bind looks up each id in the
 * same order as the fields are declared and constructs the binding only once all twelve are found.
 * The first failed lookup ends the search and becomes a NullPointerException naming that resource,
 * so the message never lists more than one missing view.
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

public final class ItemMainRoundListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with the narrower LinearLayout type, so callers can add or
   * measure the whole row without casting.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Private so instances come only from bind, after every argument has passed its null check. The
   * parameter order matches the lookup order in bind.
   */
  private ItemMainRoundListBinding(@NonNull LinearLayout rootView,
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
  public static ItemMainRoundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainRoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches this with a null parent and false, so the root gets no
    // parent-derived layout params and stays detached.
    View root = inflater.inflate(R.layout.item_main_round_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainRoundListBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is not found.
    int id;
    // Example: if both tvConsignerMobile and tvTime are absent, the tvConsignerMobile lookup fails
    // first, so id holds R.id.tvConsignerMobile at the break. The exception names that view, and
    // tvTime is never searched.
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

      // The cast assumes the inflated or supplied root is a LinearLayout. Any other root type
      // fails here with a ClassCastException, even after every lookup has succeeded.
      return new ItemMainRoundListBinding((LinearLayout) rootView, llConsignerMobileText,
          llConsignerName, llTimeText, tvConsignerMobile, tvConsignerMobileText, tvConsignerName,
          tvConsignerNameText, tvConsignerRegionName, tvLine, tvLoadingType, tvTime, tvTimeText);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. If the id
    // has no entry in these Resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
