/*
 * Gives typed access to the activity_update_general_line layout: two cost-price inputs, a
 * container around the dock price, the toolbar and several text views including save-draft and
 * submit-review actions. inflate builds the tree, then bind resolves each required view by ID.
 * bind throws a NullPointerException naming the first ID it cannot find, so a partly matching
 * layout never yields an instance. Callers work with the public fields and getRoot, which returns
 * the LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityUpdateGeneralLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCostPrice;

  @NonNull
  public final EditText etDockCostPrice;

  /**
   * A LinearLayout is held here rather than its children, so code can act on the dock-price row as
   * a whole through this reference.
   */
  @NonNull
  public final LinearLayout llDockCostPrice;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Filled from R.id.tv_code, not from an ID named tvCode, so renaming this field does not change
   * which view is looked up.
   */
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCostPrice;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final TextView tvSubmitReview;

  /**
   * Eleven references are taken in the same order that bind finds them; the private constructor
   * keeps instances tied to a successful bind.
   */
  private ActivityUpdateGeneralLineBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCostPrice, @NonNull EditText etDockCostPrice,
      @NonNull LinearLayout llDockCostPrice, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvCode, @NonNull TextView tvCostPrice, @NonNull TextView tvCurrency,
      @NonNull TextView tvLine2, @NonNull TextView tvSaveDraft, @NonNull TextView tvSubmitReview) {
    this.rootView = rootView;
    this.etCostPrice = etCostPrice;
    this.etDockCostPrice = etDockCostPrice;
    this.llDockCostPrice = llDockCostPrice;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvCostPrice = tvCostPrice;
    this.tvCurrency = tvCurrency;
    this.tvLine2 = tvLine2;
    this.tvSaveDraft = tvSaveDraft;
    this.tvSubmitReview = tvSubmitReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateGeneralLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateGeneralLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent set to false, and the root is added by hand only
    // when the flag is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_update_general_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateGeneralLineBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Ten IDs are checked one after another. id is overwritten before each lookup, so whatever
    // breaks out leaves the failing ID in id for the message below.
    missingId: {
      id = R.id.etCostPrice;
      EditText etCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (etCostPrice == null) {
        break missingId;
      }

      id = R.id.etDockCostPrice;
      EditText etDockCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (etDockCostPrice == null) {
        break missingId;
      }

      id = R.id.llDockCostPrice;
      // The generic lookup casts to LinearLayout. If the layout uses another view class for this
      // ID, the assignment throws ClassCastException instead of breaking out.
      LinearLayout llDockCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (llDockCostPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the included toolbar here means a missing view inside the toolbar surfaces from
      // ToolbarBinding, not from this method's message.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Unlike its neighbours this ID uses an underscore; the layout must declare it exactly so.
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCostPrice;
      TextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tvSaveDraft;
      TextView tvSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      id = R.id.tvSubmitReview;
      TextView tvSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitReview == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast requires the layout's root element to be a
      // LinearLayout.
      return new ActivityUpdateGeneralLineBinding((LinearLayout) rootView, etCostPrice,
          etDockCostPrice, llDockCostPrice, binding_toolbar, tvCode, tvCostPrice, tvCurrency,
          tvLine2, tvSaveDraft, tvSubmitReview);
    }
    // getResourceName maps the stored ID to its package:id/entry name so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
