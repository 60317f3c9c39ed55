/*
 * Holds typed references to the views of the activity_track_details layout, so callers reach its
 * order texts, track list, toolbar, customer-service text and web view without looking them up
 * again. Either inflate overload builds the view tree and hands its root to bind. bind finds each
 * required view by ID and throws at once if one is absent. The toolbar is an included layout, so
 * it is exposed as a nested ToolbarBinding rather than a raw view. Every reference is final and
 * set once, so one instance describes exactly one inflated tree.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityTrackDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivCpOrder;

  @NonNull
  public final RecyclerView rvTrackDetails;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCustomeService;

  @NonNull
  public final TextView tvSysOrderNo;

  @NonNull
  public final WebView webView;

  /**
   * Private so that instances come only from bind, after every argument has been found in the same
   * tree.
   */
  private ActivityTrackDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView ivCpOrder,
      @NonNull RecyclerView rvTrackDetails, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvCustomeService, @NonNull TextView tvSysOrderNo,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivCpOrder = ivCpOrder;
    this.rvTrackDetails = rvTrackDetails;
    this.toolbar = toolbar;
    this.tvCustomeService = tvCustomeService;
    this.tvSysOrderNo = tvSysOrderNo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself, for example by passing
    // it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it, and attachment is
    // left to the addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_track_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the view that was not
    // found. If several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.ivCpOrder;
      TextView ivCpOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivCpOrder == null) {
        break missingId;
      }

      id = R.id.rvTrackDetails;
      RecyclerView rvTrackDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvTrackDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is bound against its own root, so ToolbarBinding resolves its inner
      // views and may throw in turn.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCustomeService;
      TextView tvCustomeService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomeService == null) {
        break missingId;
      }

      id = R.id.tvSysOrderNo;
      TextView tvSysOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSysOrderNo == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTrackDetailsBinding((LinearLayout) rootView, ivCpOrder, rvTrackDetails,
          binding_toolbar, tvCustomeService, tvSysOrderNo, webView);
    }
    // Turns the numeric ID into its resource name in package:id/entry form, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
