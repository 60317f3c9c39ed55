/*
 * Binds the activity_driver_managment layout, exposing a frame container and the nested toolbar
 * binding. Both inflate overloads route the inflated root through bind, which checks the container
 * and then the toolbar, and either constructs the binding from the LinearLayout root or throws
 * naming the first missing id.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityDriverManagmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flDriverContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityDriverManagmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDriverContainer, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.flDriverContainer = flDriverContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverManagmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverManagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_driver_managment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverManagmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.flDriverContainer;
      // Checked before the toolbar, so when both are absent the error names flDriverContainer.
      FrameLayout flDriverContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDriverContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The raw toolbar view is wrapped in its own ToolbarBinding before it is stored.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires a LinearLayout root, otherwise a ClassCastException follows the
      // successful lookups.
      return new ActivityDriverManagmentBinding((LinearLayout) rootView, flDriverContainer,
          binding_toolbar);
    }
    // Reached only by a break, so id is the failed lookup and the message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
