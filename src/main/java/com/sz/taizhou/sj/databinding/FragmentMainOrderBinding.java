/*
 * Gives typed access to the views of the fragment_main_order layout: a LinearLayout root holding
 * an order-number EditText with its close ImageView, a query row and TextView, a
 * SmartRefreshLayout and a ShimmerRecyclerView. inflate creates the tree and hands the root to
 * bind, which finds all six children by id or throws. The binding is then built through the
 * private constructor, and its final fields never change.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sz.taizhou.sj.R;

public final class FragmentMainOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSysOrderNo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llQuery;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerRecyclerView rvOrderList;

  @NonNull
  public final TextView tvQuery;

  private FragmentMainOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSysOrderNo, @NonNull ImageView ivClose, @NonNull LinearLayout llQuery,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ShimmerRecyclerView rvOrderList,
      @NonNull TextView tvQuery) {
    this.rootView = rootView;
    this.etSysOrderNo = etSysOrderNo;
    this.ivClose = ivClose;
    this.llQuery = llQuery;
    this.refreshLayout = refreshLayout;
    this.rvOrderList = rvOrderList;
    this.tvQuery = tvQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching lets the parent set the root's layout parameters;
    // addView runs only when attachToParent is true, and a null parent then causes a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one sets id first, so a break leaves id at the first
    // view that is missing.
    missingId: {
      id = R.id.etSysOrderNo;
      EditText etSysOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (etSysOrderNo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llQuery;
      LinearLayout llQuery = ViewBindings.findChildViewById(rootView, id);
      if (llQuery == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The layout id rv_order_list feeds the camelCase field rvOrderList; the R.id name must
      // match the id written in the layout.
      id = R.id.rv_order_list;
      ShimmerRecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.tvQuery;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentMainOrderBinding((LinearLayout) rootView, etSysOrderNo, ivClose, llQuery,
          refreshLayout, rvOrderList, tvQuery);
    }
    // For example, with refreshLayout missing, id is R.id.refreshLayout, and the message gives its
    // full resource name, such as package:id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
