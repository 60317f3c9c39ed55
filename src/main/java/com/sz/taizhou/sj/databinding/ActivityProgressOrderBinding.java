/*
 * Binds the activity_progress_order layout's SmartRefreshLayout, RecyclerView and toolbar to typed
 * final fields. inflate builds the tree and passes it to bind. bind finds each child in that
 * order, wraps the toolbar in a ToolbarBinding, and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sz.taizhou.sj.R;

public final class ActivityProgressOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from a generic lookup, so a view of another type under this id fails with
   * ClassCastException in bind rather than with the missing-view exception.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProgressOrder;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityProgressOrderBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvProgressOrder,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvProgressOrder = rvProgressOrder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgressOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgressOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than the parent, while a given
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_progress_order, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgressOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out with id naming that view; only a full pass reaches the return.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvProgressOrder;
      RecyclerView rvProgressOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvProgressOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so once ToolbarBinding.bind returns, only the root cast
      // remains.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityProgressOrderBinding((LinearLayout) rootView, refreshLayout,
          rvProgressOrder, binding_toolbar);
    }
    // For example, if rvProgressOrder is missing, id holds R.id.rvProgressOrder and the message
    // ends with a name of the form package:id/rvProgressOrder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
