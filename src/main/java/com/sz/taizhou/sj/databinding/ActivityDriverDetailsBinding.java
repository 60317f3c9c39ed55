/*
 * Holds typed references to every view of the activity_driver_details layout: one image, two more
 * image views with tv-prefixed names, the nested toolbar binding and a long run of text views.
 * Both inflate overloads inflate the layout and hand the root to bind, which resolves each id in
 * field order and either returns a fully populated instance or throws naming the first id it could
 * not find. Fields are final and set once in the private constructor, so the binding stays tied to
 * one inflated view tree. The root must be a LinearLayout, because bind casts it before
 * constructing.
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

public final class ActivityDriverDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by the first lookup in bind, so if this view is absent the error names ivDriverLicense
   * even when later views are also missing.
   */
  @NonNull
  public final ImageView ivDriverLicense;

  /**
   * A nested binding, reached through its own fields, unlike the plain views beside it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccountInformation;

  @NonNull
  public final TextView tvAccountStatus;

  @NonNull
  public final TextView tvAssociatedVehicles;

  @NonNull
  public final TextView tvBasicInformation;

  @NonNull
  public final TextView tvDriverLicenseDate;

  @NonNull
  public final TextView tvDriverLicenseId;

  @NonNull
  public final TextView tvDriverLicenseText;

  @NonNull
  public final TextView tvEnableStatus;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvHkPhone;

  @NonNull
  public final TextView tvHomePage;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvIdType;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvMainlandPhone;

  /**
   * Declared as ImageView despite its tv prefix, so the layout view with this id must be an
   * ImageView or bind fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final ImageView tvNegativeIdentity;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPeriodValidity;

  /**
   * Typed ImageView like tvNegativeIdentity, so the same type rule applies to the layout view with
   * this id.
   */
  @NonNull
  public final ImageView tvRoadCertificate;

  @NonNull
  public final TextView tvVehicleCertificate;

  /**
   * Takes the views in exactly the order bind passes them; most parameters share the type
   * TextView, so swapping two arguments would still compile but point each field at the other
   * view.
   */
  private ActivityDriverDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDriverLicense, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAccountInformation, @NonNull TextView tvAccountStatus,
      @NonNull TextView tvAssociatedVehicles, @NonNull TextView tvBasicInformation,
      @NonNull TextView tvDriverLicenseDate, @NonNull TextView tvDriverLicenseId,
      @NonNull TextView tvDriverLicenseText, @NonNull TextView tvEnableStatus,
      @NonNull TextView tvFront, @NonNull TextView tvHkPhone, @NonNull TextView tvHomePage,
      @NonNull TextView tvIdNumber, @NonNull TextView tvIdType, @NonNull TextView tvLoginPhone,
      @NonNull TextView tvMainlandPhone, @NonNull ImageView tvNegativeIdentity,
      @NonNull TextView tvNickName, @NonNull TextView tvPeriodValidity,
      @NonNull ImageView tvRoadCertificate, @NonNull TextView tvVehicleCertificate) {
    this.rootView = rootView;
    this.ivDriverLicense = ivDriverLicense;
    this.toolbar = toolbar;
    this.tvAccountInformation = tvAccountInformation;
    this.tvAccountStatus = tvAccountStatus;
    this.tvAssociatedVehicles = tvAssociatedVehicles;
    this.tvBasicInformation = tvBasicInformation;
    this.tvDriverLicenseDate = tvDriverLicenseDate;
    this.tvDriverLicenseId = tvDriverLicenseId;
    this.tvDriverLicenseText = tvDriverLicenseText;
    this.tvEnableStatus = tvEnableStatus;
    this.tvFront = tvFront;
    this.tvHkPhone = tvHkPhone;
    this.tvHomePage = tvHomePage;
    this.tvIdNumber = tvIdNumber;
    this.tvIdType = tvIdType;
    this.tvLoginPhone = tvLoginPhone;
    this.tvMainlandPhone = tvMainlandPhone;
    this.tvNegativeIdentity = tvNegativeIdentity;
    this.tvNickName = tvNickName;
    this.tvPeriodValidity = tvPeriodValidity;
    this.tvRoadCertificate = tvRoadCertificate;
    this.tvVehicleCertificate = tvVehicleCertificate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Every other field is a descendant of this root, so this is the view to place in a window or
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityDriverDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view unattached, since no parent is given and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps one path, bind on
    // the returned root, for both the attached and the detached case.
    View root = inflater.inflate(R.layout.activity_driver_details, parent, false);
    // With attachToParent true the caller must supply a non-null parent, since addView is called
    // on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block to the throw below, and the block itself ends
    // in a return, so control leaves the method either with a complete binding or with an
    // exception.
    missingId: {
      id = R.id.ivDriverLicense;
      // findChildViewById yields null when no descendant carries this id, which is the only case
      // that breaks out here.
      ImageView ivDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverLicense == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining text views are checked, so anything ToolbarBinding.bind throws
      // surfaces ahead of a missing-view error for a later id.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAccountInformation;
      TextView tvAccountInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInformation == null) {
        break missingId;
      }

      id = R.id.tvAccountStatus;
      TextView tvAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatus == null) {
        break missingId;
      }

      id = R.id.tvAssociatedVehicles;
      TextView tvAssociatedVehicles = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociatedVehicles == null) {
        break missingId;
      }

      id = R.id.tvBasicInformation;
      TextView tvBasicInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicInformation == null) {
        break missingId;
      }

      id = R.id.tvDriverLicenseDate;
      TextView tvDriverLicenseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLicenseDate == null) {
        break missingId;
      }

      id = R.id.tvDriverLicenseId;
      TextView tvDriverLicenseId = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLicenseId == null) {
        break missingId;
      }

      id = R.id.tvDriverLicenseText;
      TextView tvDriverLicenseText = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLicenseText == null) {
        break missingId;
      }

      id = R.id.tvEnableStatus;
      TextView tvEnableStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableStatus == null) {
        break missingId;
      }

      id = R.id.tvFront;
      TextView tvFront = ViewBindings.findChildViewById(rootView, id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.tvHkPhone;
      TextView tvHkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHkPhone == null) {
        break missingId;
      }

      id = R.id.tvHomePage;
      TextView tvHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePage == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tvIdType;
      TextView tvIdType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdType == null) {
        break missingId;
      }

      id = R.id.tvLoginPhone;
      TextView tvLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      id = R.id.tvMainlandPhone;
      TextView tvMainlandPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMainlandPhone == null) {
        break missingId;
      }

      id = R.id.tvNegativeIdentity;
      // The generic lookup returns whatever view has this id; if it is not an ImageView the cast
      // on assignment throws before the null check is reached.
      ImageView tvNegativeIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeIdentity == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPeriodValidity;
      TextView tvPeriodValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodValidity == null) {
        break missingId;
      }

      id = R.id.tvRoadCertificate;
      ImageView tvRoadCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadCertificate == null) {
        break missingId;
      }

      id = R.id.tvVehicleCertificate;
      TextView tvVehicleCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleCertificate == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException here after all lookups succeeded.
      return new ActivityDriverDetailsBinding((LinearLayout) rootView, ivDriverLicense,
          binding_toolbar, tvAccountInformation, tvAccountStatus, tvAssociatedVehicles,
          tvBasicInformation, tvDriverLicenseDate, tvDriverLicenseId, tvDriverLicenseText,
          tvEnableStatus, tvFront, tvHkPhone, tvHomePage, tvIdNumber, tvIdType, tvLoginPhone,
          tvMainlandPhone, tvNegativeIdentity, tvNickName, tvPeriodValidity, tvRoadCertificate,
          tvVehicleCertificate);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a package:type/name
    // string; a missing tvIdType gives a name ending in id/tvIdType.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the message points to the
    // exact layout entry to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
