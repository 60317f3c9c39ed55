// Stand-in for XUtil (com.github.xuexiangjys:XUtil, JitPack only, not served): app information helpers. The real
// library needs XUtil.init(Application), which the app never calls; the application is found through
// ActivityThread.currentApplication() instead.
package com.xuexiang.xutil.app;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppUtils {

    private AppUtils() {
    }

    /** The running application, or null if there is none. */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public static PackageManager getPackageManager() {
        return getContext().getPackageManager();
    }

    public static String getAppPackageName() {
        return getContext().getPackageName();
    }
}
