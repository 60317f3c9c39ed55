package com.sz.taizhou.sj.utils

/**
 * Shortens region names so they fit on one line; null gives "".
 */
object CityUtils {

    @JvmStatic
    fun citySub(city: String?): String {
        return sub(city, 6)
    }

    /**
     * The grab-order cards have less room, so names are cut shorter there.
     */
    @JvmStatic
    fun SeizeOrdersCitySub(city: String?): String {
        return sub(city, 5)
    }

    private fun sub(city: String?, max: Int): String {
        if (city == null) return ""
        return if (city.length > max) city.substring(0, max) + "..." else city
    }
}
