/*
 * Builds a Completable that, once subscribed, asks the inactivity notification whether it should
 * show and, if it should, enqueues that notification's work request with WorkManager as unique
 * work under the notification key. Any exception from the check, the logging or the enqueue is
 * dropped by onErrorComplete, so subscribers only ever see completion. The remaining constructor
 * arguments are passed to BaseCompletableUseCase.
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

class ScheduleInactivityNotificationUseCase @Inject constructor(
        private val workManager: WorkManager,
        private val inactivityNotification: TipsAndFeedbackNotificationType.InactivityNotification,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        trackerManager: SCTrackerManager
) : BaseCompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    /**
     * The Unit parameter is ignored, and fromAction defers all work until subscription.
     */
    override fun buildUseCaseCompletable(p: Unit?) =
            Completable
                    .fromAction { scheduleInactivityNotification() }
                    .onErrorComplete()

    private fun scheduleInactivityNotification() {
        if (inactivityNotification.shouldShow()) {
            val taskId = inactivityNotification.notificationKey
            Logger.d("User engagement notification: Scheduling task $taskId")
            // The delay logged here is read from nextDelayMillis on its own, apart from
            // workRequest, so it feeds only the log line.
            logScheduled(inactivityNotification.nextDelayMillis(), taskId)
            // REPLACE cancels any pending work under the same key before enqueueing, so at most
            // one request per key stays pending and the newest call wins.
            workManager.enqueueUniqueWork(
                taskId,
                ExistingWorkPolicy.REPLACE,
                inactivityNotification.workRequest
            )
            Logger.d("Inactivity notification scheduled")
        }
    }

    /**
     * For example, a delay of 86,400,000 ms logs tomorrow's date in the default locale's date
     * style.
     */
    private fun logScheduled(delay: Long, taskId: String) {
        // The delay is added to the current time and formatted date only, so the time of day is
        // not logged.
        val delayDateAsString = DateFormat.getDateInstance().format(System.currentTimeMillis() + delay)
        Logger.d("$taskId notification scheduled at $delayDateAsString")
    }
}
