/*
 * Gives typed access to the dialog_privacy_agreement layout, a CardView root holding five
 * TextViews: tvAgree, tvPrivacyPolicyContent, tvRefuse, tvYhxy and tvYszc. Both inflate methods
 * end in bind, which looks the five children up by ID in that order. It builds the holder only
 * when every one is present, and names the first absent one in a NullPointerException.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class DialogPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvPrivacyPolicyContent;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvYhxy;

  @NonNull
  public final TextView tvYszc;

  /**
   * Private, so bind is the sole creator and each field holds a view it has null-checked.
   */
  private DialogPrivacyAgreementBinding(@NonNull CardView rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvPrivacyPolicyContent, @NonNull TextView tvRefuse,
      @NonNull TextView tvYhxy, @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvPrivacyPolicyContent = tvPrivacyPolicyContent;
    this.tvRefuse = tvRefuse;
    this.tvYhxy = tvYhxy;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params without
    // adding it; the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failing ID in it; if tvRefuse and tvYszc
    // are both missing, the break at tvRefuse, third in order, means only that ID appears in the
    // message.
    missingId: {
      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyContent;
      TextView tvPrivacyPolicyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyContent == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvYhxy;
      TextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYhxy == null) {
        break missingId;
      }

      id = R.id.tvYszc;
      TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
      if (tvYszc == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the root passed in is a CardView.
      return new DialogPrivacyAgreementBinding((CardView) rootView, tvAgree, tvPrivacyPolicyContent,
          tvRefuse, tvYhxy, tvYszc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
