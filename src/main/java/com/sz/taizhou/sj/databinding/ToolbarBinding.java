/*
 * Binds the toolbar layout so callers get typed references to its views. `inflate` builds the view
 * tree and passes the root to `bind`. `bind` looks up the left icon, the right text and the title
 * by id, and wraps them with the root in one holder whose fields never change. When a required
 * child is absent, `bind` throws a NullPointerException naming it, so a layout that lacks one of
 * them fails at binding time rather than at first use. `rlToolbar` and the private root are the
 * same RelativeLayout object.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

/**
 * Every field is assigned once in the private constructor, so instances come only from `inflate`
 * or `bind`, which have already found every child.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvToolbarTitle;

  private ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvRight,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.rlToolbar = rlToolbar;
    this.tvRight = tvRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so that `parent` can still supply layout params. The root
   * is then added to `parent` by `addView` only when asked, and the binding is built from the root
   * either way.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // The root itself serves as `rlToolbar`, so `rootView` must be a RelativeLayout or the casts
      // here and at the constructor call throw ClassCastException.
      RelativeLayout rlToolbar = (RelativeLayout) rootView;

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((RelativeLayout) rootView, ivLeft, rlToolbar, tvRight,
          tvToolbarTitle);
    }
    // If iv_left is absent, id is still R.id.ivLeft and the message carries that full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
