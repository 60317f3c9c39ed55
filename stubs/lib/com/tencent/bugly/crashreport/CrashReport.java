// Stand-in for Tencent Bugly (com.tencent.bugly:crashreport, a crash-reporting service with native code): does nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
