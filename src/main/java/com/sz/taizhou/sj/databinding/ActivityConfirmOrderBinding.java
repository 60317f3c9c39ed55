/*
 * Gives typed access to the activity_confirm_order layout under a ConstraintLayout root. inflate
 * creates the tree and passes its root to bind. bind resolves seven child views by id, in the same
 * order as the constructor parameters, and stops at the first one that is missing. Unlike the
 * screens that use an included toolbar, this one binds its title-bar pieces (ivLeft, rlTootle,
 * tvToolbarTitle) directly as fields rather than through a ToolbarBinding.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSixOrderNo;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout rlTootle;

  @NonNull
  public final RecyclerView rvConfirmOrderList;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSeizeSeat;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Parameter order matches the lookup order in bind and the call at its end. Three arguments are
   * TextViews in a row, so swapping two of them still compiles but fills the wrong fields.
   */
  private ActivityConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSixOrderNo, @NonNull ImageView ivLeft, @NonNull RelativeLayout rlTootle,
      @NonNull RecyclerView rvConfirmOrderList, @NonNull TextView tvNextStep,
      @NonNull TextView tvSeizeSeat, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.etSixOrderNo = etSixOrderNo;
    this.ivLeft = ivLeft;
    this.rlTootle = rlTootle;
    this.rvConfirmOrderList = rvConfirmOrderList;
    this.tvNextStep = tvNextStep;
    this.tvSeizeSeat = tvSeizeSeat;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; the root is attached below when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Throws with the resource name of the first required child view that is missing.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if ivLeft is missing, the
    // views found before it are dropped and the exception names ivLeft, even if later views are
    // missing too.
    missingId: {
      id = R.id.etSixOrderNo;
      EditText etSixOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (etSixOrderNo == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.rlTootle;
      RelativeLayout rlTootle = ViewBindings.findChildViewById(rootView, id);
      if (rlTootle == null) {
        break missingId;
      }

      id = R.id.rvConfirmOrderList;
      RecyclerView rvConfirmOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvConfirmOrderList == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvSeizeSeat;
      TextView tvSeizeSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeizeSeat == null) {
        break missingId;
      }

      // This is the only snake-case id here; the field name tvToolbarTitle is its camel-case form.
      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException at this
      // cast.
      return new ActivityConfirmOrderBinding((ConstraintLayout) rootView, etSixOrderNo, ivLeft,
          rlTootle, rvConfirmOrderList, tvNextStep, tvSeizeSeat, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
