// Stand-in for XUtil (com.github.xuexiangjys:XUtil, JitPack only, not served): shows a short system Toast, on the main
// thread, with the running application as its context.
package com.xuexiang.xutil.tip;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.xuexiang.xutil.app.AppUtils;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void toast(final CharSequence text) {
        final Context context = AppUtils.getContext();
        if (context == null) {
            return;
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
