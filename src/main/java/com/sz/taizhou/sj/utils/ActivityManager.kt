package com.sz.taizhou.sj.utils

import android.app.Activity

/**
 * Keeps the live activities so that exit() can close them all.
 */
class ActivityManager private constructor() {

    private val activities: MutableList<Activity> = ArrayList()

    companion object {
        private val INSTANCE = ActivityManager()

        @JvmStatic
        fun getActivityManager(activity: Activity): ActivityManager {
            return INSTANCE
        }
    }

    fun putActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * Finishes every tracked activity.
     */
    fun exit() {
        ArrayList(activities).forEach {
            it.finish()
        }
        activities.clear()
    }
}
