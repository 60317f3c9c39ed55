/*
 * Holds typed references to the views of the activity_look_file layout: a LinearLayout root with
 * two RecyclerViews, three TextViews and a nested ToolbarBinding. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order and fails on the first one missing. Only
 * a full set of views reaches the private constructor. The final fields stay tied to that one view
 * tree, so a new tree needs a new binding.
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

public final class ActivityLookFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLookFile;

  @NonNull
  public final RecyclerView rvSixOrderNo;

  /**
   * A nested binding rather than a raw view: bind passes the child with id toolbar to
   * ToolbarBinding.bind, and that child's own views are reached through this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNotUploadedTip;

  @NonNull
  public final TextView tvSixOrderNo;

  @NonNull
  public final TextView tvSixOrderNoTip;

  private ActivityLookFileBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLookFile,
      @NonNull RecyclerView rvSixOrderNo, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvNotUploadedTip, @NonNull TextView tvSixOrderNo,
      @NonNull TextView tvSixOrderNoTip) {
    this.rootView = rootView;
    this.rvLookFile = rvLookFile;
    this.rvSixOrderNo = rvSixOrderNo;
    this.toolbar = toolbar;
    this.tvNotUploadedTip = tvNotUploadedTip;
    this.tvSixOrderNo = tvSixOrderNo;
    this.tvSixOrderNoTip = tvSixOrderNoTip;
  }

  /**
   * Returns the same LinearLayout that bind received; no lookup happens here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from any container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the root View itself comes back. Attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_look_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rvLookFile;
      RecyclerView rvLookFile = ViewBindings.findChildViewById(rootView, id);
      if (rvLookFile == null) {
        break missingId;
      }

      id = R.id.rvSixOrderNo;
      RecyclerView rvSixOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (rvSixOrderNo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so an exception from ToolbarBinding.bind is thrown
      // before tvNotUploadedTip and the later views are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvNotUploadedTip;
      TextView tvNotUploadedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotUploadedTip == null) {
        break missingId;
      }

      id = R.id.tvSixOrderNo;
      TextView tvSixOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSixOrderNo == null) {
        break missingId;
      }

      id = R.id.tvSixOrderNoTip;
      TextView tvSixOrderNoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSixOrderNoTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException, after every lookup has succeeded.
      return new ActivityLookFileBinding((LinearLayout) rootView, rvLookFile, rvSixOrderNo,
          binding_toolbar, tvNotUploadedTip, tvSixOrderNo, tvSixOrderNoTip);
    }
    // This is reached only through a break, while id still holds the first missing view's id. For
    // example, if rvSixOrderNo is absent, the message ends with R.id.rvSixOrderNo's resource name
    // in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
