package com.sz.taizhou.sj.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object FormatNumberUtils {

    /**
     * An amount with thousands separators and two decimals, e.g. "12345.6" gives "12,345.60".
     * Null or non-numeric text gives "0.00".
     */
    @JvmStatic
    fun FormatNumber(number: String?): String {
        return try {
            DecimalFormat("#,##0.00").format(BigDecimal(number))
        } catch (e: Exception) {
            "0.00"
        }
    }

    /**
     * An amount in units of 万 (10 000), e.g. "25000" gives "2.50".
     */
    @JvmStatic
    fun wanDisplayNumber(number: String?): CharSequence {
        return try {
            DecimalFormat("#,##0.00").format(BigDecimal(number).divide(BigDecimal(10000), 2, RoundingMode.DOWN))
        } catch (e: Exception) {
            "0.00"
        }
    }
}
