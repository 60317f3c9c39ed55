/*
 * Binds the activity_upload_attachments layout, exposing an image list, the toolbar and two text
 * views as typed fields. inflate builds the view tree and passes its root to bind. bind resolves
 * the four required IDs in order and constructs the binding only if all are present. Otherwise it
 * throws with the name of the first absent ID.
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

public final class ActivityUploadAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNewlyAdded;

  @NonNull
  public final TextView tvPromptName;

  private ActivityUploadAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvImageList, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvNewlyAdded, @NonNull TextView tvPromptName) {
    this.rootView = rootView;
    this.rvImageList = rvImageList;
    this.toolbar = toolbar;
    this.tvNewlyAdded = tvNewlyAdded;
    this.tvPromptName = tvPromptName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller attaches getRoot() afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, and the root is added manually afterwards, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadAttachmentsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Four lookups run in field order; id is set before each one, so a break leaves the failing ID
    // for the message below, and only that first gap is reported.
    missingId: {
      id = R.id.rvImageList;
      RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is bound as its own unit; its inner views are resolved inside
      // ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvNewlyAdded;
      TextView tvNewlyAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvNewlyAdded == null) {
        break missingId;
      }

      id = R.id.tvPromptName;
      TextView tvPromptName = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptName == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityUploadAttachmentsBinding((LinearLayout) rootView, rvImageList,
          binding_toolbar, tvNewlyAdded, tvPromptName);
    }
    // Converts the failing numeric ID into its package:id/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
