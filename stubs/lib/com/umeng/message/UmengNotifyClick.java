// Stand-in for Umeng push's notification-click handler (com.umeng.umsdk:push, a push service): no Umeng
// notifications exist here, so onCreate/onNewIntent never find a message and onMessage is never called.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public abstract class UmengNotifyClick {

    public void onCreate(Activity activity, Intent intent) {
    }

    public void onNewIntent(Intent intent) {
    }

    protected abstract void onMessage(UMessage msg);
}
