/*
 * Binds the activity_pay_password layout's three LinearLayout entries, its toolbar and its tvLine
 * text view to typed final fields. inflate builds the tree and calls bind, which checks the
 * children in field order and wraps the toolbar in a ToolbarBinding. The binding is constructed
 * only when every view is found; otherwise bind throws a NullPointerException naming the first
 * missing id.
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

public final class ActivityPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llRetrievePassword;

  @NonNull
  public final LinearLayout llSetPassword;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvLine;

  private ActivityPayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChangePassword, @NonNull LinearLayout llRetrievePassword,
      @NonNull LinearLayout llSetPassword, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.llChangePassword = llChangePassword;
    this.llRetrievePassword = llRetrievePassword;
    this.llSetPassword = llSetPassword;
    this.toolbar = toolbar;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than the parent, while a given
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_pay_password, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out with id naming that view; only a full pass reaches the return.
    missingId: {
      id = R.id.llChangePassword;
      LinearLayout llChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.llRetrievePassword;
      LinearLayout llRetrievePassword = ViewBindings.findChildViewById(rootView, id);
      if (llRetrievePassword == null) {
        break missingId;
      }

      id = R.id.llSetPassword;
      LinearLayout llSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (llSetPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If ToolbarBinding.bind throws, the tvLine lookup never runs.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityPayPasswordBinding((LinearLayout) rootView, llChangePassword,
          llRetrievePassword, llSetPassword, binding_toolbar, tvLine);
    }
    // For example, if llChangePassword is present but llRetrievePassword is not, id holds
    // R.id.llRetrievePassword. The message ends with its resource name in the form
    // package:id/llRetrievePassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
