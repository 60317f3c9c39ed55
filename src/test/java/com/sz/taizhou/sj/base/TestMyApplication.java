package com.sz.taizhou.sj.base;

import android.content.SharedPreferences;

import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.sz.taizhou.sj.TestSupport;
import com.sz.taizhou.sj.utils.SpUtils;

import java.lang.reflect.Field;

import kotlin.Lazy;

import org.robolectric.Robolectric;

/**
 * Robolectric's host-side application (it picks up "Test" + the manifest's application class): points the app at
 * the replacement server before any app code runs, gives each run a fresh install (SpUtils and LiveDataBus keep
 * their state in statics across runs), and starts androidx.startup's provider as the system would.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        // A new process: the last run's push sockets are gone with it.
        TestSupport.server().closeSockets();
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
