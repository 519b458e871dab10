package com.stepstone.base.util

import org.joda.time.LocalDate

object YearMonthDateUtil {

    fun toYearMonth(date: LocalDate): Pair<Int, Int> {
        // The second value is the month of year minus one; createDate adds one back, so pairs round-trip.
        return Pair(date.year, date.monthOfYear - 1)
    }

    fun createDate(year: Int, month: Int): LocalDate =
        LocalDate().withYear(year).withMonthOfYear(month + 1).withDayOfMonth(1)
}
