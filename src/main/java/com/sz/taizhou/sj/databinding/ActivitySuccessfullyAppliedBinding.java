/*
 * Binds the successfully-applied layout, a LinearLayout root with an included toolbar and a
 * TextView, so that inflate and bind return an object whose fields are both non-null or else bind
 * throws a NullPointerException naming the first missing id.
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

public final class ActivitySuccessfullyAppliedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the view at R.id.toolbar through ToolbarBinding.bind rather than holding that view
   * itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBackHome;

  private ActivitySuccessfullyAppliedBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvBackHome) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvBackHome = tvBackHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessfullyAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessfullyAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root, not parent, reaches bind; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_successfully_applied, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessfullyAppliedBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tvBackHome is looked up, so any exception from ToolbarBinding.bind comes
      // first.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvBackHome;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      return new ActivitySuccessfullyAppliedBinding((LinearLayout) rootView, binding_toolbar,
          tvBackHome);
    }
    // Reached only through a break; id names the first missing view, toolbar before tvBackHome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
