package com.sz.taizhou.sj.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

object NotificationUtil {

    /**
     * Whether the user allows this app's notifications.
     */
    @JvmStatic
    fun isNotifyEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Opens the system notification settings of this app. Nothing happens for a null activity.
     */
    @JvmStatic
    fun openNotification(activity: Activity?) {
        if (activity == null) return
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivity(intent)
    }
}
