package com.stepstone.base.util

import org.joda.time.l_2

object YearMonthDateUtil {

    fun toYearMonth(date: l_2): Pair<Int, Int> {
        // The second value is n() minus one; createDate adds one back, so pairs round-trip.
        return Pair(date.x(), date.n() - 1)
    }

    fun createDate(year: Int, month: Int): l_2 =
        l_2().D(year).C(month + 1).A(1)
}
