/*
 * Schedules and cancels the one-time WorkManager job that later runs
 * SCTopRecentSearchNotificationWorker. Scheduling happens only when the config enables
 * recent-search notifications and the user is logged in. The delay starts from the cache duration,
 * is passed through the execution-window adjuster, and the request is then enqueued under one
 * unique name.
 */
package com.stepstone.base.util.scheduler.recentsearch

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.repository.ConfigRepository
import app.repository.PreferencesRepository
import app.resources2.CacheDuration
import background.NotificationHelper
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster
import timber.log.Timber
import java.text.DateFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SCRecentSearchNotificationTaskScheduler @Inject constructor(
    private val backgroundNotificationService: NotificationHelper,
    private val configRepository: ConfigRepository,
    private val preferencesRepository: PreferencesRepository,
    private val workManager: WorkManager,
    private val executionWindowDayTimeAdjuster: SCExecutionWindowDayTimeAdjuster,
    private val dateProvider: SCDateProvider
) {
    fun cancelScheduledTasks() {
        Timber.d("%s Clearing all scheduled tasks", NAMESPACE_LOG)
        workManager.cancelAllWorkByTag(TASK_TAG)
        backgroundNotificationService.updateNotification(TASK_TAG, "")
    }

    fun scheduleTask() {
        if (!isEnabled()) return

        Timber.d("%s Scheduling task", NAMESPACE_LOG)

        // The cache duration is converted to seconds and added to the current time. The adjuster
        // may move that target so it falls inside the execution window, and returns the resulting
        // delay from now in seconds.
        val delay =
            executionWindowDayTimeAdjuster
                .adjustToExecutionWindow(TimeUnit.MILLISECONDS.toSeconds(CacheDuration.durationMillis), dateProvider.currentTimeMillis())
        logScheduledTime(delay)

        // the adjusted delay is given in seconds
        val request = OneTimeWorkRequest.Builder(SCTopRecentSearchNotificationWorker::class.java)
            .setInitialDelay(delay, TimeUnit.SECONDS)
            .build()
        // REPLACE under the unique name TASK_TAG means each reschedule drops any pending run and
        // restarts the delay, so that name holds at most one queued request.
        workManager.enqueueUniqueWork(TASK_TAG, ExistingWorkPolicy.REPLACE, request)
    }

    private fun isEnabled(): Boolean =
        configRepository.isRecentSearchNotificationsEnabled() && preferencesRepository.isLoggedIn()

    private fun logScheduledTime(delay: Long) {
        // Only the date part is formatted, so the log shows the day of the planned run but not its
        // time.
        val taskStart: String =
            DateFormat.getDateInstance().format(dateProvider.currentTimeMillis() + TimeUnit.SECONDS.toMillis(delay))
        Timber.d("SCRecentSearchNotificationTask Scheduled at $taskStart")
    }
}

private const val NAMESPACE_LOG = "Recent search notification: "
internal const val TASK_TAG = "recentSearchNotification"
