package com.sz.taizhou.sj.utils

import java.util.Calendar

/**
 * Initial date and date ranges for the date pickers. Kotlin callers use either the functions or
 * the properties of the same name.
 */
object StartEndDateUtil {

    /**
     * Now: the initial selection.
     */
    @JvmStatic
    fun getSelectedDate(): Calendar {
        return Calendar.getInstance()
    }

    @get:JvmName("selectedDate")
    val selectedDate: Calendar
        get() = getSelectedDate()

    /**
     * Earliest date a certificate date can have.
     */
    @JvmStatic
    fun getStartDate(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.set(1950, Calendar.JANUARY, 1)
        return calendar
    }

    /**
     * Latest date a validity date can have.
     */
    @JvmStatic
    fun getEndDate(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.set(2099, Calendar.DECEMBER, 31)
        return calendar
    }

    /**
     * First settlement month.
     */
    @JvmStatic
    fun getStartDate2022(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.set(2022, Calendar.JANUARY, 1)
        return calendar
    }

    @get:JvmName("startDate2022")
    val startDate2022: Calendar
        get() = getStartDate2022()
}
