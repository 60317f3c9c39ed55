package com.sz.taizhou.sj.utils

import android.util.Base64

/**
 * Encodes passwords, phone numbers and codes before they are sent: Base64 of the UTF-8 bytes,
 * without line breaks. The backend decodes them the same way.
 */
class DEncryptUtil private constructor() {

    companion object {
        private val INSTANCE = DEncryptUtil()

        @JvmStatic
        fun getInstance(): DEncryptUtil {
            return INSTANCE
        }
    }

    fun encode(content: String): String {
        return Base64.encodeToString(content.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }
}
