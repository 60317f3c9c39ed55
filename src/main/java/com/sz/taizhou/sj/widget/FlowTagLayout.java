/*
 * Creates one child view per adapter item whenever the adapter reports a change, and makes the
 * children selectable if a check mode is set. It places the children left to right and starts a
 * new row when the next child would overflow the width. reloadData creates the children and
 * applies the starting selection, and applyFold hides those past the fold. onMeasure and onLayout
 * walk the same visible children with the same wrap test, so the measured height matches the rows
 * as placed.
 */
package com.sz.taizhou.sj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sz.taizhou.sj.R;

import java.util.Arrays;
import java.util.List;

/**
 * Lays its adapter's tags out in rows, wrapping to a new row when a tag does not fit.
 * <p>
 * Folding: when folded, only the first {@link #FOLD_COUNT} tags are shown; unfolded, all are.
 * The route list folds rows with more than three tags and shows an arrow to unfold them.
 * <p>
 * XML attributes (R.styleable.FlowTagLayout): ftl_check_mode (none, single, multi: tapping a tag
 * selects it), ftl_entries (a string array shown as tags with the default tag layout),
 * ftl_selecteds (an int array of tags selected at start), ftl_single_cancelable (in single mode,
 * tapping the selected tag clears it).
 */
public class FlowTagLayout extends ViewGroup {

    /**
     * These are the values of ftl_check_mode. Any value other than NONE and MULTI takes the
     * single-choice path in onTagClick.
     */
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    /**
     * Tags shown while folded.
     */
    public static final int FOLD_COUNT = 3;

    private BaseTagAdapter mAdapter;
    /**
     * Both callbacks rebuild every child. So a notifyDataSetChanged on the adapter replaces all
     * tag views and drops any selection made by taps, keeping only the mSelecteds selection.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }

        @Override
        public void onInvalidated() {
            reloadData();
        }
    };

    /**
     * This is true by default, so every tag shows until setFold(false) is called.
     */
    private boolean mExpand = true;
    private int mCheckMode = FLOW_TAG_CHECKED_NONE;
    private boolean mSingleCancelable;
    /**
     * Holds the indexes of tags to select on each reload; it stays empty unless ftl_selecteds
     * names an int array.
     */
    private int[] mSelecteds = new int[0];

    public FlowTagLayout(Context context) {
        this(context, null);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlowTagLayout);
        mCheckMode = ta.getInt(R.styleable.FlowTagLayout_ftl_check_mode, FLOW_TAG_CHECKED_NONE);
        mSingleCancelable = ta.getBoolean(R.styleable.FlowTagLayout_ftl_single_cancelable, false);
        // ftl_selecteds is read as a resource id and then loaded as an int array; 0 means no array
        // was given.
        int selectedsId = ta.getResourceId(R.styleable.FlowTagLayout_ftl_selecteds, 0);
        if (selectedsId != 0) {
            mSelecteds = getResources().getIntArray(selectedsId);
        }
        CharSequence[] entries = ta.getTextArray(R.styleable.FlowTagLayout_ftl_entries);
        ta.recycle();
        // setAdapter runs first so the observer is registered; addTags then notifies it and the
        // tags are built. With no entries the layout stays empty until an adapter is set.
        if (entries != null && entries.length > 0) {
            DefaultTagAdapter adapter = new DefaultTagAdapter(context);
            setAdapter(adapter);
            String[] tags = new String[entries.length];
            for (int i = 0; i < entries.length; i++) {
                tags[i] = entries[i].toString();
            }
            adapter.addTags(Arrays.asList(tags));
        }
    }

    public void setAdapter(BaseTagAdapter adapter) {
        // Unregistering the old adapter stops its later changes from rebuilding this layout.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        // This reloads straight away, so setting a null adapter removes every tag.
        reloadData();
    }

    public BaseTagAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Adds the tags to this layout's adapter (set one first with setAdapter).
     */
    @SuppressWarnings("unchecked")
    public void addTags(List tags) {
        if (mAdapter != null) {
            mAdapter.addTags(tags);
        }
    }

    /**
     * Takes the item's expand state: false folds the layout to its first three tags, true shows
     * every tag.
     */
    public void setFold(boolean expand) {
        mExpand = expand;
        applyFold();
    }

    public int getCheckMode() {
        return mCheckMode;
    }

    private void reloadData() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Passing null as convertView makes the adapter inflate a fresh view for every tag, so
            // nothing is reused across reloads.
            final View child = mAdapter.getView(i, null, this);
            addView(child);
            // Click handling and the starting selection are set up only in a check mode; in NONE
            // mode the tags are plain views.
            if (mCheckMode != FLOW_TAG_CHECKED_NONE) {
                for (int selected : mSelecteds) {
                    if (selected == i) {
                        child.setSelected(true);
                    }
                }
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTagClick(v);
                    }
                });
            }
        }
        // Folding is applied again after each rebuild, so a folded layout stays folded when the
        // data changes.
        applyFold();
    }

    private void onTagClick(View tag) {
        if (mCheckMode == FLOW_TAG_CHECKED_MULTI) {
            tag.setSelected(!tag.isSelected());
            return;
        }
        // In single mode, tapping the selected tag keeps it selected, unless ftl_single_cancelable
        // is set; then the tap leaves nothing selected.
        if (tag.isSelected()) {
            if (mSingleCancelable) {
                tag.setSelected(false);
            }
            return;
        }
        // Clears every child and then selects the tapped one, so at most one tag is selected after
        // a single-mode tap.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
        tag.setSelected(true);
    }

    private void applyFold() {
        for (int i = 0; i < getChildCount(); i++) {
            // With five tags folded, indexes 0 to 2 stay VISIBLE and indexes 3 and 4 become GONE;
            // the measure and layout passes then skip the GONE ones.
            getChildAt(i).setVisibility(mExpand || i < FOLD_COUNT ? VISIBLE : GONE);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Under UNSPECIFIED no width limit applies, so all visible tags fall on one row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 guard puts a tag wider than the line on a row of its own instead
            // of opening an empty row. With a limit of 280 and tags 100 wide including margins,
            // two tags fit (200) and the third would reach 300, so a new row starts and the
            // finished row's height is added.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        // EXACTLY takes the given width. Otherwise the width is the widest row plus padding,
        // capped at the spec size under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY
                ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        // The height is the sum of the row heights plus padding, passed through resolveSize to
        // honour the height spec.
        setMeasuredDimension(width,
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the same limit as onMeasure, the content width between the paddings, and the same
        // wrap test. So when the laid-out width equals the measured width, rows split at the same
        // tags.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            // Margins offset the child inside the slot counted for it, and each row's height is
            // the height of its tallest child plus margins.
            child.layout(left + lp.leftMargin, top + lp.topMargin,
                    left + lp.leftMargin + child.getMeasuredWidth(),
                    top + lp.topMargin + child.getMeasuredHeight());
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    /**
     * These overrides make every child carry MarginLayoutParams, which onMeasure and onLayout cast
     * to. Because checkLayoutParams returns false for other params, addView converts them through
     * generateLayoutParams(LayoutParams).
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /**
     * Shows ftl_entries with the default tag layout.
     */
    private static class DefaultTagAdapter extends BaseTagAdapter<String, TextView> {
        DefaultTagAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_default_flow_tag;
        }

        @Override
        protected TextView newViewHolder(View convertView) {
            // The holder is the tag's TextView itself, found by its id in the inflated item.
            return convertView.findViewById(R.id.tv_tag_item);
        }

        @Override
        protected void convert(TextView holder, String item, int position) {
            holder.setText(item);
        }
    }
}
