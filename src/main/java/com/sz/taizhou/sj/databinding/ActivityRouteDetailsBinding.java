/*
 * Gives typed access to the views of the activity_route_details layout: two LinearLayout sections,
 * a TabLayout and a ViewPager2, a nested toolbar binding and four TextView fields. inflate builds
 * the tree from the layout resource and hands its root to bind. bind resolves each id in order and
 * throws on the first one it cannot find. The TabLayout and ViewPager2 are only held here; nothing
 * in this class links them, so any tab-to-page wiring is up to the caller.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sz.taizhou.sj.R;

public final class ActivityRouteDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRouteErr;

  @NonNull
  public final LinearLayout llShowBridge;

  @NonNull
  public final TabLayout tabLayoutIndex;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvGza;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final ViewPager2 viewPagerIndex;

  private ActivityRouteDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRouteErr, @NonNull LinearLayout llShowBridge,
      @NonNull TabLayout tabLayoutIndex, @NonNull ToolbarBinding toolbar, @NonNull TextView tvCity,
      @NonNull TextView tvCurrency, @NonNull TextView tvGza, @NonNull TextView tvLine,
      @NonNull ViewPager2 viewPagerIndex) {
    this.rootView = rootView;
    this.llRouteErr = llRouteErr;
    this.llShowBridge = llShowBridge;
    this.tabLayoutIndex = tabLayoutIndex;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvCurrency = tvCurrency;
    this.tvGza = tvGza;
    this.tvLine = tvLine;
    this.viewPagerIndex = viewPagerIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller attaches it or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value on the layout's own root instead of the parent;
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.activity_route_details, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, and the code after the block turns it
    // into the error message.
    missingId: {
      id = R.id.llRouteErr;
      LinearLayout llRouteErr = ViewBindings.findChildViewById(rootView, id);
      if (llRouteErr == null) {
        break missingId;
      }

      id = R.id.llShowBridge;
      LinearLayout llShowBridge = ViewBindings.findChildViewById(rootView, id);
      if (llShowBridge == null) {
        break missingId;
      }

      id = R.id.tabLayoutIndex;
      TabLayout tabLayoutIndex = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIndex == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar field stores this nested binding, not the view fetched under R.id.toolbar.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvGza;
      TextView tvGza = ViewBindings.findChildViewById(rootView, id);
      if (tvGza == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.viewPagerIndex;
      ViewPager2 viewPagerIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndex == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityRouteDetailsBinding((LinearLayout) rootView, llRouteErr, llShowBridge,
          tabLayoutIndex, binding_toolbar, tvCity, tvCurrency, tvGza, tvLine, viewPagerIndex);
    }
    // For example, a layout lacking viewPagerIndex passes the first eight checks and throws with a
    // message naming viewPagerIndex alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
