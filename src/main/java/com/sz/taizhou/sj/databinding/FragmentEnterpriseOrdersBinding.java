/*
 * Gives typed access to the views of the fragment_enterprise_orders layout: a LinearLayout root
 * holding an order-number EditText, a close ImageView, a query row with its TextView, a TabLayout
 * and a ViewPager2. The constructor is private, so instances come only from inflate or bind.
 * inflate builds the view tree from the layout and hands its root to bind, which looks up each
 * required child by id and throws if any is absent. The fields are final and set once, so a
 * binding stays tied to the one view tree it came from.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sz.taizhou.sj.R;

public final class FragmentEnterpriseOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSysOrderNo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llQuery;

  @NonNull
  public final TabLayout tabLayoutIndex;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final ViewPager2 viewPagerIndex;

  private FragmentEnterpriseOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSysOrderNo, @NonNull ImageView ivClose, @NonNull LinearLayout llQuery,
      @NonNull TabLayout tabLayoutIndex, @NonNull TextView tvQuery,
      @NonNull ViewPager2 viewPagerIndex) {
    this.rootView = rootView;
    this.etSysOrderNo = etSysOrderNo;
    this.ivClose = ivClose;
    this.llQuery = llQuery;
    this.tabLayoutIndex = tabLayoutIndex;
    this.tvQuery = tvQuery;
    this.viewPagerIndex = viewPagerIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters for the root without
    // adding it; the add happens below only on request. When attachToParent is true, parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_enterprise_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id
    // holding the first id that was not found, and the later lookups are skipped.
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

      id = R.id.tabLayoutIndex;
      TabLayout tabLayoutIndex = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIndex == null) {
        break missingId;
      }

      id = R.id.tvQuery;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.viewPagerIndex;
      ViewPager2 viewPagerIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndex == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new FragmentEnterpriseOrdersBinding((LinearLayout) rootView, etSysOrderNo, ivClose,
          llQuery, tabLayoutIndex, tvQuery, viewPagerIndex);
    }
    // For example, if etSysOrderNo is found but ivClose is not, id is R.id.ivClose, and
    // getResourceName gives a name of the form package:id/ivClose for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
