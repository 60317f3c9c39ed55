// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), not served (only 2.x exists,
// under another package and built on the old support library). A FrameLayout around the list: pulling down at the
// top of the content starts a refresh, pulling up at its end starts a load-more; a small spinner shows meanwhile.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mNoMoreData;
    private int mState = STATE_NONE;

    private ProgressBar mHeaderSpinner;
    private ProgressBar mFooterSpinner;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final float mTriggerDistance;
    private float mDownY;
    private boolean mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 60 * getResources().getDisplayMetrics().density;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    /** Starts a refresh as a pull would; returns false if one is already running. */
    public boolean autoRefresh() {
        if (mState == STATE_REFRESHING || mRefreshListener == null) {
            return false;
        }
        mState = STATE_REFRESHING;
        showSpinner(true);
        mRefreshListener.onRefresh(this);
        return true;
    }

    /** Starts a load-more as a pull-up would; returns false while busy or after "no more data". */
    public boolean autoLoadMore() {
        if (mState != STATE_NONE || mLoadMoreListener == null || mNoMoreData) {
            return false;
        }
        mState = STATE_LOADING;
        showSpinner(false);
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, boolean success) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == STATE_REFRESHING) {
                    mState = STATE_NONE;
                }
                mNoMoreData = false;
                hideSpinners();
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, final boolean noMoreData) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == STATE_LOADING) {
                    mState = STATE_NONE;
                }
                mNoMoreData = noMoreData;
                hideSpinners();
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderSpinner && child != mFooterSpinner) {
                return child;
            }
        }
        return null;
    }

    /**
     * A plain 32dp ProgressBar at the top or bottom edge stands in for the real layout's header
     * and footer views, and it appears only once a refresh or load starts.
     */
    private void showSpinner(boolean header) {
        ProgressBar spinner = header ? mHeaderSpinner : mFooterSpinner;
        if (spinner == null) {
            spinner = new ProgressBar(getContext());
            spinner.setIndeterminate(true);
            int size = (int) (32 * getResources().getDisplayMetrics().density);
            LayoutParams lp = new LayoutParams(size, size,
                    Gravity.CENTER_HORIZONTAL | (header ? Gravity.TOP : Gravity.BOTTOM));
            addView(spinner, lp);
            if (header) {
                mHeaderSpinner = spinner;
            } else {
                mFooterSpinner = spinner;
            }
        }
        spinner.setVisibility(VISIBLE);
        spinner.bringToFront();
    }

    private void hideSpinners() {
        if (mHeaderSpinner != null) mHeaderSpinner.setVisibility(GONE);
        if (mFooterSpinner != null) mFooterSpinner.setVisibility(GONE);
    }

    private boolean canPullDown() {
        View content = getContentView();
        return mRefreshListener != null && content != null && !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View content = getContentView();
        return mLoadMoreListener != null && !mNoMoreData && content != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mState == STATE_NONE && Math.abs(dy) > mTouchSlop
                        && ((dy > 0 && canPullDown()) || (dy < 0 && canPullUp()))) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        View content = getContentView();
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (content != null) content.setTranslationY(dy / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (content != null) content.setTranslationY(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dy >= mTriggerDistance) {
                        autoRefresh();
                    } else if (-dy >= mTriggerDistance) {
                        autoLoadMore();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
