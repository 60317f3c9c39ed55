/*
 * Gives typed access to the views of the activity_route_quotation layout: a LinearLayout, a
 * RecyclerView, a nested toolbar binding and five TextView fields. inflate creates the view tree
 * from the layout resource and passes the root to bind. bind finds each child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. Because the
 * constructor is private and called only after every lookup succeeds, an existing binding always
 * has all eight fields set.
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

public final class ActivityRouteQuotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRouteList;

  /**
   * Holds the list view as found; this class sets no adapter or layout manager on it, so the
   * caller must supply both.
   */
  @NonNull
  public final RecyclerView rvRouteQuotaion;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddQuotation;

  @NonNull
  public final TextView tvBatchImport;

  @NonNull
  public final TextView tvBatchSubmission;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvConfirmSubmission;

  private ActivityRouteQuotationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRouteList, @NonNull RecyclerView rvRouteQuotaion,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAddQuotation,
      @NonNull TextView tvBatchImport, @NonNull TextView tvBatchSubmission,
      @NonNull TextView tvCancellation, @NonNull TextView tvConfirmSubmission) {
    this.rootView = rootView;
    this.llRouteList = llRouteList;
    this.rvRouteQuotaion = rvRouteQuotaion;
    this.toolbar = toolbar;
    this.tvAddQuotation = tvAddQuotation;
    this.tvBatchImport = tvBatchImport;
    this.tvBatchSubmission = tvBatchSubmission;
    this.tvCancellation = tvCancellation;
    this.tvConfirmSubmission = tvConfirmSubmission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout root that bind needs. With true, the
    // inflater would hand back the parent.
    View root = inflater.inflate(R.layout.activity_route_quotation, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteQuotationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llRouteList;
      LinearLayout llRouteList = ViewBindings.findChildViewById(rootView, id);
      if (llRouteList == null) {
        break missingId;
      }

      id = R.id.rvRouteQuotaion;
      RecyclerView rvRouteQuotaion = ViewBindings.findChildViewById(rootView, id);
      if (rvRouteQuotaion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The view under R.id.toolbar is wrapped in its own binding, which the toolbar field keeps
      // in place of the raw view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAddQuotation;
      TextView tvAddQuotation = ViewBindings.findChildViewById(rootView, id);
      if (tvAddQuotation == null) {
        break missingId;
      }

      id = R.id.tvBatchImport;
      TextView tvBatchImport = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchImport == null) {
        break missingId;
      }

      id = R.id.tvBatchSubmission;
      TextView tvBatchSubmission = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchSubmission == null) {
        break missingId;
      }

      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvConfirmSubmission;
      TextView tvConfirmSubmission = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSubmission == null) {
        break missingId;
      }

      // Runs only when nothing was missing. The cast assumes the layout root is a LinearLayout and
      // throws ClassCastException otherwise.
      return new ActivityRouteQuotationBinding((LinearLayout) rootView, llRouteList,
          rvRouteQuotaion, binding_toolbar, tvAddQuotation, tvBatchImport, tvBatchSubmission,
          tvCancellation, tvConfirmSubmission);
    }
    // Example: if tvBatchImport is absent, id still holds R.id.tvBatchImport from the failed
    // lookup. The message reports that resource name, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
