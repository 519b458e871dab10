/*
 * Queues a tip notification as unique work named by the type's notificationKey, logs the date it
 * is expected to fire, and marks that key as true in preferences.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import app.repository.PreferencesRepository
import com.stepstone.base.core.common.os.SCDateProvider
import java.text.DateFormat
import javax.inject.Inject
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import timber.log.Timber

class TipsAndFeedbackNotificationScheduler @Inject constructor(
        private val workManager: WorkManager,
        private val dateProvider: SCDateProvider,
        private val preferencesRepository: PreferencesRepository) {

    private fun logScheduledTime(delay: Long, uniqueWorkName: String) {
        val scheduledTime = dateProvider.currentTimeMillis() + delay
        // Uses a date-only format, so the time of day is dropped; a delay of 86,400,000 ms logs
        // the next day's date.
        Timber.d("$uniqueWorkName notification scheduled at ${DateFormat.getDateInstance().format(scheduledTime)}")
    }

    fun scheduleNotification(notificationType: TipsAndFeedbackNotificationType) {
        Timber.d("User engagement notification: Scheduling task ${notificationType.notificationKey}")
        logScheduledTime(notificationType.adjustedDelayMillis(), notificationType.notificationKey)
        // KEEP leaves any queued work with the same key in place and drops this request, but the
        // preference below is written in both cases.
        workManager.enqueueUniqueWork(notificationType.notificationKey, ExistingWorkPolicy.KEEP, notificationType.workRequest)
        preferencesRepository.writeBoolean(notificationType.notificationKey, true)
    }
}
