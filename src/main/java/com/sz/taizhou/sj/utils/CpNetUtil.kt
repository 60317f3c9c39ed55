package com.sz.taizhou.sj.utils

import android.content.Context
import android.net.ConnectivityManager
import com.sz.taizhou.sj.enums.CpNetEnum

class CpNetUtil private constructor() {

    companion object {
        private val INSTANCE = CpNetUtil()

        @JvmStatic
        fun getInstance(): CpNetUtil {
            return INSTANCE
        }
    }

    /**
     * The type of the active network; TYPE_NONE when there is none or it is not connected.
     */
    fun getNetType(context: Context?): CpNetEnum {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = manager?.activeNetworkInfo
        if (info == null || !info.isConnected) {
            return CpNetEnum.TYPE_NONE
        }
        return if (info.type == ConnectivityManager.TYPE_WIFI) CpNetEnum.TYPE_WIFI else CpNetEnum.TYPE_MOBILE
    }
}
