/*
 * Binds the item_withdrawal_records layout, whose root is a LinearLayout, to five TextView fields
 * found by ID. inflate produces the tree and delegates to bind, and bind can also wrap a root
 * inflated elsewhere. Either way, the object exists only once all five views are found.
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

public final class ItemWithdrawalRecordsBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAuditRemark;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPaymentStatus;

  private ItemWithdrawalRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvAuditRemark, @NonNull TextView tvBankCard,
      @NonNull TextView tvCreateTime, @NonNull TextView tvPaymentStatus) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvAuditRemark = tvAuditRemark;
    this.tvBankCard = tvBankCard;
    this.tvCreateTime = tvCreateTime;
    this.tvPaymentStatus = tvPaymentStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that supplies no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so parent only informs layout params. addView attaches
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_withdrawal_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalRecordsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure path can report it.
    int id;
    missingId: {
      id = R.id.tvAmount;
      // A null lookup breaks out and skips the constructor. Order matters: with tvBankCard and
      // tvPaymentStatus both absent, only tvBankCard is reported.
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAuditRemark;
      TextView tvAuditRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditRemark == null) {
        break missingId;
      }

      id = R.id.tvBankCard;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemWithdrawalRecordsBinding((LinearLayout) rootView, tvAmount, tvAuditRemark,
          tvBankCard, tvCreateTime, tvPaymentStatus);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
