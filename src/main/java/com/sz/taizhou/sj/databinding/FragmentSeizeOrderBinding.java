/*
 * Gives typed access to the views of the fragment_seize_order layout: a RelativeLayout root and
 * fourteen child views in final public fields. Both inflate overloads build the view tree and hand
 * its root to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only if none is missing, so an instance never holds a null view and keeps no other
 * state.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sz.taizhou.sj.R;

public final class FragmentSeizeOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are final and set once; each declared class must match the view class the layout
   * gives its id.
   */
  @NonNull
  public final ConstraintLayout clRz;

  @NonNull
  public final ImageView ivQueShen;

  @NonNull
  public final LinearLayout llNetworkErr;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final SmartRefreshLayout refreshSeizeLayout;

  @NonNull
  public final RelativeLayout rlQuesheng;

  @NonNull
  public final RelativeLayout rlSwitchBg;

  @NonNull
  public final ShimmerRecyclerView rvSeizeOrder;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvSwitchOff;

  @NonNull
  public final TextView tvSwitchOn;

  @NonNull
  public final TextView tvText;

  /**
   * Declared as a Toolbar, not a TextView; the field name follows the id R.id.tvTooolbar.
   */
  @NonNull
  public final Toolbar tvTooolbar;

  @NonNull
  public final TextView tvWs;

  private FragmentSeizeOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clRz, @NonNull ImageView ivQueShen,
      @NonNull LinearLayout llNetworkErr, @NonNull LinearLayout llProgress,
      @NonNull SmartRefreshLayout refreshSeizeLayout, @NonNull RelativeLayout rlQuesheng,
      @NonNull RelativeLayout rlSwitchBg, @NonNull ShimmerRecyclerView rvSeizeOrder,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvSwitchOff, @NonNull TextView tvSwitchOn,
      @NonNull TextView tvText, @NonNull Toolbar tvTooolbar, @NonNull TextView tvWs) {
    this.rootView = rootView;
    this.clRz = clRz;
    this.ivQueShen = ivQueShen;
    this.llNetworkErr = llNetworkErr;
    this.llProgress = llProgress;
    this.refreshSeizeLayout = refreshSeizeLayout;
    this.rlQuesheng = rlQuesheng;
    this.rlSwitchBg = rlSwitchBg;
    this.rvSeizeOrder = rvSeizeOrder;
    this.tvOrderNumber = tvOrderNumber;
    this.tvSwitchOff = tvSwitchOff;
    this.tvSwitchOn = tvSwitchOn;
    this.tvText = tvText;
    this.tvTooolbar = tvTooolbar;
    this.tvWs = tvWs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeizeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without parent LayoutParams and stays detached
    // until someone adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeizeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so LayoutInflater returns the inflated root rather than
    // the parent; the parent, when given, only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_seize_order, parent, false);
    // Attachment is done by hand after inflation; passing true with a null parent fails here with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeizeOrderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return, falling through to
    // the error path below.
    missingId: {
      id = R.id.clRz;
      // The generic result is cast to the variable's type, so a view of another class under this
      // id throws ClassCastException here instead of taking the missing-id path.
      ConstraintLayout clRz = ViewBindings.findChildViewById(rootView, id);
      if (clRz == null) {
        break missingId;
      }

      id = R.id.ivQueShen;
      ImageView ivQueShen = ViewBindings.findChildViewById(rootView, id);
      if (ivQueShen == null) {
        break missingId;
      }

      id = R.id.llNetworkErr;
      LinearLayout llNetworkErr = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkErr == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.refreshSeizeLayout;
      SmartRefreshLayout refreshSeizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshSeizeLayout == null) {
        break missingId;
      }

      id = R.id.rlQuesheng;
      RelativeLayout rlQuesheng = ViewBindings.findChildViewById(rootView, id);
      if (rlQuesheng == null) {
        break missingId;
      }

      id = R.id.rlSwitchBg;
      RelativeLayout rlSwitchBg = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchBg == null) {
        break missingId;
      }

      id = R.id.rvSeizeOrder;
      ShimmerRecyclerView rvSeizeOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvSeizeOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvSwitchOff;
      TextView tvSwitchOff = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchOff == null) {
        break missingId;
      }

      id = R.id.tvSwitchOn;
      TextView tvSwitchOn = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchOn == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTooolbar;
      Toolbar tvTooolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTooolbar == null) {
        break missingId;
      }

      id = R.id.tvWs;
      TextView tvWs = ViewBindings.findChildViewById(rootView, id);
      if (tvWs == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the root itself to be
      // a RelativeLayout.
      return new FragmentSeizeOrderBinding((RelativeLayout) rootView, clRz, ivQueShen, llNetworkErr,
          llProgress, refreshSeizeLayout, rlQuesheng, rlSwitchBg, rvSeizeOrder, tvOrderNumber,
          tvSwitchOff, tvSwitchOn, tvText, tvTooolbar, tvWs);
    }
    // getResourceName gives the full package:type/name form of the id; for example, if only tvWs
    // is absent, the first thirteen lookups pass, id is left as R.id.tvWs, and its name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
