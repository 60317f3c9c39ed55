/*
 * Gives typed access to the dialog_order_success layout: a RelativeLayout root holding ten
 * TextViews, such as tvDialogAmount, tvStart, tvEnd and tvLookOrder. The one-argument inflate
 * forwards with no parent to the three-argument one, which inflates the layout and hands the root
 * to bind. bind resolves all ten children by ID in field order and builds the holder only when
 * every one is found; otherwise it throws naming the first missing ID. Callers keep the returned
 * object to reach the views without further lookups.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class DialogOrderSuccessBinding implements ViewBinding {
  /**
   * Private; read through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogAmount;

  @NonNull
  public final TextView tvDialogDriverCurrencyPrefix;

  @NonNull
  public final TextView tvDialogSimpleConsignerRegionName;

  @NonNull
  public final TextView tvDialogSimpleReturnConsigneeRegionName;

  @NonNull
  public final TextView tvDialogType;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvISee;

  @NonNull
  public final TextView tvLoadingMassage;

  @NonNull
  public final TextView tvLookOrder;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so instances come only from bind after all ten lookups succeed, which keeps every
   * public field non-null.
   */
  private DialogOrderSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogAmount, @NonNull TextView tvDialogDriverCurrencyPrefix,
      @NonNull TextView tvDialogSimpleConsignerRegionName,
      @NonNull TextView tvDialogSimpleReturnConsigneeRegionName, @NonNull TextView tvDialogType,
      @NonNull TextView tvEnd, @NonNull TextView tvISee, @NonNull TextView tvLoadingMassage,
      @NonNull TextView tvLookOrder, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.tvDialogAmount = tvDialogAmount;
    this.tvDialogDriverCurrencyPrefix = tvDialogDriverCurrencyPrefix;
    this.tvDialogSimpleConsignerRegionName = tvDialogSimpleConsignerRegionName;
    this.tvDialogSimpleReturnConsigneeRegionName = tvDialogSimpleReturnConsigneeRegionName;
    this.tvDialogType = tvDialogType;
    this.tvEnd = tvEnd;
    this.tvISee = tvISee;
    this.tvLoadingMassage = tvLoadingMassage;
    this.tvLookOrder = tvLookOrder;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only for layout params; attaching is done by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break carries the failing ID out of the block. If
    // tvDialogType, tvISee and tvStart were all missing, the checks stop at tvDialogType, the
    // fifth, and later ones are never tried.
    missingId: {
      id = R.id.tvDialogAmount;
      TextView tvDialogAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAmount == null) {
        break missingId;
      }

      id = R.id.tvDialogDriverCurrencyPrefix;
      TextView tvDialogDriverCurrencyPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDriverCurrencyPrefix == null) {
        break missingId;
      }

      id = R.id.tvDialogSimpleConsignerRegionName;
      TextView tvDialogSimpleConsignerRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSimpleConsignerRegionName == null) {
        break missingId;
      }

      id = R.id.tvDialogSimpleReturnConsigneeRegionName;
      TextView tvDialogSimpleReturnConsigneeRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSimpleReturnConsigneeRegionName == null) {
        break missingId;
      }

      id = R.id.tvDialogType;
      TextView tvDialogType = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogType == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvISee;
      TextView tvISee = ViewBindings.findChildViewById(rootView, id);
      if (tvISee == null) {
        break missingId;
      }

      id = R.id.tvLoadingMassage;
      TextView tvLoadingMassage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMassage == null) {
        break missingId;
      }

      id = R.id.tvLookOrder;
      TextView tvLookOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOrder == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast requires the passed view to be the RelativeLayout root; a view of another type
      // throws ClassCastException.
      return new DialogOrderSuccessBinding(((RelativeLayout) rootView), tvDialogAmount,
          tvDialogDriverCurrencyPrefix, tvDialogSimpleConsignerRegionName,
          tvDialogSimpleReturnConsigneeRegionName, tvDialogType, tvEnd, tvISee, tvLoadingMassage,
          tvLookOrder, tvStart);
    }
    // Reached only through a break; the integer ID is turned into its package:type/entry name so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
