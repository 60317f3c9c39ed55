// Stand-in for AnyLayer 3.x (com.github.goweii:AnyLayer, JitPack only, not served): a layer is an app layout put
// into an activity's decor view on show(), filled by its DataBinders, and taken out by dismiss() or after its
// duration (a duration of 0 or less keeps it until dismissed). With no activity, show() does nothing.
package per.goweii.anylayer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class Layer {

    public interface DataBinder {
        void bindData(Layer layer);
    }

    protected final Activity mActivity;
    protected int mContentViewId;
    protected long mDuration;
    private final List<DataBinder> mDataBinders = new ArrayList<>();
    private View mChild;
    private final Runnable mDismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    protected Layer(Activity activity) {
        mActivity = activity;
    }

    public Layer bindData(DataBinder dataBinder) {
        if (dataBinder != null) {
            mDataBinders.add(dataBinder);
        }
        return this;
    }

    /** A view of the shown layout, or null before show() or if the layout has no such id. */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return mChild == null ? null : (V) mChild.findViewById(id);
    }

    public boolean isShown() {
        return mChild != null && mChild.getParent() != null;
    }

    public void show() {
        if (mActivity == null || mActivity.isFinishing() || mContentViewId == 0 || isShown()) {
            return;
        }
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        mChild = LayoutInflater.from(mActivity).inflate(mContentViewId, decor, false);
        FrameLayout.LayoutParams lp = mChild.getLayoutParams() instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) mChild.getLayoutParams()
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        placeChild(lp);
        decor.addView(mChild, lp);
        for (DataBinder binder : mDataBinders) {
            binder.bindData(this);
        }
        if (mDuration > 0) {
            mChild.postDelayed(mDismissRunnable, mDuration);
        }
    }

    public void dismiss() {
        if (mChild == null) {
            return;
        }
        mChild.removeCallbacks(mDismissRunnable);
        ViewGroup parent = (ViewGroup) mChild.getParent();
        if (parent != null) {
            parent.removeView(mChild);
        }
    }

    /** Where the layout goes inside the decor view; subclasses set gravity and margins. */
    protected void placeChild(FrameLayout.LayoutParams lp) {
        lp.gravity = android.view.Gravity.CENTER;
    }
}
