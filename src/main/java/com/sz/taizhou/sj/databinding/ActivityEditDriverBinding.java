/*
 * Exposes every view of the activity_edit_driver layout: five edit fields, three image views, the
 * nested toolbar binding and a set of text views. Both inflate overloads inflate the layout and
 * pass the root to bind, which resolves each id in field order and stops at the first one it
 * cannot find, throwing an exception that names it. Only when every lookup succeeds does bind cast
 * the root to LinearLayout and call the private constructor, so each public field of a built
 * instance refers to a real view. The fields are final, so one instance stays tied to the single
 * view tree it was built from.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityEditDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText, so the layout view with this id must be an EditText or bind throws a
   * ClassCastException at its lookup.
   */
  @NonNull
  public final EditText etCertificateNo;

  @NonNull
  public final EditText etHkPlateNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPlateNumber;

  @NonNull
  public final EditText etTravelDate;

  @NonNull
  public final ImageView ivA;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivJsz;

  /**
   * A nested binding, built in bind from the toolbar view, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccountInformation;

  @NonNull
  public final TextView tvAssociatedDriver;

  @NonNull
  public final TextView tvCertificateType;

  @NonNull
  public final TextView tvCertificateValidity;

  @NonNull
  public final TextView tvDriverStatus;

  @NonNull
  public final TextView tvDrivingLicence;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSaveDriverInformation;

  @NonNull
  public final TextView tvVerifyStatus;

  @NonNull
  public final TextView tvVerifyStatusLine;

  /**
   * Argument order must match the call in bind; with many parameters of the same type, a swap
   * would still compile while binding fields to the wrong views.
   */
  private ActivityEditDriverBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCertificateNo, @NonNull EditText etHkPlateNumber,
      @NonNull EditText etName, @NonNull EditText etPlateNumber, @NonNull EditText etTravelDate,
      @NonNull ImageView ivA, @NonNull ImageView ivB, @NonNull ImageView ivJsz,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAccountInformation,
      @NonNull TextView tvAssociatedDriver, @NonNull TextView tvCertificateType,
      @NonNull TextView tvCertificateValidity, @NonNull TextView tvDriverStatus,
      @NonNull TextView tvDrivingLicence, @NonNull TextView tvPhone,
      @NonNull TextView tvSaveDriverInformation, @NonNull TextView tvVerifyStatus,
      @NonNull TextView tvVerifyStatusLine) {
    this.rootView = rootView;
    this.etCertificateNo = etCertificateNo;
    this.etHkPlateNumber = etHkPlateNumber;
    this.etName = etName;
    this.etPlateNumber = etPlateNumber;
    this.etTravelDate = etTravelDate;
    this.ivA = ivA;
    this.ivB = ivB;
    this.ivJsz = ivJsz;
    this.toolbar = toolbar;
    this.tvAccountInformation = tvAccountInformation;
    this.tvAssociatedDriver = tvAssociatedDriver;
    this.tvCertificateType = tvCertificateType;
    this.tvCertificateValidity = tvCertificateValidity;
    this.tvDriverStatus = tvDriverStatus;
    this.tvDrivingLicence = tvDrivingLicence;
    this.tvPhone = tvPhone;
    this.tvSaveDriverInformation = tvSaveDriverInformation;
    this.tvVerifyStatus = tvVerifyStatus;
    this.tvVerifyStatusLine = tvVerifyStatusLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // All fields are descendants of this root, so it is the view to hand to a window or container.
    return rootView;
  }

  @NonNull
  public static ActivityEditDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding below keeps bind working on the layout's own
    // root in both cases.
    View root = inflater.inflate(R.layout.activity_edit_driver, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, as addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDriverBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out to the throw after this block, while the last statement inside
    // returns, so the code past the block runs only on a missing view.
    missingId: {
      id = R.id.etCertificateNo;
      // findChildViewById gives null when no descendant has this id; a view of another type fails
      // the assignment with a ClassCastException instead.
      EditText etCertificateNo = ViewBindings.findChildViewById(rootView, id);
      if (etCertificateNo == null) {
        break missingId;
      }

      id = R.id.etHkPlateNumber;
      EditText etHkPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (etHkPlateNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPlateNumber;
      EditText etPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPlateNumber == null) {
        break missingId;
      }

      id = R.id.etTravelDate;
      EditText etTravelDate = ViewBindings.findChildViewById(rootView, id);
      if (etTravelDate == null) {
        break missingId;
      }

      id = R.id.ivA;
      // Lookups run in field order, so if ivA and tvPhone are both absent the message names ivA.
      ImageView ivA = ViewBindings.findChildViewById(rootView, id);
      if (ivA == null) {
        break missingId;
      }

      id = R.id.ivB;
      ImageView ivB = ViewBindings.findChildViewById(rootView, id);
      if (ivB == null) {
        break missingId;
      }

      id = R.id.ivJsz;
      ImageView ivJsz = ViewBindings.findChildViewById(rootView, id);
      if (ivJsz == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining text views are looked up, so an error from ToolbarBinding.bind
      // appears before any later missing-view error.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAccountInformation;
      TextView tvAccountInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInformation == null) {
        break missingId;
      }

      id = R.id.tvAssociatedDriver;
      TextView tvAssociatedDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociatedDriver == null) {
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

      id = R.id.tvDriverStatus;
      TextView tvDriverStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverStatus == null) {
        break missingId;
      }

      id = R.id.tvDrivingLicence;
      TextView tvDrivingLicence = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingLicence == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSaveDriverInformation;
      TextView tvSaveDriverInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDriverInformation == null) {
        break missingId;
      }

      id = R.id.tvVerifyStatus;
      TextView tvVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyStatus == null) {
        break missingId;
      }

      id = R.id.tvVerifyStatusLine;
      // The last lookup; if it succeeds every field has a non-null view and construction goes
      // ahead.
      TextView tvVerifyStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyStatusLine == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws a ClassCastException after
      // all lookups passed.
      return new ActivityEditDriverBinding((LinearLayout) rootView, etCertificateNo,
          etHkPlateNumber, etName, etPlateNumber, etTravelDate, ivA, ivB, ivJsz, binding_toolbar,
          tvAccountInformation, tvAssociatedDriver, tvCertificateType, tvCertificateValidity,
          tvDriverStatus, tvDrivingLicence, tvPhone, tvSaveDriverInformation, tvVerifyStatus,
          tvVerifyStatusLine);
    }
    // id is the lookup that failed; getResourceName gives its package:type/name form, for example
    // a name ending in id/etTravelDate when that edit field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
