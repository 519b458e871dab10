/*
 * Schedules the onboarding-not-completed notification through WorkManager when the notification
 * reports that it should show. The Boolean parameter selects scheduledWorkRequest for true and
 * workRequest for false or null. The enqueue always uses REPLACE, so every call supersedes pending
 * work under the notification key. Exceptions are swallowed by onErrorComplete, so the Completable
 * always completes.
 */
package com.stepstone.base.domain.interactor

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject
import logging.Logger
import java.text.DateFormat
import usecase.BaseCompletableUseCase

class ScheduleOnboardingNotCompletedNotificationUseCase  @Inject constructor(
    private val workManager: WorkManager,
    private val onBoardingNotCompletedNotification: TipsAndFeedbackNotificationType.OnBoardingNotCompletedNotification,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : BaseCompletableUseCase<Boolean>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    override fun buildUseCaseCompletable(p: Boolean?) =
        Completable
            .fromAction { scheduleOnboardingNotification(p) }
            .onErrorComplete()

    private fun scheduleOnboardingNotification(manualCreationSource: Boolean?) {
        if (onBoardingNotCompletedNotification.shouldShow()) {
            val taskId = onBoardingNotCompletedNotification.notificationKey
            Logger.d("User engagement notification: Scheduling task $taskId")
            logScheduled(onBoardingNotCompletedNotification.nextDelayMillis(), taskId)

            // The null-safe comparison treats null like false, which selects the plain
            // workRequest.
            val workRequest = if (manualCreationSource == true) {
                onBoardingNotCompletedNotification.scheduledWorkRequest
            } else {
                onBoardingNotCompletedNotification.workRequest
            }

            // Unlike the job-agent use case, REPLACE is used whatever the source, so even a
            // non-manual call cancels and replaces a pending request under this key.
            workManager.enqueueUniqueWork(taskId, ExistingWorkPolicy.REPLACE, workRequest)
            Logger.d("Inactivity notification scheduled")
        }
    }

    /**
     * For example, with a delay of 0 the log shows today's date, since only the date is formatted.
     */
    private fun logScheduled(delay: Long, taskId: String) {
        val delayDateAsString = DateFormat.getDateInstance().format(System.currentTimeMillis() + delay)
        Logger.d("$taskId notification scheduled at $delayDateAsString")
    }
}
