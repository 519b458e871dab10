/*
 * Schedules the job-agent creation notification with WorkManager when the notification reports
 * that it should show, and picks both the request and the conflict policy from the Boolean
 * parameter. A value of true enqueues scheduledWorkRequest with REPLACE. False or null enqueues
 * workRequest with KEEP. All exceptions are swallowed by onErrorComplete, so the returned
 * Completable always completes.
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

class ScheduleJobAgentCreationNotificationUseCase @Inject constructor(
    private val workManager: WorkManager,
    private val jobAgentCreationNotification: TipsAndFeedbackNotificationType.JobAgentCreationNotification,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : BaseCompletableUseCase<Boolean>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    override fun buildUseCaseCompletable(p: Boolean?) =
        Completable
            .fromAction { scheduleJobAgentNotification(p) }
            .onErrorComplete()

    /**
     * Only an explicit true counts as a manual source, because the null-safe comparison treats
     * null the same as false.
     */
    private fun scheduleJobAgentNotification(manualCreationSource: Boolean?) {
        if (jobAgentCreationNotification.shouldShow()) {
            val taskId = jobAgentCreationNotification.notificationKey
            Logger.d("User engagement notification: Scheduling task $taskId")
            logScheduled(jobAgentCreationNotification.nextDelayMillis(), taskId)

            val workRequest = if (manualCreationSource == true) {
                jobAgentCreationNotification.scheduledWorkRequest
            } else {
                jobAgentCreationNotification.workRequest
            }

            val scheduleType = if (manualCreationSource == true) {
                ExistingWorkPolicy.REPLACE
            } else {
                // With KEEP, if unique work under this key is already pending or running, the new
                // request is dropped, so non-manual calls never supersede an existing schedule.
                ExistingWorkPolicy.KEEP
            }

            // Both the request and the policy come from the same flag, so a manual call always
            // replaces the pending work with scheduledWorkRequest.
            workManager.enqueueUniqueWork(taskId, scheduleType, workRequest)
            Logger.d("Inactivity notification scheduled")
        }
    }

    /**
     * Only the calendar date of now plus the delay is formatted. For example, a delay of two days
     * logs the date two days ahead, with no time of day.
     */
    private fun logScheduled(delay: Long, taskId: String) {
        val delayDateAsString = DateFormat.getDateInstance().format(System.currentTimeMillis() + delay)
        Logger.d("$taskId notification scheduled at $delayDateAsString")
    }
}
