/*
 * Gives typed access to the activity_driver_application layout, a LinearLayout holding 30 bound
 * children. These are eight EditTexts, twelve TextViews, six ImageViews, two RadioButtons, one
 * RadioGroup and an included toolbar. inflate creates the tree and passes its root to bind. bind
 * looks up each child by id in one fixed order, wraps the toolbar in a nested ToolbarBinding, and
 * builds the holder only when all 30 lookups succeed. Otherwise it throws, naming the first view
 * missing in that order. Every field is final and set once in the private constructor, so bind is
 * the only way to get an instance.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityDriverApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBrandCompany;

  /**
   * Declared as TextView despite the et prefix, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView etCertificateNo;

  @NonNull
  public final EditText etCustomsNo;

  /**
   * Also a TextView rather than an EditText, matching the type requested in bind.
   */
  @NonNull
  public final TextView etDriverName;

  @NonNull
  public final EditText etDrivingNo;

  @NonNull
  public final EditText etHkPhone;

  @NonNull
  public final EditText etHkPlateNumber;

  /**
   * A TextView, and bound from the snake-case id et_phone.
   */
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final EditText etPlateNumber;

  @NonNull
  public final EditText etRoadTransportNo;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView ivDriverA;

  @NonNull
  public final ImageView ivDriverB;

  @NonNull
  public final ImageView ivDriverDriving;

  @NonNull
  public final ImageView ivDriverRoadTransport;

  @NonNull
  public final ImageView ivDriverTravel;

  @NonNull
  public final ImageView ivPw;

  /**
   * The two radio buttons and rg are bound as separate fields, each looked up from the root on its
   * own.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rg;

  /**
   * A nested binding for the included toolbar layout; views inside the toolbar are reached through
   * it rather than through fields on this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvApplicationSubmit;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvCertificateType;

  @NonNull
  public final TextView tvCertificateValidity;

  @NonNull
  public final TextView tvDrivingLicence;

  @NonNull
  public final TextView tvPublishFirst;

  @NonNull
  public final TextView tvRoadTransport;

  @NonNull
  public final TextView tvTravelDate;

  @NonNull
  public final TextView tvTruckTypeName;

  /**
   * The 31 parameters follow the lookup order in bind. Many neighbours share a type (EditTexts,
   * ImageViews, TextViews), so swapping two of them still compiles but silently crosses fields.
   * Keep this list, the field list and the final call in bind in the same order.
   */
  private ActivityDriverApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBrandCompany, @NonNull TextView etCertificateNo,
      @NonNull EditText etCustomsNo, @NonNull TextView etDriverName, @NonNull EditText etDrivingNo,
      @NonNull EditText etHkPhone, @NonNull EditText etHkPlateNumber, @NonNull TextView etPhone,
      @NonNull EditText etPlateNumber, @NonNull EditText etRoadTransportNo,
      @NonNull EditText etWeight, @NonNull ImageView ivDriverA, @NonNull ImageView ivDriverB,
      @NonNull ImageView ivDriverDriving, @NonNull ImageView ivDriverRoadTransport,
      @NonNull ImageView ivDriverTravel, @NonNull ImageView ivPw, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioGroup rg, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvApplicationSubmit, @NonNull TextView tvAuditStatus,
      @NonNull TextView tvCertificateType, @NonNull TextView tvCertificateValidity,
      @NonNull TextView tvDrivingLicence, @NonNull TextView tvPublishFirst,
      @NonNull TextView tvRoadTransport, @NonNull TextView tvTravelDate,
      @NonNull TextView tvTruckTypeName) {
    this.rootView = rootView;
    this.etBrandCompany = etBrandCompany;
    this.etCertificateNo = etCertificateNo;
    this.etCustomsNo = etCustomsNo;
    this.etDriverName = etDriverName;
    this.etDrivingNo = etDrivingNo;
    this.etHkPhone = etHkPhone;
    this.etHkPlateNumber = etHkPlateNumber;
    this.etPhone = etPhone;
    this.etPlateNumber = etPlateNumber;
    this.etRoadTransportNo = etRoadTransportNo;
    this.etWeight = etWeight;
    this.ivDriverA = ivDriverA;
    this.ivDriverB = ivDriverB;
    this.ivDriverDriving = ivDriverDriving;
    this.ivDriverRoadTransport = ivDriverRoadTransport;
    this.ivDriverTravel = ivDriverTravel;
    this.ivPw = ivPw;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.toolbar = toolbar;
    this.tvApplicationSubmit = tvApplicationSubmit;
    this.tvAuditStatus = tvAuditStatus;
    this.tvCertificateType = tvCertificateType;
    this.tvCertificateValidity = tvCertificateValidity;
    this.tvDrivingLicence = tvDrivingLicence;
    this.tvPublishFirst = tvPublishFirst;
    this.tvRoadTransport = tvRoadTransport;
    this.tvTravelDate = tvTravelDate;
    this.tvTruckTypeName = tvTruckTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_driver_application, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverApplicationBinding bind(@NonNull View rootView) {
    // Throws with the resource name of the first required child view that is missing.
    int id;
    // The label missingId and the String local below share a name; Java keeps labels in a separate
    // namespace, so they do not clash. Each failed lookup breaks here with id still pointing at
    // that view.
    missingId: {
      id = R.id.etBrandCompany;
      EditText etBrandCompany = ViewBindings.findChildViewById(rootView, id);
      if (etBrandCompany == null) {
        break missingId;
      }

      id = R.id.etCertificateNo;
      TextView etCertificateNo = ViewBindings.findChildViewById(rootView, id);
      if (etCertificateNo == null) {
        break missingId;
      }

      id = R.id.etCustomsNo;
      EditText etCustomsNo = ViewBindings.findChildViewById(rootView, id);
      if (etCustomsNo == null) {
        break missingId;
      }

      id = R.id.etDriverName;
      TextView etDriverName = ViewBindings.findChildViewById(rootView, id);
      if (etDriverName == null) {
        break missingId;
      }

      id = R.id.etDrivingNo;
      EditText etDrivingNo = ViewBindings.findChildViewById(rootView, id);
      if (etDrivingNo == null) {
        break missingId;
      }

      id = R.id.etHkPhone;
      EditText etHkPhone = ViewBindings.findChildViewById(rootView, id);
      if (etHkPhone == null) {
        break missingId;
      }

      id = R.id.etHkPlateNumber;
      EditText etHkPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (etHkPlateNumber == null) {
        break missingId;
      }

      // The only snake-case id in this layout; the field is named etPhone and is typed as
      // TextView.
      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPlateNumber;
      EditText etPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPlateNumber == null) {
        break missingId;
      }

      id = R.id.etRoadTransportNo;
      EditText etRoadTransportNo = ViewBindings.findChildViewById(rootView, id);
      if (etRoadTransportNo == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.ivDriverA;
      ImageView ivDriverA = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverA == null) {
        break missingId;
      }

      id = R.id.ivDriverB;
      ImageView ivDriverB = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverB == null) {
        break missingId;
      }

      id = R.id.ivDriverDriving;
      ImageView ivDriverDriving = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverDriving == null) {
        break missingId;
      }

      id = R.id.ivDriverRoadTransport;
      ImageView ivDriverRoadTransport = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverRoadTransport == null) {
        break missingId;
      }

      id = R.id.ivDriverTravel;
      ImageView ivDriverTravel = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverTravel == null) {
        break missingId;
      }

      // Example: if ivPw is absent, the 16 views already found are dropped, and the message names
      // ivPw even if later views are missing as well.
      id = R.id.ivPw;
      ImageView ivPw = ViewBindings.findChildViewById(rootView, id);
      if (ivPw == null) {
        break missingId;
      }

      id = R.id.rb1;
      // rb1, rb2 and rg are all found by searching under the root, so each button resolves
      // wherever it sits in the tree, whether or not it is inside rg.
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only after the toolbar view is confirmed non-null. The lookups after it continue
      // from the root, not from inside the toolbar.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvApplicationSubmit;
      TextView tvApplicationSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationSubmit == null) {
        break missingId;
      }

      id = R.id.tvAuditStatus;
      TextView tvAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tvCertificateType;
      TextView tvCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateType == null) {
        break missingId;
      }

      id = R.id.tvCertificateValidity;
      TextView tvCertificateValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateValidity == null) {
        break missingId;
      }

      id = R.id.tvDrivingLicence;
      TextView tvDrivingLicence = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingLicence == null) {
        break missingId;
      }

      id = R.id.tvPublishFirst;
      TextView tvPublishFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishFirst == null) {
        break missingId;
      }

      id = R.id.tvRoadTransport;
      TextView tvRoadTransport = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadTransport == null) {
        break missingId;
      }

      id = R.id.tvTravelDate;
      TextView tvTravelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelDate == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor below means all 30 children were found.
      id = R.id.tvTruckTypeName;
      TextView tvTruckTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckTypeName == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityDriverApplicationBinding((LinearLayout) rootView, etBrandCompany,
          etCertificateNo, etCustomsNo, etDriverName, etDrivingNo, etHkPhone, etHkPlateNumber,
          etPhone, etPlateNumber, etRoadTransportNo, etWeight, ivDriverA, ivDriverB, ivDriverDriving,
          ivDriverRoadTransport, ivDriverTravel, ivPw, rb1, rb2, rg, binding_toolbar,
          tvApplicationSubmit, tvAuditStatus, tvCertificateType, tvCertificateValidity,
          tvDrivingLicence, tvPublishFirst, tvRoadTransport, tvTravelDate, tvTruckTypeName);
    }
    // id still holds the id that failed, so the message names it in the package:id/name form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
