/*
 * Application entry point that keeps a static context and logs a launch event. Crash reporting,
 * layers, Firebase, Umeng analytics and push, and the vendor push channels start only once privacy
 * consent is stored. The class also registers itself for activity lifecycle callbacks, and of
 * these only resume does anything: it logs the activity.
 */
package com.sz.taizhou.sj.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import anet.channel.util.Utils;

import com.google.firebase.FirebaseApp;
import com.sz.taizhou.sj.enums.BuryingPointEnum;
import com.sz.taizhou.sj.push.PushHelper;
import com.sz.taizhou.sj.utils.MobclickAgentUtils;
import com.sz.taizhou.sj.utils.SpUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import java.util.HashMap;

import org.android.agoo.fcm.FCMRegister;
import org.android.agoo.honor.HonorRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

import per.goweii.anylayer.AnyLayer;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Set in onCreate and null before that; it holds the application, not an activity.
     */
    public static Context mContext;

    public Context getMyContext() {
        return mContext;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        //设置空的VmPolicy，不检测文件Uri暴露
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // The policy is built and installed before any detection is added, so the VM policy in
        // force is empty.
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // The launch event is recorded on every start, before the consent check below.
        MobclickAgentUtils.onEventObject(this,BuryingPointEnum.LAUNCH_APP.getPoint(),new HashMap<>());
        registerActivityLifecycleCallbacks(this);

        // SDKs that collect data stay off until consent has been saved.
        if (SpUtils.INSTANCE.getPrivacyPolicy()) {
            initSdk();
        }
    }

    /**
     * The SDK start-up gated on the privacy consent. WelcomeActivity also runs it when the user
     * agrees on the first launch.
     */
    public void initSdk() {
        {

            registerActivityLifecycleCallbacks(this);
            CrashReport.initCrashReport(mContext, "YOUR_BUGLY_APP_ID", false);
            AnyLayer.init(this);
            FirebaseApp.initializeApp(this);
            // Push pre-init and the async push init run here, before the vendor channel
            // registrations and the UMConfigure.preInit call that follow.
            initUmengSDK();
            VivoRegister.register(this);
            HonorRegister.register(this);
            MiPushRegistar.register(this, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY", false);
            OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
            MeizuRegister.register(this, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
            FCMRegister.register(this);
            UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "YOUMENT");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            PushAgent.getInstance(Utils.context).setNotificationOnForeground(true);
            UMConfigure.setLogEnabled(true);
            // Reports consent as granted to Umeng, which matches the consent gate in onCreate.
            UMConfigure.submitPolicyGrantResult(this, true);

        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

        // The only lifecycle callback with a body; it logs the resumed activity at error level.
        Log.e("生命周期-->onResumed", "" + activity);

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }




    private void initUmengSDK() {

        UMConfigure.setLogEnabled(true);
        //推送SDK预初始化，在主线程同步执行
        PushHelper.preInit(this);
        //异步init
        new Thread(new Runnable() {
            @Override
            public void run() {
                PushHelper.init(getApplicationContext());
            }
        }).start();
    }
}
