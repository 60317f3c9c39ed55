package com.sz.taizhou.sj.base;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.sz.taizhou.sj.MainActivity;
import com.sz.taizhou.sj.TestSupport;
import com.sz.taizhou.sj.sockets.WSManager;
import com.sz.taizhou.sj.utils.SpUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.robolectric.Robolectric;

/**
 * Robolectric's host-side application (it picks up "Test" + the manifest's application class): points the app at
 * the replacement server before any app code runs, gives each run a fresh install (SpUtils and LiveDataBus keep
 * their state in statics across runs), and starts androidx.startup's provider as the system would.
 */
public class TestMyApplication extends MyApplication {
    /** The main screens of the current run, whose push managers would otherwise outlive it. */
    private static final List<MainActivity> MAINS = new ArrayList<>();

    @Override
    public void onCreate() {
        // A new process: the last run's push managers (with any pending reconnect) and sockets are gone with it.
        for (MainActivity old : MAINS) {
            ((WSManager) TestSupport.field(old, "webSocketManage")).stopWs();
        }
        MAINS.clear();
        TestSupport.server().closeSockets();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle saved) { if (a instanceof MainActivity) MAINS.add((MainActivity) a); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle out) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
        clearPreferences();
        TestSupport.clearBus();
        WorkManagerImpl.setDelegate(null);
        super.onCreate();
        Robolectric.setupContentProvider(InitializationProvider.class, getPackageName() + ".androidx-startup");
    }

    @SuppressWarnings("unchecked")
    private static void clearPreferences() {
        try {
            Field field = SpUtils.class.getDeclaredField("sp$delegate");
            field.setAccessible(true);
            Lazy<SharedPreferences> sp = (Lazy<SharedPreferences>) field.get(null);
            if (sp.isInitialized()) {
                sp.getValue().edit().clear().commit();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
