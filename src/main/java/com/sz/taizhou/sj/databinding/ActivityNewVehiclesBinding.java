/*
 * Binds the views of the activity_new_vehicles layout to typed final fields, so callers reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and passes it
 * to bind. bind can also be called directly on a tree inflated elsewhere. It looks up each
 * required child by id in a fixed order and wraps the toolbar child in its own ToolbarBinding.
 * Only then does it call the private constructor. The first id that cannot be found stops the
 * lookups and is named in a NullPointerException, so an instance exists only when every field has
 * a view.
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

public final class ActivityNewVehiclesBinding implements ViewBinding {
  /**
   * The inflated root itself, which getRoot returns. bind fills it by casting the view it was
   * given, and that cast runs only after every child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComName;

  @NonNull
  public final EditText etCustomsNo;

  @NonNull
  public final EditText etHkPlateNumber;

  @NonNull
  public final EditText etMaxWeight;

  @NonNull
  public final EditText etPlateNumber;

  @NonNull
  public final EditText etRoadTransportNo;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView ivRoadCertificate;

  @NonNull
  public final LinearLayout llCabinetCar;

  @NonNull
  public final LinearLayout llWithTailboard;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rbGs1;

  @NonNull
  public final RadioButton rbGs2;

  @NonNull
  public final RadioButton rbW1;

  @NonNull
  public final RadioButton rbW2;

  @NonNull
  public final RadioGroup rg;

  /**
   * A nested binding rather than a raw view. bind finds the toolbar child as a plain View and
   * hands it to ToolbarBinding.bind, so the toolbar's own children are reached through this
   * object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Typed as ImageView, so the view with id tvIdPhoto is exposed through the ImageView API, not
   * the TextView one.
   */
  @NonNull
  public final ImageView tvIdPhoto;

  @NonNull
  public final TextView tvSaveNewVehicle;

  @NonNull
  public final TextView tvTransportCertificateValidDate;

  @NonNull
  public final TextView tvTravelDate;

  @NonNull
  public final TextView tvTruckType;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores the references.
   */
  private ActivityNewVehiclesBinding(@NonNull LinearLayout rootView, @NonNull EditText etComName,
      @NonNull EditText etCustomsNo, @NonNull EditText etHkPlateNumber,
      @NonNull EditText etMaxWeight, @NonNull EditText etPlateNumber,
      @NonNull EditText etRoadTransportNo, @NonNull EditText etWeight,
      @NonNull ImageView ivRoadCertificate, @NonNull LinearLayout llCabinetCar,
      @NonNull LinearLayout llWithTailboard, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rbGs1, @NonNull RadioButton rbGs2, @NonNull RadioButton rbW1,
      @NonNull RadioButton rbW2, @NonNull RadioGroup rg, @NonNull ToolbarBinding toolbar,
      @NonNull ImageView tvIdPhoto, @NonNull TextView tvSaveNewVehicle,
      @NonNull TextView tvTransportCertificateValidDate, @NonNull TextView tvTravelDate,
      @NonNull TextView tvTruckType) {
    this.rootView = rootView;
    this.etComName = etComName;
    this.etCustomsNo = etCustomsNo;
    this.etHkPlateNumber = etHkPlateNumber;
    this.etMaxWeight = etMaxWeight;
    this.etPlateNumber = etPlateNumber;
    this.etRoadTransportNo = etRoadTransportNo;
    this.etWeight = etWeight;
    this.ivRoadCertificate = ivRoadCertificate;
    this.llCabinetCar = llCabinetCar;
    this.llWithTailboard = llWithTailboard;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rbGs1 = rbGs1;
    this.rbGs2 = rbGs2;
    this.rbW1 = rbW1;
    this.rbW2 = rbW2;
    this.rg = rg;
    this.toolbar = toolbar;
    this.tvIdPhoto = tvIdPhoto;
    this.tvSaveNewVehicle = tvSaveNewVehicle;
    this.tvTransportCertificateValidDate = tvTransportCertificateValidDate;
    this.tvTravelDate = tvTravelDate;
    this.tvTruckType = tvTruckType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, whether or not it was attached to a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityNewVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to turn the root's layout_ attributes into
    // LayoutParams. Passing false keeps the null parent from being touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than the parent, which is what
    // bind needs. The parent, when given, still supplies LayoutParams. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_new_vehicles, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVehiclesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the view it was
    // looking for. The only normal exit is the return at its end.
    missingId: {
      id = R.id.etComName;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null on no
      // match. Because lookups run in this order, when two views are absent only the earlier one
      // is reported.
      EditText etComName = ViewBindings.findChildViewById(rootView, id);
      if (etComName == null) {
        break missingId;
      }

      id = R.id.etCustomsNo;
      EditText etCustomsNo = ViewBindings.findChildViewById(rootView, id);
      if (etCustomsNo == null) {
        break missingId;
      }

      id = R.id.etHkPlateNumber;
      EditText etHkPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (etHkPlateNumber == null) {
        break missingId;
      }

      id = R.id.etMaxWeight;
      EditText etMaxWeight = ViewBindings.findChildViewById(rootView, id);
      if (etMaxWeight == null) {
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

      id = R.id.ivRoadCertificate;
      ImageView ivRoadCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadCertificate == null) {
        break missingId;
      }

      id = R.id.llCabinetCar;
      LinearLayout llCabinetCar = ViewBindings.findChildViewById(rootView, id);
      if (llCabinetCar == null) {
        break missingId;
      }

      id = R.id.llWithTailboard;
      LinearLayout llWithTailboard = ViewBindings.findChildViewById(rootView, id);
      if (llWithTailboard == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_gs1;
      RadioButton rbGs1 = ViewBindings.findChildViewById(rootView, id);
      if (rbGs1 == null) {
        break missingId;
      }

      id = R.id.rb_gs2;
      RadioButton rbGs2 = ViewBindings.findChildViewById(rootView, id);
      if (rbGs2 == null) {
        break missingId;
      }

      id = R.id.rb_w1;
      RadioButton rbW1 = ViewBindings.findChildViewById(rootView, id);
      if (rbW1 == null) {
        break missingId;
      }

      id = R.id.rb_w2;
      RadioButton rbW2 = ViewBindings.findChildViewById(rootView, id);
      if (rbW2 == null) {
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
      // If ToolbarBinding.bind throws, the lookups for the views after the toolbar never run.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvIdPhoto;
      ImageView tvIdPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvIdPhoto == null) {
        break missingId;
      }

      id = R.id.tvSaveNewVehicle;
      TextView tvSaveNewVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNewVehicle == null) {
        break missingId;
      }

      id = R.id.tvTransportCertificateValidDate;
      TextView tvTransportCertificateValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportCertificateValidDate == null) {
        break missingId;
      }

      id = R.id.tvTravelDate;
      TextView tvTravelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelDate == null) {
        break missingId;
      }

      id = R.id.tvTruckType;
      TextView tvTruckType = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckType == null) {
        break missingId;
      }

      // This cast runs only after all lookups have passed. A root of another type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityNewVehiclesBinding((LinearLayout) rootView, etComName, etCustomsNo,
          etHkPlateNumber, etMaxWeight, etPlateNumber, etRoadTransportNo, etWeight,
          ivRoadCertificate, llCabinetCar, llWithTailboard, rb1, rb2, rbGs1, rbGs2, rbW1, rbW2, rg,
          binding_toolbar, tvIdPhoto, tvSaveNewVehicle, tvTransportCertificateValidDate, tvTravelDate,
          tvTruckType);
    }
    // Reached only through a break. For example, if etCustomsNo is the first absent view, id still
    // equals R.id.etCustomsNo and getResourceName gives a name of the form package:id/etCustomsNo.
    // The message becomes "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
