/*
 * Binds the dialog_associated_driver layout. inflate creates the view tree and passes its root to
 * bind, which finds three text views by id and stores them with the LinearLayout root in a new
 * binding. Callers can also call bind directly on a view already inflated from this layout. If a
 * view is missing, bind throws a NullPointerException.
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

public final class DialogAssociatedDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAssociation;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvEdit;

  private DialogAssociatedDriverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAssociation, @NonNull TextView tvCancellation, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.tvAssociation = tvAssociation;
    this.tvCancellation = tvCancellation;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssociatedDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssociatedDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is left to the next step,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_associated_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssociatedDriverBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in id.
    int id;
    missingId: {
      id = R.id.tvAssociation;
      TextView tvAssociation = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociation == null) {
        break missingId;
      }

      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, and any other root type fails with
      // ClassCastException.
      return new DialogAssociatedDriverBinding((LinearLayout) rootView, tvAssociation,
          tvCancellation, tvEdit);
    }
    // For example, if only tvEdit is absent, the two earlier lookups pass, id holds R.id.tvEdit,
    // and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
