/*
 * Schedules the job-skills tips notification when its type reports that it should show. The work
 * runs inside Completable.fromAction, so nothing is checked or scheduled until subscription. An
 * exception from shouldShow() or from the scheduler ends the Completable with that error.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType
import executor.PostExecutionThread
import executor.ThreadExecutor
import timber.log.Timber
import io.reactivex.Completable
import javax.inject.Inject
import usecase.CompletableUseCase

class ScheduleJobSkillsNotificationUseCase @Inject constructor(
    private val tipsAndFeedbackNotificationScheduler: TipsAndFeedbackNotificationScheduler,
    private val jobSkillsNotificationType: TipsAndFeedbackNotificationType.JobSkills,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: Unit?) = Completable.fromAction {
        val notification = jobSkillsNotificationType
        // When shouldShow() returns false, the Completable completes normally with nothing
        // scheduled or logged.
        if (notification.shouldShow()) {
            tipsAndFeedbackNotificationScheduler.scheduleNotification(notification)
            // Logged only after scheduleNotification() returns, so a throwing scheduler leaves no log line.
            Timber.d("Job skills notification scheduled")
        }
    }
}
