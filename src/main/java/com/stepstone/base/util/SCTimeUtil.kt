/*
 * Calendar helpers whose default time comes from SCDateProvider; day counts compare copies of two
 * calendars reset to local midnight.
 */
package com.stepstone.base.util

import com.stepstone.base.core.common.os.SCDateProvider
import datetime.cloneCalendar
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCTimeUtil @Inject constructor(private var dateProvider: SCDateProvider) {

    /**
     * DateFormatSymbols.months has 13 entries, the last one empty, so only January to December are
     * kept.
     */
    val monthNames: Array<String>
        get() = DateFormatSymbols().months.copyOfRange(0, 12)

    fun getCalendar(timeMillis: Long = dateProvider.now()) = Calendar.getInstance().apply {
        timeInMillis = timeMillis
    }

    private fun clearTime(calendar: Calendar) {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
    }

    fun isOlderThan(checkTime: Long, presentationDuration: Long): Boolean {
        return dateProvider.now() - checkTime > presentationDuration
    }

    /**
     * Returns later minus earlier, so the result is negative when the first argument is the
     * earlier date. The inputs are cloned, so the callers' calendars stay unchanged.
     */
    fun daysBetween(later: Calendar, earlier: Calendar): Int {
        var later = later
        var earlier = earlier
        later = later.cloneCalendar()
        later.timeZone = TimeZone.getDefault()
        earlier = earlier.cloneCalendar()
        earlier.timeZone = TimeZone.getDefault()

        clearTime(later)
        clearTime(earlier)

        val timeDiff = later.time.time - earlier.time.time
        // Divides the milliseconds down to whole days, truncating toward zero.
        return (timeDiff / 1000 / 3600 / 24).toInt()
    }

    fun inclusiveDaysBetween(later: Calendar, earlier: Calendar): Int {
        // The same day gives 1.
        return daysBetween(later, earlier) + 1
    }
}
