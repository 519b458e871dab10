package com.stepstone.base.util.scheduler.tipsandfeedback

import app.repository.PreferencesRepository
import com.stepstone.base.core.common.os.SCDateProvider
import java.text.DateFormat
import javax.inject.Inject
import k80.a_2
import u7.i_2
import u7.q0_2

class TipsAndFeedbackNotificationScheduler @Inject constructor(
        private val workManager: q0_2,
        private val dateProvider: SCDateProvider,
        private val preferencesRepository: PreferencesRepository) {

    private fun logScheduledTime(delay: Long, uniqueWorkName: String) {
        // The delay is added to the current time. For example, a delay of 86,400,000 ms logs the
        // date one day from now. Only the date is formatted, not the time of day.
        val scheduledTime = dateProvider.currentTimeMillis() + delay
        a_2.a.a("$uniqueWorkName notification scheduled at ${DateFormat.getDateInstance().format(scheduledTime)}")
    }

    fun scheduleNotification(notificationType: TipsAndFeedbackNotificationType) {
        a_2.a.a("User engagement notification: Scheduling task ${notificationType.uniqueWorkName()}")
        logScheduledTime(notificationType.delay(), notificationType.uniqueWorkName())
        workManager.f(notificationType.uniqueWorkName(), i_2.KEEP, notificationType.workRequest())
        // Set true on every call, after the request has been passed on.
        preferencesRepository.setBoolean(notificationType.preferenceKey(), true)
    }
}
