/*
 * Binds the activity_password_management layout to typed final fields, including a GridView, a
 * toolbar and six numbered text views. The inflate overloads inflate the tree and call bind. bind
 * looks up each child in a fixed order, wraps the toolbar in a ToolbarBinding, and constructs the
 * binding only after every lookup succeeds. Unlike the other fields, llWallet is not looked up: it
 * is the root view itself, so llWallet and getRoot return the same object. The first missing id
 * aborts bind with a NullPointerException naming it.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityPasswordManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvPass;

  /**
   * Same object as rootView. bind takes it straight from the root without a lookup, since
   * findChildViewById only searches the root's descendants.
   */
  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvGetCode;

  /**
   * First of six text views looked up as tv_pass1 through tv_pass6 in ascending order. If several
   * are absent, the lowest number is the one reported.
   */
  @NonNull
  public final TextView tvPass1;

  @NonNull
  public final TextView tvPass2;

  @NonNull
  public final TextView tvPass3;

  @NonNull
  public final TextView tvPass4;

  @NonNull
  public final TextView tvPass5;

  @NonNull
  public final TextView tvPass6;

  @NonNull
  public final TextView tvPayTip;

  @NonNull
  public final TextView tvPayTitle;

  private ActivityPasswordManagementBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvPass, @NonNull LinearLayout llWallet, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvGetCode, @NonNull TextView tvPass1,
      @NonNull TextView tvPass2, @NonNull TextView tvPass3, @NonNull TextView tvPass4,
      @NonNull TextView tvPass5, @NonNull TextView tvPass6, @NonNull TextView tvPayTip,
      @NonNull TextView tvPayTitle) {
    this.rootView = rootView;
    this.gvPass = gvPass;
    this.llWallet = llWallet;
    this.toolbar = toolbar;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGetCode = tvGetCode;
    this.tvPass1 = tvPass1;
    this.tvPass2 = tvPass2;
    this.tvPass3 = tvPass3;
    this.tvPass4 = tvPass4;
    this.tvPass5 = tvPass5;
    this.tvPass6 = tvPass6;
    this.tvPayTip = tvPayTip;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root carries no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than the parent, while a given
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_password_management, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out with id naming that view; only a full pass reaches the return.
    missingId: {
      id = R.id.gv_pass;
      GridView gvPass = ViewBindings.findChildViewById(rootView, id);
      if (gvPass == null) {
        break missingId;
      }

      // This cast runs right after the gv_pass lookup. A root that is not a LinearLayout throws
      // ClassCastException here, before the toolbar and later views are checked.
      LinearLayout llWallet = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If ToolbarBinding.bind throws, the later lookups never run.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_pass1;
      TextView tvPass1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass1 == null) {
        break missingId;
      }

      id = R.id.tv_pass2;
      TextView tvPass2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass2 == null) {
        break missingId;
      }

      id = R.id.tv_pass3;
      TextView tvPass3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass3 == null) {
        break missingId;
      }

      id = R.id.tv_pass4;
      TextView tvPass4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass4 == null) {
        break missingId;
      }

      id = R.id.tv_pass5;
      TextView tvPass5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass5 == null) {
        break missingId;
      }

      id = R.id.tv_pass6;
      TextView tvPass6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass6 == null) {
        break missingId;
      }

      id = R.id.tvPayTip;
      TextView tvPayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTip == null) {
        break missingId;
      }

      id = R.id.tvPayTitle;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      // This cast of rootView cannot fail, since the same cast already succeeded when llWallet was
      // assigned.
      return new ActivityPasswordManagementBinding((LinearLayout) rootView, gvPass, llWallet,
          binding_toolbar, tvForgotPassword, tvGetCode, tvPass1, tvPass2, tvPass3, tvPass4, tvPass5,
          tvPass6, tvPayTip, tvPayTitle);
    }
    // For example, if tv_pass4 is the first absent view, id holds R.id.tv_pass4. The message reads
    // "Missing required view with ID: " plus a name of the form package:id/tv_pass4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
