/*
 * Shows a saved jobs tip. It picks the single saved job type when a listing id is stored under
 * listingIdOfSavedNewJob and the multiple saved jobs type otherwise. After the check it resets
 * state for the chosen type on every run, writing false under its key and saving an empty listing
 * id, then reports success. The nested Factory supplies both types and the repositories to each
 * new worker.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.Worker
import app.repository.PreferencesRepository
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType.SavedJobs.MultipleSavedJobs
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType.SavedJobs.SingleSavedJob
import timber.log.Timber
import javax.inject.Inject
import selmenia.WorkerCreator

class SavedJobsNotificationWorker(
        context: Context,
        workerParameters: WorkerParameters,
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
        private val preferenceRepository: PreferencesRepository,
        private val multipleSavedJobsNotificationType: MultipleSavedJobs,
        private val singleSavedJobNotificationType: SingleSavedJob
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        val notificationType =
                if (preferenceRepository.readString("listingIdOfSavedNewJob").isNullOrEmpty()) {
                    multipleSavedJobsNotificationType
                } else {
                    singleSavedJobNotificationType
                }

        Timber.d("%s running task", notificationType.notificationKey)
        if(notificationType.shouldShow()) {
            tipsAndFeedbackNotificationUtil.showNotification(notificationType)
        }
        // The reset runs even when shouldShow() was false, so a run that shows nothing still
        // clears the flag and listing id for this type.
        preferenceRepository.writeBoolean(notificationType.notificationKey, false)
        notificationType.saveListingId("")

        return Result.success()
    }

    /** Builds the worker with its parts for the app's worker map (app.di.WorkerModule). */
    class Factory @Inject constructor(
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
        private val preferenceRepository: PreferencesRepository,
        private val multipleSavedJobsNotificationType: MultipleSavedJobs,
        private val singleSavedJobNotificationType: SingleSavedJob
    ) : WorkerCreator {
        override fun createWorker(context: Context, workerParameters: WorkerParameters) = SavedJobsNotificationWorker(
            context, workerParameters, tipsAndFeedbackNotificationUtil, preferenceRepository, multipleSavedJobsNotificationType, singleSavedJobNotificationType
        )
    }
}
