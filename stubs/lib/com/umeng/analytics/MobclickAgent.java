// Stand-in for Umeng analytics (com.umeng.umsdk:common, an analytics service): records nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Every method here is empty, unlike Umeng's agent, which records sessions, pages and events.
 */
public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String viewName) {
    }

    public static void onPageEnd(String viewName) {
    }

    public static void onKillProcess(Context context) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }
}
