/*
 * Gives typed access to the activity_communit_picture layout, which holds a ViewPager2 and an
 * included toolbar. inflate creates the tree and passes its root to bind. bind finds the pager
 * first and then the toolbar. It wraps the toolbar in its own ToolbarBinding and returns a holder
 * whose fields are final. getRoot exposes the LinearLayout root for use as the screen content.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sz.taizhou.sj.R;

public final class ActivityCommunitPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 myComPicturPager2;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityCommunitPictureBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 myComPicturPager2, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.myComPicturPager2 = myComPicturPager2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunitPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunitPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but does not attach the root; the attach is
    // done below, and only on request.
    View root = inflater.inflate(R.layout.activity_communit_picture, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunitPictureBinding bind(@NonNull View rootView) {
    // Throws with the resource name of the first required child view that is missing.
    int id;
    missingId: {
      // The resource name my_com_pictur_pager2 becomes the camel-case field myComPicturPager2.
      id = R.id.my_com_pictur_pager2;
      ViewPager2 myComPicturPager2 = ViewBindings.findChildViewById(rootView, id);
      if (myComPicturPager2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        // If the pager was found but the toolbar was not, id now holds R.id.toolbar, and the
        // message names the toolbar.
        break missingId;
      }
      // The nested binding is created only once the toolbar view is known to be non-null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityCommunitPictureBinding((LinearLayout) rootView, myComPicturPager2,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
