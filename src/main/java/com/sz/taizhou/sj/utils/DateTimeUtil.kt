package com.sz.taizhou.sj.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtil {

    /**
     * yyyy-MM-dd
     */
    @JvmStatic
    fun getTime(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
    }

    /**
     * yyyy-MM, the settlement period; its last two characters are the month.
     */
    @JvmStatic
    fun getTimeYYMM(date: Date): String {
        return SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date)
    }

    /**
     * The current time as yyyy-MM-dd HH:mm:ss.
     */
    @JvmStatic
    fun getCurrentTime(): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
    }

    /**
     * Parses time with pattern into milliseconds; a null or unparsable time gives 0.
     */
    @JvmStatic
    fun getStringToDate(time: String?, pattern: String): Long {
        if (time == null) return 0
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(time)?.time ?: 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Start of the day of date: yyyy-MM-dd 00:00:00.
     */
    @JvmStatic
    fun getCurrentStartDate(date: Date): String {
        return getTime(date) + " 00:00:00"
    }

    /**
     * End of the day of date: yyyy-MM-dd 23:59:59.
     */
    @JvmStatic
    fun getCurrentEndDate(date: Date): String {
        return getTime(date) + " 23:59:59"
    }

    @JvmStatic
    fun getTomorrowStartDate(): String {
        return getCurrentStartDate(daysFromToday(1))
    }

    @JvmStatic
    fun getTomorrowEndDate(): String {
        return getCurrentEndDate(daysFromToday(1))
    }

    /**
     * Start of the day after tomorrow.
     */
    @JvmStatic
    fun getAfterStartDate(): String {
        return getCurrentStartDate(daysFromToday(2))
    }

    private fun daysFromToday(days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return calendar.time
    }
}
