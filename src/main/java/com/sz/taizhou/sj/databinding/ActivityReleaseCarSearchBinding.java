/*
 * Binds the twenty-two children of the activity_release_car_search layout to typed final fields.
 * There are five EditTexts, one ImageView, two nested LinearLayouts, four RadioButtons, two
 * RadioGroups, seven TextViews and a toolbar binding. Both inflate overloads inflate the layout
 * and pass the root to bind; bind can also be called on a tree already inflated from the same
 * layout. bind checks each child in the order of its fields and throws on the first one missing,
 * so a returned instance never holds a null view. getRoot returns the LinearLayout root that bind
 * received.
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

public final class ActivityReleaseCarSearchBinding implements ViewBinding {
  /**
   * The root passed to bind; it is separate from llBottom and llRetract, which are LinearLayouts
   * nested inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBoatload;

  @NonNull
  public final EditText etExpectedHighestPrice;

  @NonNull
  public final EditText etExpectedLowerPrice;

  @NonNull
  public final EditText etPalletNumber;

  @NonNull
  public final EditText etPlateNumber;

  @NonNull
  public final ImageView ivHx;

  /**
   * Looked up under R.id.llBottom within the root, not the root itself, even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRetract;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  /**
   * Filled from R.id.rbx_1; this field and rbx2 are the only ones whose ids carry an underscore
   * that the field name drops.
   */
  @NonNull
  public final RadioButton rbx1;

  @NonNull
  public final RadioButton rbx2;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioGroup rgx;

  /**
   * Stores the result of ToolbarBinding.bind for the toolbar child rather than the child view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCarRelease;

  @NonNull
  public final TextView tvDress;

  @NonNull
  public final TextView tvPeriodValidity;

  @NonNull
  public final TextView tvPlaceDischarge;

  @NonNull
  public final TextView tvRetract;

  @NonNull
  public final TextView tvSelectDestination;

  @NonNull
  public final TextView tvVehicleModel;

  /**
   * The parameter order matches the argument list at the end of bind. A view added to the layout
   * has to be added to the fields, this constructor and bind at matching positions.
   */
  private ActivityReleaseCarSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBoatload, @NonNull EditText etExpectedHighestPrice,
      @NonNull EditText etExpectedLowerPrice, @NonNull EditText etPalletNumber,
      @NonNull EditText etPlateNumber, @NonNull ImageView ivHx, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llRetract, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rbx1, @NonNull RadioButton rbx2, @NonNull RadioGroup rg,
      @NonNull RadioGroup rgx, @NonNull ToolbarBinding toolbar, @NonNull TextView tvCarRelease,
      @NonNull TextView tvDress, @NonNull TextView tvPeriodValidity,
      @NonNull TextView tvPlaceDischarge, @NonNull TextView tvRetract,
      @NonNull TextView tvSelectDestination, @NonNull TextView tvVehicleModel) {
    this.rootView = rootView;
    this.etBoatload = etBoatload;
    this.etExpectedHighestPrice = etExpectedHighestPrice;
    this.etExpectedLowerPrice = etExpectedLowerPrice;
    this.etPalletNumber = etPalletNumber;
    this.etPlateNumber = etPlateNumber;
    this.ivHx = ivHx;
    this.llBottom = llBottom;
    this.llRetract = llRetract;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rbx1 = rbx1;
    this.rbx2 = rbx2;
    this.rg = rg;
    this.rgx = rgx;
    this.toolbar = toolbar;
    this.tvCarRelease = tvCarRelease;
    this.tvDress = tvDress;
    this.tvPeriodValidity = tvPeriodValidity;
    this.tvPlaceDischarge = tvPlaceDischarge;
    this.tvRetract = tvRetract;
    this.tvSelectDestination = tvSelectDestination;
    this.tvVehicleModel = tvVehicleModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseCarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseCarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the root. The parent only supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_release_car_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseCarSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block. Control then skips the return and
    // reaches the throw after it, with id naming the view that was not found.
    missingId: {
      id = R.id.etBoatload;
      EditText etBoatload = ViewBindings.findChildViewById(rootView, id);
      if (etBoatload == null) {
        break missingId;
      }

      id = R.id.etExpectedHighestPrice;
      EditText etExpectedHighestPrice = ViewBindings.findChildViewById(rootView, id);
      if (etExpectedHighestPrice == null) {
        break missingId;
      }

      id = R.id.etExpectedLowerPrice;
      EditText etExpectedLowerPrice = ViewBindings.findChildViewById(rootView, id);
      if (etExpectedLowerPrice == null) {
        break missingId;
      }

      id = R.id.etPalletNumber;
      EditText etPalletNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPalletNumber == null) {
        break missingId;
      }

      id = R.id.etPlateNumber;
      EditText etPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPlateNumber == null) {
        break missingId;
      }

      id = R.id.ivHx;
      ImageView ivHx = ViewBindings.findChildViewById(rootView, id);
      if (ivHx == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llRetract;
      LinearLayout llRetract = ViewBindings.findChildViewById(rootView, id);
      if (llRetract == null) {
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

      // The id and field names differ here; the layout uses rbx_1 and rbx_2.
      id = R.id.rbx_1;
      RadioButton rbx1 = ViewBindings.findChildViewById(rootView, id);
      if (rbx1 == null) {
        break missingId;
      }

      id = R.id.rbx_2;
      RadioButton rbx2 = ViewBindings.findChildViewById(rootView, id);
      if (rbx2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rgx;
      RadioGroup rgx = ViewBindings.findChildViewById(rootView, id);
      if (rgx == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View only long enough to pass to ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the seven TextView lookups. If one of those later fails, this toolbar binding
      // is discarded along with everything else found so far.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCarRelease;
      TextView tvCarRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRelease == null) {
        break missingId;
      }

      id = R.id.tvDress;
      TextView tvDress = ViewBindings.findChildViewById(rootView, id);
      if (tvDress == null) {
        break missingId;
      }

      id = R.id.tvPeriodValidity;
      TextView tvPeriodValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodValidity == null) {
        break missingId;
      }

      id = R.id.tvPlaceDischarge;
      TextView tvPlaceDischarge = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDischarge == null) {
        break missingId;
      }

      id = R.id.tvRetract;
      TextView tvRetract = ViewBindings.findChildViewById(rootView, id);
      if (tvRetract == null) {
        break missingId;
      }

      id = R.id.tvSelectDestination;
      TextView tvSelectDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDestination == null) {
        break missingId;
      }

      id = R.id.tvVehicleModel;
      TextView tvVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleModel == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top element to be a LinearLayout;
      // otherwise a ClassCastException is thrown here after every lookup has succeeded.
      return new ActivityReleaseCarSearchBinding((LinearLayout) rootView, etBoatload,
          etExpectedHighestPrice, etExpectedLowerPrice, etPalletNumber, etPlateNumber, ivHx,
          llBottom, llRetract, rb1, rb2, rbx1, rbx2, rg, rgx, binding_toolbar, tvCarRelease, tvDress,
          tvPeriodValidity, tvPlaceDischarge, tvRetract, tvSelectDestination, tvVehicleModel);
    }
    // Only a break reaches this line. For example, if tvRetract is missing, every earlier lookup
    // through tvPlaceDischarge passed, id equals R.id.tvRetract, and that id's resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
