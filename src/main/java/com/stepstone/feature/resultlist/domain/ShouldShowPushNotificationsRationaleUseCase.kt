/*
 * Decides whether the push notification rationale should be shown. It returns true only when at
 * least seven whole days have passed since the later of the registration timestamp and lastSeen,
 * and notification permission is not yet granted.
 */
package com.stepstone.feature.resultlist.domain

import android.app.Application
import app.repository.PreferencesRepository
import app.jobalert3.NotificationPermission
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ShouldShowPushNotificationsRationaleUseCase @Inject constructor(
    private val application: Application,
    private val preferences: PreferencesRepository,
) {
    fun shouldShow(): Boolean {
        // Counted from the later of registration and the sheet's last showing (lastSeen).
        val registrationDate = Date(maxOf(preferences.registrationTimestamp, preferences.lastSeen))
        val currentDate = Date()
        // The day count is truncated, so 6 days and 23 hours counts as 6 and returns false.
        return daysBetween(registrationDate, currentDate) >= 7 &&
            !NotificationPermission.isGranted(application)
    }
    private fun daysBetween(d1: Date, d2: Date): Long {
        // A stored timestamp later than now gives a negative difference, hence negative days and
        // false.
        val diff: Long = d2.time - d1.time
        return TimeUnit.MILLISECONDS.toDays(diff)
    }
}
