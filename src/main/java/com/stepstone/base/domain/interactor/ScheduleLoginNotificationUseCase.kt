/*
 * Guards the login notification with its shouldShow check and hands it to
 * TipsAndFeedbackNotificationScheduler for scheduling. Unlike the use cases in this package that
 * call WorkManager directly, it has no onErrorComplete, so an exception from shouldShow or from
 * the scheduler reaches subscribers as an error.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject
import logging.Logger
import usecase.BaseCompletableUseCase

class ScheduleLoginNotificationUseCase @Inject constructor(
    private val tipsAndFeedbackNotificationScheduler: TipsAndFeedbackNotificationScheduler,
    private val loginNotificationType: TipsAndFeedbackNotificationType.Login,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : BaseCompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    /**
     * The Unit parameter is ignored. Nothing runs until the Completable is subscribed.
     */
    override fun buildUseCaseCompletable(p: Unit?) =
        Completable.fromAction { scheduleLoginNotification() }

    private fun scheduleLoginNotification() {
        // When shouldShow is false nothing is scheduled and the Completable still completes.
        if (loginNotificationType.shouldShow()) {
            // The scheduling details belong to the scheduler. This class only decides whether to
            // call it.
            tipsAndFeedbackNotificationScheduler.scheduleNotification(loginNotificationType)
            Logger.d("Login notification scheduled")
        }
    }
}
