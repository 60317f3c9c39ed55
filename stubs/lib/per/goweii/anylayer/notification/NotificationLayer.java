// Stand-in for AnyLayer 3.x (com.github.goweii:AnyLayer, not served): a notification layer across the top of the
// activity, below the status bar, gone after its duration (5000 ms unless set; 0 or less keeps it until dismissed).
package per.goweii.anylayer.notification;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import per.goweii.anylayer.Layer;

public class NotificationLayer extends Layer {

    public NotificationLayer(Activity activity) {
        super(activity);
        mDuration = 5000L;
    }

    public NotificationLayer contentView(int contentViewId) {
        mContentViewId = contentViewId;
        return this;
    }

    public NotificationLayer duration(long duration) {
        mDuration = duration;
        return this;
    }

    @Override
    protected void placeChild(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        int id = mActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        lp.topMargin += id == 0 ? 0 : mActivity.getResources().getDimensionPixelSize(id);
    }
}
