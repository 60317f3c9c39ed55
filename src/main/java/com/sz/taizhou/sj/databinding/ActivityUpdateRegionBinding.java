/*
 * Exposes the views of the activity_update_region layout as typed fields: chest and ton amount
 * inputs with their containers, labels, an area name, the toolbar and save-draft and submit-review
 * actions. inflate creates the tree, then bind looks up each required ID in a fixed order. bind
 * builds the instance only when every lookup succeeds; otherwise it reports the first absent ID in
 * a NullPointerException. The included toolbar is wrapped in its own ToolbarBinding, so its inner
 * views are reached through that nested object. Fields are final and public, with the root kept
 * private behind getRoot.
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

public final class ActivityUpdateRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etChestAmount;

  @NonNull
  public final EditText etTonAmount;

  @NonNull
  public final LinearLayout llChestAmount;

  /**
   * Typed as TextView despite its ll prefix, so the layout must hold a TextView under this ID or
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView llChestText;

  @NonNull
  public final LinearLayout llTonAmount;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final TextView tvSubmitReview;

  @NonNull
  public final TextView tvTonCurrency;

  @NonNull
  public final TextView tvTonText;

  /**
   * Twelve references, all required; the private constructor ensures only bind, after all lookups
   * pass, can create an instance.
   */
  private ActivityUpdateRegionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etChestAmount, @NonNull EditText etTonAmount,
      @NonNull LinearLayout llChestAmount, @NonNull TextView llChestText,
      @NonNull LinearLayout llTonAmount, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAreaName, @NonNull TextView tvSaveDraft,
      @NonNull TextView tvSubmitReview, @NonNull TextView tvTonCurrency,
      @NonNull TextView tvTonText) {
    this.rootView = rootView;
    this.etChestAmount = etChestAmount;
    this.etTonAmount = etTonAmount;
    this.llChestAmount = llChestAmount;
    this.llChestText = llChestText;
    this.llTonAmount = llTonAmount;
    this.toolbar = toolbar;
    this.tvAreaName = tvAreaName;
    this.tvSaveDraft = tvSaveDraft;
    this.tvSubmitReview = tvSubmitReview;
    this.tvTonCurrency = tvTonCurrency;
    this.tvTonText = tvTonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must place it, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; adding the root happens below and only when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateRegionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Eleven lookups run in the order of the fields. For example, if both llTonAmount and
    // tvTonText are absent, the break happens at llTonAmount and only that ID is named.
    missingId: {
      id = R.id.etChestAmount;
      EditText etChestAmount = ViewBindings.findChildViewById(rootView, id);
      if (etChestAmount == null) {
        break missingId;
      }

      id = R.id.etTonAmount;
      EditText etTonAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTonAmount == null) {
        break missingId;
      }

      id = R.id.llChestAmount;
      LinearLayout llChestAmount = ViewBindings.findChildViewById(rootView, id);
      if (llChestAmount == null) {
        break missingId;
      }

      id = R.id.llChestText;
      // The generic lookup casts to TextView here, matching the field's declared type rather than
      // its prefix.
      TextView llChestText = ViewBindings.findChildViewById(rootView, id);
      if (llChestText == null) {
        break missingId;
      }

      id = R.id.llTonAmount;
      LinearLayout llTonAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTonAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own lookups run inside ToolbarBinding.bind, so a failure there escapes with
      // that class's message, not this one's.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAreaName;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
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

      id = R.id.tvTonCurrency;
      TextView tvTonCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvTonCurrency == null) {
        break missingId;
      }

      id = R.id.tvTonText;
      TextView tvTonText = ViewBindings.findChildViewById(rootView, id);
      if (tvTonText == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded; the root is cast to LinearLayout, so a layout
      // with another root element type fails here.
      return new ActivityUpdateRegionBinding((LinearLayout) rootView, etChestAmount, etTonAmount,
          llChestAmount, llChestText, llTonAmount, binding_toolbar, tvAreaName, tvSaveDraft,
          tvSubmitReview, tvTonCurrency, tvTonText);
    }
    // id still holds the ID whose lookup returned null; its resource name makes the exception
    // point to the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
