/*
 * Maps the activity_forgot_password layout onto typed, non-null view fields. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind locates nine required
 * descendants by id in a fixed order, wraps the toolbar view in a ToolbarBinding and only then
 * calls the private constructor. A successful bind therefore sets every field, while the first
 * absent id aborts it with a NullPointerException naming that id.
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEnterPassword;

  @NonNull
  public final EditText etForgotCode;

  @NonNull
  public final EditText etForgotPassword;

  @NonNull
  public final EditText etForgotPhone;

  /**
   * A TextView despite its name: the view under R.id.iv_forgot must be a TextView or subclass, or
   * bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final TextView ivForgot;

  @NonNull
  public final ImageView ivForgotOpenPassword;

  @NonNull
  public final ImageView ivForgotOpenPasswordTwo;

  /**
   * Holds the ToolbarBinding made from the view under R.id.toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCode;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEnterPassword, @NonNull EditText etForgotCode,
      @NonNull EditText etForgotPassword, @NonNull EditText etForgotPhone,
      @NonNull TextView ivForgot, @NonNull ImageView ivForgotOpenPassword,
      @NonNull ImageView ivForgotOpenPasswordTwo, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.etEnterPassword = etEnterPassword;
    this.etForgotCode = etForgotCode;
    this.etForgotPassword = etForgotPassword;
    this.etForgotPhone = etForgotPhone;
    this.ivForgot = ivForgot;
    this.ivForgotOpenPassword = ivForgotOpenPassword;
    this.ivForgotOpenPasswordTwo = ivForgotOpenPasswordTwo;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root that bind expects.
    // Attaching happens on the next step and needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its id.
    int id;
    // Only a break leaves this block without returning, and each break follows an assignment to
    // id, so the code below always has the id of the failed lookup. Example: with et_forgot_phone
    // and tv_code both missing, the lookup order stops at et_forgot_phone first.
    missingId: {
      id = R.id.et_enter_password;
      EditText etEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etEnterPassword == null) {
        break missingId;
      }

      id = R.id.et_forgot_code;
      EditText etForgotCode = ViewBindings.findChildViewById(rootView, id);
      if (etForgotCode == null) {
        break missingId;
      }

      id = R.id.et_forgot_password;
      EditText etForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (etForgotPassword == null) {
        break missingId;
      }

      id = R.id.et_forgot_phone;
      EditText etForgotPhone = ViewBindings.findChildViewById(rootView, id);
      if (etForgotPhone == null) {
        break missingId;
      }

      id = R.id.iv_forgot;
      TextView ivForgot = ViewBindings.findChildViewById(rootView, id);
      if (ivForgot == null) {
        break missingId;
      }

      id = R.id.iv_forgot_open_password;
      ImageView ivForgotOpenPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivForgotOpenPassword == null) {
        break missingId;
      }

      id = R.id.iv_forgot_open_password_two;
      ImageView ivForgotOpenPasswordTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivForgotOpenPasswordTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A plain View suffices because it is passed straight to ToolbarBinding.bind once the null
      // check passes.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout root is one; otherwise ClassCastException is
      // thrown after all lookups succeeded.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, etEnterPassword,
          etForgotCode, etForgotPassword, etForgotPhone, ivForgot, ivForgotOpenPassword,
          ivForgotOpenPasswordTwo, binding_toolbar, tvCode);
    }
    // getResourceName converts the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
