// Stand-in for AnyLayer 3.x (com.github.goweii:AnyLayer, not served): a toast layer in the current activity, placed by
// gravity and marginTop, gone after its duration (3000 ms unless set). A new toast takes the place of a shown one.
package per.goweii.anylayer.toast;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import per.goweii.anylayer.Layer;

public class ToastLayer extends Layer {

    private static WeakReference<ToastLayer> sShown;

    private int mGravity = Gravity.CENTER;
    private Integer mMarginTop;

    public ToastLayer(Activity activity) {
        super(activity);
        mDuration = 3000L;
    }

    public ToastLayer contentView(int contentViewId) {
        mContentViewId = contentViewId;
        return this;
    }

    public ToastLayer gravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public ToastLayer marginTop(Integer marginTop) {
        mMarginTop = marginTop;
        return this;
    }

    public ToastLayer duration(long duration) {
        mDuration = duration;
        return this;
    }

    @Override
    public void show() {
        ToastLayer previous = sShown == null ? null : sShown.get();
        if (previous != null && previous != this) {
            previous.dismiss();
        }
        sShown = new WeakReference<>(this);
        super.show();
    }

    @Override
    protected void placeChild(FrameLayout.LayoutParams lp) {
        lp.gravity = mGravity;
        if (mMarginTop != null) {
            lp.topMargin = mMarginTop;
        }
    }
}
