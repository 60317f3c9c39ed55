/*
 * Binds the item_track_details layout, whose root is a ConstraintLayout, to six TextView fields
 * resolved once by ID. inflate builds the view tree from a LayoutInflater and delegates to bind,
 * and bind can also be called alone on a root that already exists. Construction happens only after
 * every lookup succeeds, so a returned binding never holds a null view.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ItemTrackDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGreatCircle;

  @NonNull
  public final TextView tvTopLine;

  @NonNull
  public final TextView tvTrackName;

  @NonNull
  public final TextView tvViewAttachments;

  private ItemTrackDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBottomLine, @NonNull TextView tvCreateTime,
      @NonNull TextView tvGreatCircle, @NonNull TextView tvTopLine, @NonNull TextView tvTrackName,
      @NonNull TextView tvViewAttachments) {
    this.rootView = rootView;
    this.tvBottomLine = tvBottomLine;
    this.tvCreateTime = tvCreateTime;
    this.tvGreatCircle = tvGreatCircle;
    this.tvTopLine = tvTopLine;
    this.tvTrackName = tvTrackName;
    this.tvViewAttachments = tvViewAttachments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent contributes only layout params. The explicit addView
    // then does the attaching, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_track_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.tvBottomLine;
      // A null here or at any later check skips the constructor. Lookups follow field order, so
      // with tvTopLine and tvViewAttachments both absent, only tvTopLine is reported.
      TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvGreatCircle;
      TextView tvGreatCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvGreatCircle == null) {
        break missingId;
      }

      id = R.id.tvTopLine;
      TextView tvTopLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine == null) {
        break missingId;
      }

      id = R.id.tvTrackName;
      TextView tvTrackName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackName == null) {
        break missingId;
      }

      id = R.id.tvViewAttachments;
      TextView tvViewAttachments = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAttachments == null) {
        break missingId;
      }

      // Casting assumes the root is a ConstraintLayout; anything else throws ClassCastException.
      return new ItemTrackDetailsBinding((ConstraintLayout) rootView, tvBottomLine, tvCreateTime,
          tvGreatCircle, tvTopLine, tvTrackName, tvViewAttachments);
    }
    // The ID is mapped to its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
