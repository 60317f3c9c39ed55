// Stand-in for AnyLayer 3.x (com.github.goweii:AnyLayer, JitPack only, not served): entry points. init() tracks the
// app's activities so toast() can go to the current one; if init() never ran for this application, the resumed activity is looked up in
// the ActivityThread, and if none is found the toast does nothing.
package per.goweii.anylayer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import per.goweii.anylayer.notification.NotificationLayer;
import per.goweii.anylayer.toast.ToastLayer;

public class AnyLayer {

    private static final List<Activity> sActivities = new ArrayList<>();
    private static Application sApplication;

    public static void init(Application application) {
        // Once per application (a host that makes a new Application per run must not keep the old list)
        if (sApplication == application) {
            return;
        }
        sApplication = application;
        sActivities.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                sActivities.remove(activity);
                sActivities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // the last one in the list is the current one
                sActivities.remove(activity);
                sActivities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                sActivities.remove(activity);
            }
        });
    }

    public static ToastLayer toast() {
        return new ToastLayer(currentActivity());
    }

    public static NotificationLayer notification(Context context) {
        return new NotificationLayer(toActivity(context));
    }

    private static Activity currentActivity() {
        if (sApplication != null && sApplication == currentApplication()) {
            return sActivities.isEmpty() ? null : sActivities.get(sActivities.size() - 1);
        }
        return resumedActivityFromThread();
    }

    private static Activity toActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return currentActivity();
    }

    /** The process's application (a test host makes a new one per run). */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return sApplication;
        }
    }

    /** The resumed, not finishing activity among the ActivityThread's records, or null. */
    private static Activity resumedActivityFromThread() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<?, ?> records = (Map<?, ?>) activitiesField.get(thread);
            if (records == null) {
                return null;
            }
            Field resumedField = Activity.class.getDeclaredField("mResumed");
            resumedField.setAccessible(true);
            for (Object record : records.values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                if (activity != null && !activity.isFinishing() && resumedField.getBoolean(activity)) {
                    return activity;
                }
            }
        } catch (Exception ignored) {
            // no way to find the activity: the layer will not show
        }
        return null;
    }
}
