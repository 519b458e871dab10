/*
 * Reduces a millisecond duration to one whole number and a single unit. The conditions are checked
 * from the smallest unit upward, and the first unit whose truncated count stays below its limit
 * wins. Weeks, months and years are derived from whole days, so a month is 28 days and a year is
 * 336 days.
 */
package com.stepstone.base.util.simplifiedtime

import app.time.SimplifiedTime
import app.time.SimplifiedTimeUnit
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Class transcoding time in milliseconds to simplified time. E.g. 301 345 -> 5 minutes
 */
class SimplifiedTimeConverter @Inject constructor() {

    fun simplify(millis: Long): SimplifiedTime {
        val allTimeUnits = TimeUnit.MILLISECONDS
        return when {
            // Negative durations are reported as quantity -1 with the ERROR unit instead of a time
            // value.
            millis < 0 -> {
                SimplifiedTime(quantity = -1, timeUnit = SimplifiedTimeUnit.ERROR)
            }

            // Counts are truncated, so 301,345 ms is 5 whole minutes and shows as 5 minutes; 59:59
            // is still 59 minutes.
            allTimeUnits.toMinutes(millis) in 0..59 -> {
                SimplifiedTime(allTimeUnits.toMinutes(millis).toInt(), SimplifiedTimeUnit.MINUTES)
            }

            allTimeUnits.toHours(millis) < 24 -> {
                SimplifiedTime(allTimeUnits.toHours(millis).toInt(), SimplifiedTimeUnit.HOURS)
            }

            allTimeUnits.toDays(millis) < 7 -> {
                SimplifiedTime(allTimeUnits.toDays(millis).toInt(), SimplifiedTimeUnit.DAYS)
            }

            // 27 days gives 3 weeks; 28 days gives 4 weeks and falls through, becoming 1 month.
            allTimeUnits.toWeeks(millis) < 4 -> {
                SimplifiedTime(allTimeUnits.toWeeks(millis).toInt(), SimplifiedTimeUnit.WEEKS)
            }

            allTimeUnits.toMonths(millis) < 12 -> {
                SimplifiedTime(allTimeUnits.toMonths(millis).toInt(), SimplifiedTimeUnit.MONTHS)
            }

            else -> {
                // From 336 days onward, e.g. 700 days is 100 weeks, 25 months, 2 years.
                SimplifiedTime(allTimeUnits.toYears(millis).toInt(), SimplifiedTimeUnit.YEARS)
            }
        }
    }

    // Approximation: a month is counted as 4 weeks, a year as 12 such months
    private fun TimeUnit.toMonths(duration: Long): Long = toWeeks(duration) / 4

    /**
     * Integer division, so 13 days is 1 week.
     */
    private fun TimeUnit.toWeeks(duration: Long): Long = toDays(duration) / 7

    private fun TimeUnit.toYears(duration: Long): Long = toMonths(duration) / 12
}
