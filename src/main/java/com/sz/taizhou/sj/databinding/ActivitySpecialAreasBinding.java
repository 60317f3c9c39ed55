/*
 * Binds the special-areas layout: a LinearLayout root with a RecyclerView, an included toolbar and
 * a TextView. inflate inflates R.layout.activity_special_areas, attaches it by hand only when
 * asked, and passes the root to bind. bind looks up the three children in order, wraps the toolbar
 * view in a ToolbarBinding, and throws a NullPointerException naming the first missing id.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivitySpecialAreasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSpecialAreas;

  /**
   * Built by ToolbarBinding.bind from the view at R.id.toolbar, so the toolbar's children are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvConfirmSubmission;

  private ActivitySpecialAreasBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSpecialAreas, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvConfirmSubmission) {
    this.rootView = rootView;
    this.rvSpecialAreas = rvSpecialAreas;
    this.toolbar = toolbar;
    this.tvConfirmSubmission = tvConfirmSubmission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_special_areas, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialAreasBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.rvSpecialAreas;
      RecyclerView rvSpecialAreas = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialAreas == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs with the toolbar as its root before tvConfirmSubmission is looked
      // up, so any exception from it comes first.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvConfirmSubmission;
      TextView tvConfirmSubmission = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSubmission == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; rootView is cast to LinearLayout.
      return new ActivitySpecialAreasBinding((LinearLayout) rootView, rvSpecialAreas,
          binding_toolbar, tvConfirmSubmission);
    }
    // Reached only through a break, with id set to the first missing view, which getResourceName
    // turns into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
