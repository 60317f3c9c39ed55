/*
 * Holds typed references to the views of the withdrawal layout. Both inflate overloads build the
 * view tree and hand it to bind. bind looks up each required child by id in a fixed order and
 * passes the results to the private constructor. A missing view makes bind throw a
 * NullPointerException naming that view, so a partly filled binding is never returned.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityWitdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAllWithdrawal;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWithdrawable;

  private ActivityWitdrawalBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivBankLogo, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAllWithdrawal, @NonNull TextView tvBankName, @NonNull TextView tvUnit,
      @NonNull TextView tvWithdrawable) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBankLogo = ivBankLogo;
    this.toolbar = toolbar;
    this.tvAllWithdrawal = tvAllWithdrawal;
    this.tvBankName = tvBankName;
    this.tvUnit = tvUnit;
    this.tvWithdrawable = tvWithdrawable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWitdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWitdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach here, so parent only supplies layout params, and
    // attachment happens in addView when requested. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_witdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWitdrawalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves it naming the view that failed. For
    // example, if et_input is found but ivBankLogo is not, id holds R.id.ivBankLogo when control
    // reaches the throw.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivBankLogo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped only after it has been found, so a missing toolbar is reported
      // by its own id.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAllWithdrawal;
      TextView tvAllWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvWithdrawable;
      TextView tvWithdrawable = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawable == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose root is not a LinearLayout fails
      // here with a ClassCastException, after every child check has passed.
      return new ActivityWitdrawalBinding((LinearLayout) rootView, etInput, ivBankLogo,
          binding_toolbar, tvAllWithdrawal, tvBankName, tvUnit, tvWithdrawable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
