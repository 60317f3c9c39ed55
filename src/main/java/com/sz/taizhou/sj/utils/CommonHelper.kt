/*
 * Reads this app's own version name and code from the package manager; a missing version name
 * gives an empty string.
 */
package com.sz.taizhou.sj.utils

import android.content.Context

object CommonHelper {

    @JvmStatic
    fun getPackageVersionName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    @JvmStatic
    fun getPackageVersionCode(context: Context): Int {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }
}
