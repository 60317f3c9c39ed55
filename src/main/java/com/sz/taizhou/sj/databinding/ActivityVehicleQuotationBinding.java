/*
 * Binds the activity_vehicle_quotation layout, exposing a quotation list, the toolbar and a
 * confirm-save text view as typed fields. inflate builds the tree and passes its root to bind.
 * bind checks the three required IDs in order and returns a binding only when all are found,
 * otherwise throwing with the first absent ID.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityVehicleQuotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVehicleQuotation;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvConfirmSave;

  private ActivityVehicleQuotationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVehicleQuotation, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvConfirmSave) {
    this.rootView = rootView;
    this.rvVehicleQuotation = rvVehicleQuotation;
    this.toolbar = toolbar;
    this.tvConfirmSave = tvConfirmSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters come from the layout file alone and
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate; the root is added by hand below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_vehicle_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleQuotationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Three lookups run in field order. If rvVehicleQuotation and tvConfirmSave are both absent,
    // only rvVehicleQuotation is reported.
    missingId: {
      id = R.id.rvVehicleQuotation;
      RecyclerView rvVehicleQuotation = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleQuotation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is bound as a nested binding before the confirm-save lookup runs.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvConfirmSave;
      TextView tvConfirmSave = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSave == null) {
        break missingId;
      }

      // All lookups succeeded; the cast requires a LinearLayout root element.
      return new ActivityVehicleQuotationBinding((LinearLayout) rootView, rvVehicleQuotation,
          binding_toolbar, tvConfirmSave);
    }
    // id still holds the ID whose lookup failed; its resource name is placed in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
