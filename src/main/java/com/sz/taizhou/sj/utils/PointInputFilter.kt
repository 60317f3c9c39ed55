package com.sz.taizhou.sj.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets an amount field take digits with at most one point and two decimals.
 */
class PointInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        return if (result.matches(Regex("^\\d*(\\.\\d{0,2})?$"))) null else ""
    }
}
