/*
 * Maps the activity_login layout onto typed, non-null view fields under a ConstraintLayout root.
 * inflate turns the layout resource into a view tree and gives its root to bind. bind looks up
 * twenty required descendants by id in a fixed order and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. No ToolbarBinding is involved here: the toolbar is
 * bound directly as an androidx Toolbar view. bind is the constructor's only caller and rejects
 * any null lookup, so each field of an instance is set.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the supplied root to it; a root of any other type
   * fails in bind, so getRoot can return this narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CheckBox from R.id.cb_login_box; a view of another type there makes bind throw
   * ClassCastException on assignment.
   */
  @NonNull
  public final CheckBox cbLoginBox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivKey;

  /**
   * A TextView despite its prefix: the view under R.id.iv_login must be a TextView or subclass.
   */
  @NonNull
  public final TextView ivLogin;

  @NonNull
  public final ImageView ivOpenPassword;

  @NonNull
  public final TextView tvCodeButton;

  /**
   * tvCodeLogin, tvLoginCode and tvVerificationCodeLogin come from three distinct ids,
   * R.id.tvCodeLogin, R.id.tv_login_code and R.id.tvVerificationCodeLogin; swapping them in the
   * layout would rebind them without any error.
   */
  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvHhxy;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvPasswordButton;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTip;

  /**
   * A plain androidx Toolbar view, not a ToolbarBinding, so callers reach it directly rather than
   * through a nested binding.
   */
  @NonNull
  public final Toolbar tvTooolbar;

  @NonNull
  public final TextView tvVerificationCodeLogin;

  @NonNull
  public final TextView tvYszc;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbLoginBox,
      @NonNull EditText etCode, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull ImageView ivAccount, @NonNull ImageView ivKey, @NonNull TextView ivLogin,
      @NonNull ImageView ivOpenPassword, @NonNull TextView tvCodeButton,
      @NonNull TextView tvCodeLogin, @NonNull TextView tvForgotPassword, @NonNull TextView tvHhxy,
      @NonNull TextView tvLoginCode, @NonNull TextView tvPasswordButton,
      @NonNull TextView tvPasswordLogin, @NonNull TextView tvRegister, @NonNull TextView tvTip,
      @NonNull Toolbar tvTooolbar, @NonNull TextView tvVerificationCodeLogin,
      @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.cbLoginBox = cbLoginBox;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivAccount = ivAccount;
    this.ivKey = ivKey;
    this.ivLogin = ivLogin;
    this.ivOpenPassword = ivOpenPassword;
    this.tvCodeButton = tvCodeButton;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForgotPassword = tvForgotPassword;
    this.tvHhxy = tvHhxy;
    this.tvLoginCode = tvLoginCode;
    this.tvPasswordButton = tvPasswordButton;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvRegister = tvRegister;
    this.tvTip = tvTip;
    this.tvTooolbar = tvTooolbar;
    this.tvVerificationCodeLogin = tvVerificationCodeLogin;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and has no
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root bind expects, not
    // parent; parent is passed only for layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its id.
    int id;
    // Leaving this block without the return is possible only through a break, and every break
    // follows an assignment to id, so the code below has the id that failed. Example: if et_phone
    // and tv_yszc are both missing, the fourth lookup breaks and tv_yszc, the last, is never
    // reached.
    missingId: {
      id = R.id.cb_login_box;
      CheckBox cbLoginBox = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginBox == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivAccount;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.ivKey;
      ImageView ivKey = ViewBindings.findChildViewById(rootView, id);
      if (ivKey == null) {
        break missingId;
      }

      id = R.id.iv_login;
      TextView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.iv_open_password;
      ImageView ivOpenPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenPassword == null) {
        break missingId;
      }

      id = R.id.tvCodeButton;
      TextView tvCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeButton == null) {
        break missingId;
      }

      id = R.id.tvCodeLogin;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // tv_hhxy and tv_yszc use underscore ids while neighbours such as tvCodeButton use camel
      // case; bind must name each id exactly as the layout does.
      id = R.id.tv_hhxy;
      TextView tvHhxy = ViewBindings.findChildViewById(rootView, id);
      if (tvHhxy == null) {
        break missingId;
      }

      id = R.id.tv_login_code;
      TextView tvLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCode == null) {
        break missingId;
      }

      id = R.id.tvPasswordButton;
      TextView tvPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordButton == null) {
        break missingId;
      }

      id = R.id.tvPasswordLogin;
      TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTooolbar;
      // The view under R.id.tvTooolbar must be an androidx.appcompat Toolbar. A platform
      // android.widget.Toolbar there would throw ClassCastException on assignment.
      Toolbar tvTooolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTooolbar == null) {
        break missingId;
      }

      id = R.id.tvVerificationCodeLogin;
      TextView tvVerificationCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_yszc;
      TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
      if (tvYszc == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check; a root of another type throws
      // ClassCastException even after all twenty lookups pass.
      return new ActivityLoginBinding((ConstraintLayout) rootView, cbLoginBox, etCode,
          etPassword, etPhone, ivAccount, ivKey, ivLogin, ivOpenPassword, tvCodeButton,
          tvCodeLogin, tvForgotPassword, tvHhxy, tvLoginCode, tvPasswordButton, tvPasswordLogin,
          tvRegister, tvTip, tvTooolbar, tvVerificationCodeLogin, tvYszc);
    }
    // getResourceName turns the failed numeric id into its resource name so the
    // NullPointerException message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
