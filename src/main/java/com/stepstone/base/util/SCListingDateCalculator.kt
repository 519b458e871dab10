/*
 * Turns listing timestamps into whole-day and millisecond ages, measured against the current time
 * from SCTimeUtil.
 */
package com.stepstone.base.util

import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max

@Singleton
class SCListingDateCalculator @Inject constructor(private val timeUtil: SCTimeUtil) {

    private val today: Calendar
        get() = timeUtil.getCalendar()

    fun getDaysInRange(fromTime: Long, toTime: Long): Int {
        val timeToCalendar = timeUtil.getCalendar(toTime)
        val timeFromCalendar = timeUtil.getCalendar(fromTime)
        val listingDurationIncludingToday = timeUtil.inclusiveDaysBetween(timeFromCalendar, timeToCalendar)

        // The +1 terms cancel, since (today − to + 1) − (from − to + 1) leaves the days from
        // fromTime to today. For example, a listing started three days ago gives 3, and a fromTime
        // after today clamps to 0.
        return max(0, timeUtil.inclusiveDaysBetween(today, timeToCalendar) - listingDurationIncludingToday)
    }

    fun daysSince(lastUpdatedOn: Long): Int {
        val updatedOnCalendar = timeUtil.getCalendar(lastUpdatedOn)

        return max(0, timeUtil.daysBetween(updatedOnCalendar, today))
    }

    fun millisSince(lastUpdatedOn: Long): Long {
        return today.timeInMillis - lastUpdatedOn
    }

    /**
     * A zero expiration time counts as expired.
     */
    fun isExpired(expirationTime: Long): Boolean {
        return expirationTime == 0L || expirationTime < today.timeInMillis
    }
}
