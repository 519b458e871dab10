/*
 * Static helpers for lenient integer parsing, locale-aware number formatting and int comparison.
 */
package com.stepstone.base.util

import java.text.NumberFormat
import java.util.Locale

object NumberUtil {

    @JvmStatic
    fun parseIntOrDefault(value: String?, defValue: Int): Int {
        if (value == null) {
            return defValue
        }

        // Non-numeric or out-of-Int-range text such as "12a" or "3000000000" returns defValue
        // instead of throwing.
        return try {
            value.toInt()
        } catch (e: NumberFormatException) {
            defValue
        }
    }

    @JvmStatic
    fun formatNumber(locale: Locale, value: Int): String {
        return NumberFormat.getInstance(locale).format(value)
    }

    @JvmStatic
    fun compare(lhs: Int, rhs: Int): Int {
        return lhs.compareTo(rhs)
    }
}
