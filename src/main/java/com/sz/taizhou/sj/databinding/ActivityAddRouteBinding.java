/*
 * Binds the add-route screen. Its activity_add_route layout holds a TabLayout and a ViewPager2
 * alongside several TextViews, the llGza container and an included toolbar. inflate creates the
 * view tree and always hands it to bind, which looks up the nine required children in declaration
 * order and stops at the first one absent. Pairing tabs with pages, filling the texts and handling
 * clicks are left to the code that owns this holder.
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

public final class ActivityAddRouteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llGza;

    /**
     * Only found here and never linked to viewPagerIndex. Any coupling between tabs and pages must
     * be made by the owner.
     */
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
    public final TextView tvSaveDraft;

    @NonNull
    public final TextView tvSubmitReview;

    /**
     * Its pages come from an adapter the owner sets. bind only checks that the pager exists.
     */
    @NonNull
    public final ViewPager2 viewPagerIndex;

    private ActivityAddRouteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGza,
            @NonNull TabLayout tabLayoutIndex, @NonNull ToolbarBinding toolbar,
            @NonNull TextView tvCity, @NonNull TextView tvCurrency, @NonNull TextView tvGza,
            @NonNull TextView tvSaveDraft, @NonNull TextView tvSubmitReview,
            @NonNull ViewPager2 viewPagerIndex) {
        this.rootView = rootView;
        this.llGza = llGza;
        this.tabLayoutIndex = tabLayoutIndex;
        this.toolbar = toolbar;
        this.tvCity = tvCity;
        this.tvCurrency = tvCurrency;
        this.tvGza = tvGza;
        this.tvSaveDraft = tvSaveDraft;
        this.tvSubmitReview = tvSubmitReview;
        this.viewPagerIndex = viewPagerIndex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddRouteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching, then calls addView itself. The
     * returned binding's root is therefore always the inflated layout, never the parent.
     */
    @NonNull
    public static ActivityAddRouteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_route, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddRouteBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        // Lookup order is llGza, tabLayoutIndex, toolbar, tvCity, tvCurrency, tvGza, tvSaveDraft,
        // tvSubmitReview, viewPagerIndex. If both tvCity and viewPagerIndex are absent, only
        // tvCity is reported and nothing after it is searched.
        missingId: {
            id = R.id.llGza;
            LinearLayout llGza = ViewBindings.findChildViewById(rootView, id);
            if (llGza == null) {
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
            // Built only after the toolbar view was found, so ToolbarBinding.bind is never given
            // null. Any exception it throws passes straight out of this method.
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

            id = R.id.tvSaveDraft;
            TextView tvSaveDraft = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveDraft == null) {
                break missingId;
            }

            id = R.id.tvSubmitReview;
            TextView tvSubmitReview = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmitReview == null) {
                break missingId;
            }

            id = R.id.viewPagerIndex;
            ViewPager2 viewPagerIndex = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerIndex == null) {
                break missingId;
            }

            // The pager is the ninth and last check, so reaching here means every field is
            // non-null.
            return new ActivityAddRouteBinding((LinearLayout) rootView, llGza, tabLayoutIndex,
                    binding_toolbar, tvCity, tvCurrency, tvGza, tvSaveDraft, tvSubmitReview,
                    viewPagerIndex);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
