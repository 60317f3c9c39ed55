// Stand-in for Umeng push (com.umeng.umsdk:push, a push service): no pushes arrive; does nothing.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void onAppStart() {
    }

    public void setNotificationOnForeground(boolean show) {
    }
}
