package com.sz.taizhou.sj.utils

import android.os.Build

object CheckUtil {
    // 两次点击间隔不能少于500ms
    private const val MIN_DELAY_TIME = 500
    private var lastClickTime: Long = 0

    /**
     * True when this click is allowed, false for a second tap within MIN_DELAY_TIME of the last
     * allowed one.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - lastClickTime >= MIN_DELAY_TIME) {
            lastClickTime = currentClickTime
            return true
        }
        return false
    }

    /**
     * The phone maker, sent as phoneType: "HUA_WEI" on Huawei phones, else Build.MANUFACTURER.
     */
    @JvmStatic
    fun checkPhoneFirm(): String {
        if ("huawei".equals(Build.MANUFACTURER, ignoreCase = true)) {
            return "HUA_WEI"
        }
        return Build.MANUFACTURER
    }
}
