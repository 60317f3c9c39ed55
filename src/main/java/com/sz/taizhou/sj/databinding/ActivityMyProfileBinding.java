/*
 * Holds typed references to the views of the activity_my_profile layout under a LinearLayout root.
 * The children are three ImageViews, three LinearLayouts, six TextViews and a nested
 * ToolbarBinding. Both inflate overloads end in bind, which resolves the thirteen children by id
 * in the order the fields are declared. It throws on the first one missing, so only a full set
 * reaches the private constructor. The final fields remain tied to the one view tree given to
 * bind.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityMyProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivFillIn;

  @NonNull
  public final ImageView ivSigning;

  @NonNull
  public final LinearLayout llFillIn;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSigning;

  /**
   * This is a nested binding that ToolbarBinding.bind builds from the child with id toolbar, not
   * the raw toolbar view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvFillIn;

  /**
   * The field name drops the underscores of its id and keeps the capitals:
   * R.id.tvIMPROVE_INFO_PROMPT becomes tvIMPROVEINFOPROMPT.
   */
  @NonNull
  public final TextView tvIMPROVEINFOPROMPT;

  /**
   * Likewise, R.id.tvIMPROVE_INFO_PROMPT_TITLE becomes tvIMPROVEINFOPROMPTTITLE, so the two field
   * names differ only by the TITLE suffix.
   */
  @NonNull
  public final TextView tvIMPROVEINFOPROMPTTITLE;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSigning;

  private ActivityMyProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAuthentication, @NonNull ImageView ivFillIn,
      @NonNull ImageView ivSigning, @NonNull LinearLayout llFillIn, @NonNull LinearLayout llName,
      @NonNull LinearLayout llSigning, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAuthentication, @NonNull TextView tvFillIn,
      @NonNull TextView tvIMPROVEINFOPROMPT, @NonNull TextView tvIMPROVEINFOPROMPTTITLE,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvSigning) {
    this.rootView = rootView;
    this.ivAuthentication = ivAuthentication;
    this.ivFillIn = ivFillIn;
    this.ivSigning = ivSigning;
    this.llFillIn = llFillIn;
    this.llName = llName;
    this.llSigning = llSigning;
    this.toolbar = toolbar;
    this.tvAuthentication = tvAuthentication;
    this.tvFillIn = tvFillIn;
    this.tvIMPROVEINFOPROMPT = tvIMPROVEINFOPROMPT;
    this.tvIMPROVEINFOPROMPTTITLE = tvIMPROVEINFOPROMPTTITLE;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSigning = tvSigning;
  }

  /**
   * Returns the same LinearLayout that bind received, without any further lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached in every case. The manual addView needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivAuthentication;
      ImageView ivAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.ivFillIn;
      ImageView ivFillIn = ViewBindings.findChildViewById(rootView, id);
      if (ivFillIn == null) {
        break missingId;
      }

      id = R.id.ivSigning;
      ImageView ivSigning = ViewBindings.findChildViewById(rootView, id);
      if (ivSigning == null) {
        break missingId;
      }

      id = R.id.llFillIn;
      LinearLayout llFillIn = ViewBindings.findChildViewById(rootView, id);
      if (llFillIn == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llSigning;
      LinearLayout llSigning = ViewBindings.findChildViewById(rootView, id);
      if (llSigning == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because only its presence is checked before it is
      // wrapped.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs after the three LinearLayouts and before the six TextViews, so an exception from
      // ToolbarBinding.bind comes before any TextView is checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAuthentication;
      TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tvFillIn;
      TextView tvFillIn = ViewBindings.findChildViewById(rootView, id);
      if (tvFillIn == null) {
        break missingId;
      }

      // The id keeps its underscores while the local variable and the field do not, so searching
      // by field name alone will not find the layout id.
      id = R.id.tvIMPROVE_INFO_PROMPT;
      TextView tvIMPROVEINFOPROMPT = ViewBindings.findChildViewById(rootView, id);
      if (tvIMPROVEINFOPROMPT == null) {
        break missingId;
      }

      id = R.id.tvIMPROVE_INFO_PROMPT_TITLE;
      TextView tvIMPROVEINFOPROMPTTITLE = ViewBindings.findChildViewById(rootView, id);
      if (tvIMPROVEINFOPROMPTTITLE == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvSigning;
      TextView tvSigning = ViewBindings.findChildViewById(rootView, id);
      if (tvSigning == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only once all thirteen lookups have
      // succeeded.
      return new ActivityMyProfileBinding((LinearLayout) rootView, ivAuthentication, ivFillIn,
          ivSigning, llFillIn, llName, llSigning, binding_toolbar, tvAuthentication, tvFillIn,
          tvIMPROVEINFOPROMPT, tvIMPROVEINFOPROMPTTITLE, tvPhoneNumber, tvSigning);
    }
    // Reached only by a break. For example, if llName is missing, the checks from ivAuthentication
    // through llFillIn passed, id holds R.id.llName, and the message carries its package:id/name
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
