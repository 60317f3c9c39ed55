/*
 * Holds typed references to the views of the activity_main layout under a LinearLayout root: a
 * RadioGroup, five RadioButtons, a FrameLayout container, a TextView and an appcompat Toolbar.
 * Either inflate overload ends in bind, which resolves each view by id in the declared order and
 * throws on the first one that is absent. Only when all nine are found does it call the private
 * constructor. Here the toolbar is held as a plain widget, not as a nested binding.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The buttons rb through rb4 are looked up from the root on their own, not through this group.
   */
  @NonNull
  public final RadioGroup bottomView;

  /**
   * This field is the camel-cased form of the id home_container, so code and layout spell it
   * differently.
   */
  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final TextView tvRedDot;

  /**
   * The id itself is spelled tvTooolbar, as R.id.tvTooolbar shows, so changing the spelling in the
   * layout breaks the lookup in bind.
   */
  @NonNull
  public final Toolbar tvTooolbar;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup bottomView,
      @NonNull FrameLayout homeContainer, @NonNull RadioButton rb, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RadioButton rb4,
      @NonNull TextView tvRedDot, @NonNull Toolbar tvTooolbar) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.homeContainer = homeContainer;
    this.rb = rb;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.tvRedDot = tvRedDot;
    this.tvTooolbar = tvTooolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached in every case. The manual addView that follows needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottomView;
      RadioGroup bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.home_container;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      // The buttons are checked in order from rb to rb4. If rb3 is missing, the message names rb3
      // even when rb4 is also absent.
      id = R.id.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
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

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      // This is the last button checked; reaching it means rb through rb3 were all found.
      id = R.id.rb4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.tvRedDot;
      TextView tvRedDot = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDot == null) {
        break missingId;
      }

      id = R.id.tvTooolbar;
      Toolbar tvTooolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTooolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all nine lookups succeed; a root of another type
      // then fails with a ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, bottomView, homeContainer, rb, rb1,
          rb2, rb3, rb4, tvRedDot, tvTooolbar);
    }
    // id holds the value assigned just before the failed lookup; getResourceName turns it into
    // package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
