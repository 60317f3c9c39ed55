/*
 * Holds direct references to the five TextViews of the item_shipment layout along with its
 * LinearLayout root. An instance comes from inflate, which builds the views from the layout
 * resource and then calls bind, or from bind on a view tree that already exists. bind looks up
 * each required child in a fixed order. It either returns a holder with every field set or throws,
 * so no public field is null once construction succeeds.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

/**
 * A view Bindings class for the layout R.layout.item_shipment
 * @see View Binding
 */
public final class ItemShipmentBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConsignerMobile;

  @NonNull
  public final TextView tvConsignerName;

  @NonNull
  public final TextView tvConsignerRegionName;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvLoadingTimeBegin;

  private ItemShipmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConsignerMobile, @NonNull TextView tvConsignerName,
      @NonNull TextView tvConsignerRegionName, @NonNull TextView tvInstall,
      @NonNull TextView tvLoadingTimeBegin) {
    this.rootView = rootView;
    this.tvConsignerMobile = tvConsignerMobile;
    this.tvConsignerName = tvConsignerName;
    this.tvConsignerRegionName = tvConsignerRegionName;
    this.tvInstall = tvInstall;
    this.tvLoadingTimeBegin = tvLoadingTimeBegin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to turn the root's layout_ attributes into layout
    // parameters, so use the three-argument form when the root will sit in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout_ attributes become layout parameters.
    // Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvConsignerMobile;
      TextView tvConsignerMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerMobile == null) {
        break missingId;
      }

      id = R.id.tvConsignerName;
      TextView tvConsignerName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerName == null) {
        break missingId;
      }

      // The layout declares this view as tv_consignerRegionName while the field uses the
      // camel-case name, so this lookup must follow the layout's id, not the field name.
      id = R.id.tv_consignerRegionName;
      TextView tvConsignerRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignerRegionName == null) {
        break missingId;
      }

      id = R.id.tvInstall;
      TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tvLoadingTimeBegin;
      TextView tvLoadingTimeBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTimeBegin == null) {
        break missingId;
      }

      return new ItemShipmentBinding((LinearLayout) rootView, tvConsignerMobile, tvConsignerName,
          tvConsignerRegionName, tvInstall, tvLoadingTimeBegin);
    }
    // Only the first missing id is reported. If tvConsignerMobile is found but tvConsignerName is
    // not, id still holds R.id.tvConsignerName here and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
