package com.sz.taizhou.sj.utils

import android.content.Context
import com.umeng.analytics.MobclickAgent

/**
 * Sends a tracking event (BuryingPointEnum point) to Umeng.
 */
object MobclickAgentUtils {

    @JvmStatic
    fun onEventObject(context: Context?, eventId: String, map: Map<String, Any?>) {
        MobclickAgent.onEventObject(context, eventId, map)
    }
}
