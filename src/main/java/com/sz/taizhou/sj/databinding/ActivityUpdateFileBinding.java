/*
 * Binds the activity_update_file layout, exposing an order-number input, two lists, the toolbar
 * and a save action as typed fields. inflate builds the tree and passes its root to bind. bind
 * resolves each required ID in a fixed order and builds the instance only when all are found,
 * otherwise it throws naming the first absent ID. The root must be a LinearLayout for construction
 * to succeed.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityUpdateFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSixOrderNo;

  @NonNull
  public final RecyclerView rvLookFile;

  @NonNull
  public final RecyclerView rvSixOrderNo;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSaveSixOrderNo;

  /**
   * Only bind calls this, so every field is guaranteed non-null and taken from one inflated tree.
   */
  private ActivityUpdateFileBinding(@NonNull LinearLayout rootView, @NonNull EditText etSixOrderNo,
      @NonNull RecyclerView rvLookFile, @NonNull RecyclerView rvSixOrderNo,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvSaveSixOrderNo) {
    this.rootView = rootView;
    this.etSixOrderNo = etSixOrderNo;
    this.rvLookFile = rvLookFile;
    this.rvSixOrderNo = rvSixOrderNo;
    this.toolbar = toolbar;
    this.tvSaveSixOrderNo = tvSaveSixOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets inflation use the parent's layout
    // parameters without adding the view twice. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_update_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateFileBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in declaration order. When etSixOrderNo and tvSaveSixOrderNo are both absent,
    // only etSixOrderNo's ID appears in the exception.
    missingId: {
      id = R.id.etSixOrderNo;
      // The generic lookup casts to the local variable's type, so a view of another class under
      // this ID throws ClassCastException rather than breaking out.
      EditText etSixOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (etSixOrderNo == null) {
        break missingId;
      }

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
      // The toolbar's root view is wrapped in its own binding before the remaining lookups run.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvSaveSixOrderNo;
      TextView tvSaveSixOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveSixOrderNo == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast to LinearLayout.
      return new ActivityUpdateFileBinding((LinearLayout) rootView, etSixOrderNo, rvLookFile,
          rvSixOrderNo, binding_toolbar, tvSaveSixOrderNo);
    }
    // id still holds the ID whose lookup returned null, and its resource name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
