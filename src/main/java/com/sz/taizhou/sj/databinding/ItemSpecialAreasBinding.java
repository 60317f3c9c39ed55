/*
 * Holds direct references to thirteen child views of the item_special_areas layout, so callers
 * read them as fields instead of searching the tree each time. A caller either hands a
 * LayoutInflater to inflate, which builds the tree and passes its root to bind, or passes an
 * existing root straight to bind. bind resolves every child before constructing anything, so a
 * returned instance never has a null field. A missing child ends in an exception instead.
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

public final class ItemSpecialAreasBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and cannot be reassigned
   * afterwards.
   */
  @NonNull
  public final EditText etTonCar;

  @NonNull
  public final EditText etTruckMarkup;

  @NonNull
  public final LinearLayout llAreaName;

  @NonNull
  public final LinearLayout llChestPriceFlag;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final LinearLayout llTonPriceFlag;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvChecbox;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  /**
   * Private, so bind is the only path to an instance, and it always supplies all thirteen views.
   */
  private ItemSpecialAreasBinding(@NonNull LinearLayout rootView, @NonNull EditText etTonCar,
      @NonNull EditText etTruckMarkup, @NonNull LinearLayout llAreaName,
      @NonNull LinearLayout llChestPriceFlag, @NonNull LinearLayout llCurrency,
      @NonNull LinearLayout llTonPriceFlag, @NonNull TextView tvAreaName,
      @NonNull TextView tvChecbox, @NonNull TextView tvCityName, @NonNull TextView tvCurrency,
      @NonNull TextView tvLine1, @NonNull TextView tvLine2, @NonNull TextView tvLine3) {
    this.rootView = rootView;
    this.etTonCar = etTonCar;
    this.etTruckMarkup = etTruckMarkup;
    this.llAreaName = llAreaName;
    this.llChestPriceFlag = llChestPriceFlag;
    this.llCurrency = llCurrency;
    this.llTonPriceFlag = llTonPriceFlag;
    this.tvAreaName = tvAreaName;
    this.tvChecbox = tvChecbox;
    this.tvCityName = tvCityName;
    this.tvCurrency = tvCurrency;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialAreasBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the layout params.
    // Attaching happens through the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_special_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialAreasBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and set before every lookup, so after a break it still
    // names the ID that failed.
    int id;
    missingId: {
      id = R.id.etTonCar;
      // Each null result breaks out past the constructor. Checks run in field order, so only the
      // first absent view is reported: with tvCityName and tvLine3 both absent, the checks stop at
      // tvCityName and the message names it.
      EditText etTonCar = ViewBindings.findChildViewById(rootView, id);
      if (etTonCar == null) {
        break missingId;
      }

      id = R.id.etTruckMarkup;
      EditText etTruckMarkup = ViewBindings.findChildViewById(rootView, id);
      if (etTruckMarkup == null) {
        break missingId;
      }

      id = R.id.llAreaName;
      LinearLayout llAreaName = ViewBindings.findChildViewById(rootView, id);
      if (llAreaName == null) {
        break missingId;
      }

      id = R.id.llChestPriceFlag;
      LinearLayout llChestPriceFlag = ViewBindings.findChildViewById(rootView, id);
      if (llChestPriceFlag == null) {
        break missingId;
      }

      id = R.id.llCurrency;
      LinearLayout llCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llCurrency == null) {
        break missingId;
      }

      id = R.id.llTonPriceFlag;
      LinearLayout llTonPriceFlag = ViewBindings.findChildViewById(rootView, id);
      if (llTonPriceFlag == null) {
        break missingId;
      }

      id = R.id.tvAreaName;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tvChecbox;
      TextView tvChecbox = ViewBindings.findChildViewById(rootView, id);
      if (tvChecbox == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvLine1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tvLine3;
      TextView tvLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new ItemSpecialAreasBinding((LinearLayout) rootView, etTonCar, etTruckMarkup,
          llAreaName, llChestPriceFlag, llCurrency, llTonPriceFlag, tvAreaName, tvChecbox,
          tvCityName, tvCurrency, tvLine1, tvLine2, tvLine3);
    }
    // getResourceName converts the numeric ID into its readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
