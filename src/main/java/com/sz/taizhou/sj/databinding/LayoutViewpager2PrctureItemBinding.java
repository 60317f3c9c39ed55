/*
 * Binds the layout_viewpager2_prcture_item layout, rooted in a RelativeLayout, to its single
 * ImageView. inflate builds the tree and passes the root to bind, which returns an instance only
 * when the image view is found.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class LayoutViewpager2PrctureItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPrcture;

  private LayoutViewpager2PrctureItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPrcture) {
    this.rootView = rootView;
    this.ivPrcture = ivPrcture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewpager2PrctureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewpager2PrctureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. Attaching goes through addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_viewpager2_prcture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewpager2PrctureItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up by the ID iv_prcture, which differs in form from the field name ivPrcture.
      id = R.id.iv_prcture;
      ImageView ivPrcture = ViewBindings.findChildViewById(rootView, id);
      if (ivPrcture == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise ClassCastException is thrown.
      return new LayoutViewpager2PrctureItemBinding((RelativeLayout) rootView, ivPrcture);
    }
    // A missing image view is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
