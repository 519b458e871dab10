package com.stepstone.base.util.scheduler.common

import android.text.format.DateUtils
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Task execution window adjuster. Computes the delay in seconds until the target time:
 * targets between 9 pm and 3 am are moved back to 9 pm, targets between 3 am and 9 am
 * (beginning of execution window) are moved to 9 am, all other targets are kept.
 */
@Singleton
class SCExecutionWindowDayTimeAdjuster @Inject constructor() {

    /**
     * Returns 9 am of the day of [timeMillis], or of the next day when [timeMillis]
     * is more than twelve hours past it.
     */
    private fun startOfExecutionWindow(timeMillis: Long): Calendar {
        return Calendar.getInstance().apply {
            this.timeInMillis = timeMillis
            set(Calendar.HOUR_OF_DAY, 9)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)

            // Only a time after 9 pm is more than twelve hours past its own 9 am, so its window
            // starts the next morning.
            val executionWindowStartTimeFromCurrentDay: Boolean =
                timeMillis - this.timeInMillis > TWELVE_HOURS_MILLIS
            if (executionWindowStartTimeFromCurrentDay) {
                add(Calendar.DAY_OF_MONTH, 1)
            }
        }
    }

    private fun shiftByTwelveHours(calendar: Calendar, futureTime: Calendar): Calendar {
        return Calendar.getInstance().also { copy -> copy.timeInMillis = calendar.timeInMillis }
            .apply {
                // compareTo yields -1, 0 or 1. That gives 9 pm of the previous day, the window
                // start itself, or 9 pm of the same day.
                add(Calendar.HOUR_OF_DAY, 12 * futureTime.compareTo(calendar))
            }
    }

    private fun computeDelaySeconds(
        now: Calendar,
        windowStart: Calendar,
        shiftedWindow: Calendar,
        timeMillis: Long
    ): Long {
        // Past 3 am (9 pm plus six hours) the target moves forward to 9 am. Otherwise it moves
        // back to 9 pm.
        return if (now.timeInMillis > shiftedWindow.timeInMillis + SIX_HOURS_MILLIS) {
            TimeUnit.MILLISECONDS.toSeconds(windowStart.timeInMillis - timeMillis)
        } else {
            TimeUnit.MILLISECONDS.toSeconds(shiftedWindow.timeInMillis - timeMillis)
        }
    }

    /**
     * Takes a delay in seconds and the current time in millis, and returns a delay in seconds.
     * Example: at 20:00, a 3 h delay targets 23:00, which is before 3 am, so the result is 3600
     * (until 21:00).
     */
    fun adjustToExecutionWindow(seconds: Long, timeMillis: Long): Long {
        val futureTime = Calendar.getInstance().apply {
            timeInMillis = TimeUnit.SECONDS.toMillis(seconds) + timeMillis
        }

        val currentDayWindowStart = startOfExecutionWindow(futureTime.timeInMillis)
        val currentDayWindowStartAdjusted = shiftByTwelveHours(currentDayWindowStart, futureTime)

        // A target later than 9 am of its own day is inside the window, so the given delay is
        // kept.
        if (currentDayWindowStart.timeInMillis < currentDayWindowStartAdjusted.timeInMillis) return seconds

        return computeDelaySeconds(futureTime, currentDayWindowStart, currentDayWindowStartAdjusted, timeMillis)
    }

    companion object {
        private const val TWELVE_HOURS_MILLIS: Long = DateUtils.HOUR_IN_MILLIS * 12
        private const val SIX_HOURS_MILLIS: Long = DateUtils.HOUR_IN_MILLIS * 6
    }
}
