/*
 * Binds the custom_infowindow layout: a LinearLayout root holding a single TextView found by the
 * id tvNmae. inflate creates the tree and calls bind. bind returns the binding, or throws a
 * NullPointerException with that id's resource name when the text view is absent.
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

public final class CustomInfowindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNmae;

  private CustomInfowindowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNmae) {
    this.rootView = rootView;
    this.tvNmae = tvNmae;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached. addView attaches it only when attachToParent is true, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfowindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With a single required view, the only id that can reach the throw is R.id.tvNmae.
    missingId: {
      id = R.id.tvNmae;
      TextView tvNmae = ViewBindings.findChildViewById(rootView, id);
      if (tvNmae == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here.
      return new CustomInfowindowBinding((LinearLayout) rootView, tvNmae);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
