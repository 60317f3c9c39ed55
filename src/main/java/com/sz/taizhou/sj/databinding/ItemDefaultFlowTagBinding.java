/*
 * Turns the item_default_flow_tag layout into a holder with its LinearLayout root and the
 * tvTagItem TextView. inflate creates the tree, attaches it only on request, and passes it to
 * bind, which looks up tv_tag_item and either returns a complete binding or throws.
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

public final class ItemDefaultFlowTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTagItem;

  /**
   * Private, so instances come only from bind, after the child has been found.
   */
  private ItemDefaultFlowTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTagItem) {
    this.rootView = rootView;
    this.tvTagItem = tvTagItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultFlowTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultFlowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. addView below is the only
    // attaching step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_default_flow_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultFlowTagBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_tag_item;
      TextView tvTagItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTagItem == null) {
        break missingId;
      }

      // The view was found, so the binding is complete. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemDefaultFlowTagBinding((LinearLayout) rootView, tvTagItem);
    }
    // This line is reached only through the break. getResourceName gives the entry name in
    // package:type/entry form, so a missing tv_tag_item is reported under its id name rather than
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
