package com.sz.taizhou.sj.utils

object PhoneNumberUtils {

    /**
     * Hides the middle four digits of a phone number: "13812341234" gives "138****1234". Numbers
     * shorter than 11 digits are returned as they are; null gives "".
     */
    @JvmStatic
    fun hideMiddleDigits(phone: String?): String {
        if (phone == null) return ""
        if (phone.length < 11) return phone
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }
}
