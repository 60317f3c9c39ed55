/*
 * Holds typed references to the views of the withdrawal-application-successful layout. inflate
 * builds the tree without attaching it, attaches it when asked, and calls bind. bind checks each
 * required child in order and reuses the root as llWallet. It then either passes everything to the
 * private constructor or throws a NullPointerException naming the first missing id.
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

public final class ActivityWithdrawalApplicationSuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llToRecords;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root view to it instead
   * of searching for a child.
   */
  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvEstimatedTime;

  @NonNull
  public final TextView tvSuccessful;

  @NonNull
  public final TextView tvUnit;

  private ActivityWithdrawalApplicationSuccessfulBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llToRecords, @NonNull LinearLayout llWallet,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvCardName,
      @NonNull TextView tvEstimatedTime, @NonNull TextView tvSuccessful, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.llToRecords = llToRecords;
    this.llWallet = llWallet;
    this.toolbar = toolbar;
    this.tvCardName = tvCardName;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvSuccessful = tvSuccessful;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalApplicationSuccessfulBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalApplicationSuccessfulBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only contributes layout params.
    // If attachToParent is true and parent is null, the addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_withdrawal_application_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalApplicationSuccessfulBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id variable is set before each lookup, so after a break it names the view that failed.
    // For example, if llToRecords is found but toolbar is missing, id is left at R.id.toolbar for
    // the message.
    missingId: {
      id = R.id.llToRecords;
      LinearLayout llToRecords = ViewBindings.findChildViewById(rootView, id);
      if (llToRecords == null) {
        break missingId;
      }

      // No lookup and no change to id here, because the root itself fills this role.
      // findChildViewById searches only the root's descendants and would not return the root.
      LinearLayout llWallet = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvEstimatedTime;
      TextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tvSuccessful;
      TextView tvSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessful == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ActivityWithdrawalApplicationSuccessfulBinding((LinearLayout) rootView,
          llToRecords, llWallet, binding_toolbar, tvCardName, tvEstimatedTime, tvSuccessful, tvUnit);
    }
    // Only a break reaches this line. The numeric id is turned into its resource name so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
