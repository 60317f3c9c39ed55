/*
 * Binds the fragment_source_goods layout, whose root is a LinearLayout, to four typed child views:
 * a SmartRefreshLayout, a ShimmerRecyclerView, a TextView and a Toolbar. inflate builds the tree
 * and forwards its root to bind, which must find all four before the private constructor runs.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sz.taizhou.sj.R;

public final class FragmentSourceGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshSourceGoodsLayout;

  @NonNull
  public final ShimmerRecyclerView rvSourceGoodsList;

  @NonNull
  public final TextView tvLineQuotation;

  @NonNull
  public final Toolbar tvTooolbar;

  private FragmentSourceGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshSourceGoodsLayout,
      @NonNull ShimmerRecyclerView rvSourceGoodsList, @NonNull TextView tvLineQuotation,
      @NonNull Toolbar tvTooolbar) {
    this.rootView = rootView;
    this.refreshSourceGoodsLayout = refreshSourceGoodsLayout;
    this.rvSourceGoodsList = rvSourceGoodsList;
    this.tvLineQuotation = tvLineQuotation;
    this.tvTooolbar = tvTooolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSourceGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSourceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; inflating with false keeps the new root as the
    // return value, and a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_source_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSourceGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving id set to that view's id for
    // the error message.
    missingId: {
      id = R.id.refreshSourceGoodsLayout;
      SmartRefreshLayout refreshSourceGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshSourceGoodsLayout == null) {
        break missingId;
      }

      id = R.id.rvSourceGoodsList;
      ShimmerRecyclerView rvSourceGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvSourceGoodsList == null) {
        break missingId;
      }

      id = R.id.tvLineQuotation;
      TextView tvLineQuotation = ViewBindings.findChildViewById(rootView, id);
      if (tvLineQuotation == null) {
        break missingId;
      }

      id = R.id.tvTooolbar;
      Toolbar tvTooolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTooolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even though every
      // child was found.
      return new FragmentSourceGoodsBinding((LinearLayout) rootView, refreshSourceGoodsLayout,
          rvSourceGoodsList, tvLineQuotation, tvTooolbar);
    }
    // For example, if only tvTooolbar is absent, the first three lookups succeed and the message
    // carries the resource name of R.id.tvTooolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
