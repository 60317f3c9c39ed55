/*
 * Gives typed access to the views of the activity_set_up layout: a Switch, three LinearLayout
 * rows, a nested toolbar binding and three TextView fields. inflate builds the tree from the
 * layout resource and passes its root to bind. bind fetches every required view by id and throws
 * on the first absent one. The fields are final and set only through the private constructor, so a
 * binding always refers to one complete tree whose root getRoot returns.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivitySetUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the framework android.widget.Switch, so the view under R.id.btnSwitch must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final LinearLayout llAccountLogout;

  @NonNull
  public final LinearLayout llMyProfile;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccountLogout;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvVersion;

  private ActivitySetUpBinding(@NonNull LinearLayout rootView, @NonNull Switch btnSwitch,
      @NonNull LinearLayout llAccountLogout, @NonNull LinearLayout llMyProfile,
      @NonNull LinearLayout llVersion, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAccountLogout, @NonNull TextView tvLogOut, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.llAccountLogout = llAccountLogout;
    this.llMyProfile = llMyProfile;
    this.llVersion = llVersion;
    this.toolbar = toolbar;
    this.tvAccountLogout = tvAccountLogout;
    this.tvLogOut = tvLogOut;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent. Attaching, when
    // requested, is done by addView next.
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in declaration order, and any null result breaks out with id still set
    // to the id that failed.
    missingId: {
      id = R.id.btnSwitch;
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.llAccountLogout;
      LinearLayout llAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (llAccountLogout == null) {
        break missingId;
      }

      id = R.id.llMyProfile;
      LinearLayout llMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (llMyProfile == null) {
        break missingId;
      }

      id = R.id.llVersion;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar field receives this nested binding rather than the view found under
      // R.id.toolbar.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAccountLogout;
      TextView tvAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogout == null) {
        break missingId;
      }

      id = R.id.tvLogOut;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivitySetUpBinding((LinearLayout) rootView, btnSwitch, llAccountLogout,
          llMyProfile, llVersion, binding_toolbar, tvAccountLogout, tvLogOut, tvVersion);
    }
    // For example, a layout missing tvLogOut passes the first six checks and throws naming
    // tvLogOut; tvVersion is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
