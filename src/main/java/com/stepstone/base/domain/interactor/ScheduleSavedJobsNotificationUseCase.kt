/*
 * Schedules the single saved-job notification for one listing id. A null id returns an
 * IllegalArgumentException error at once, and nothing is saved or scheduled. When shouldShow is
 * true, the id is stored on the notification type before the scheduler is called. Otherwise the
 * stored id is overwritten with an empty string. There is no onErrorComplete, so failures reach
 * subscribers.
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

class ScheduleSavedJobsNotificationUseCase @Inject constructor(
    private val tipsAndFeedbackNotificationScheduler: TipsAndFeedbackNotificationScheduler,
    private val singleSavedJobNotificationType: TipsAndFeedbackNotificationType.SavedJobs.SingleSavedJob,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : BaseCompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    override fun buildUseCaseCompletable(p: String?) =
        if (p == null) {
            Completable.error(IllegalArgumentException("listingId must be provided"))
        } else {
            // fromAction defers both the shouldShow check and the id write until subscription.
            Completable.fromAction { scheduleSavedJobNotification(p) }
        }

    private fun scheduleSavedJobNotification(listingId: String) {
        if (singleSavedJobNotificationType.shouldShow()) {
            // The id is written before scheduling, so it is already stored when
            // scheduleNotification receives the notification type.
            singleSavedJobNotificationType.saveListingId(listingId)
            tipsAndFeedbackNotificationScheduler.scheduleNotification(singleSavedJobNotificationType)
            Logger.d("Saved job notification scheduled")
        } else {
            // Every non-null call writes the stored id, so a value from an earlier call never
            // survives a call where shouldShow is false.
            singleSavedJobNotificationType.saveListingId("")
        }
    }
}
