// Stand-in for ShimmerRecyclerView (com.github.sharish:ShimmerRecyclerView, JitPack only, not served).
// A RecyclerView that starts out showing placeholder rows (grey blocks, not scrollable) until
// hideShimmerAdapter() puts back the adapter and layout manager the caller set.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {

    private static final int PLACEHOLDER_COUNT = 10;

    // No field initialisers: RecyclerView's constructor may call setLayoutManager before they would run.
    private Adapter mActualAdapter;
    private LayoutManager mActualLayoutManager;
    private ShimmerAdapter mShimmerAdapter;
    private LinearLayoutManager mShimmerLayoutManager;

    public ShimmerRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes are only passed on to RecyclerView here; the library reads its shimmer
     * settings, such as the demo layout and child count, from them.
     */
    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        showShimmerAdapter();
    }

    /** Shows the placeholder rows in a non-scrolling list. */
    public void showShimmerAdapter() {
        if (mShimmerAdapter == null) {
            mShimmerAdapter = new ShimmerAdapter();
        }
        if (mShimmerLayoutManager == null) {
            mShimmerLayoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
        }
        setLayoutManager(mShimmerLayoutManager);
        setAdapter(mShimmerAdapter);
    }

    /** Puts back the caller's layout manager and adapter. */
    public void hideShimmerAdapter() {
        setLayoutManager(mActualLayoutManager);
        setAdapter(mActualAdapter);
    }

    public Adapter getActualAdapter() {
        return mActualAdapter;
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        if (layout == null) {
            mActualLayoutManager = null;
        } else if (layout != mShimmerLayoutManager) {
            mActualLayoutManager = layout;
        }
        super.setLayoutManager(layout);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter == null) {
            mActualAdapter = null;
        } else if (adapter != mShimmerAdapter) {
            mActualAdapter = adapter;
        }
        super.setAdapter(adapter);
    }

    private static class ShimmerAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            float density = parent.getResources().getDisplayMetrics().density;
            View block = new View(parent.getContext());
            block.setBackgroundColor(Color.rgb(0xE8, 0xE8, 0xE8));
            MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (72 * density));
            int margin = (int) (8 * density);
            lp.setMargins(margin, margin, margin, 0);
            block.setLayoutParams(new RecyclerView.LayoutParams(lp));
            return new ViewHolder(block) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_COUNT;
        }
    }
}
