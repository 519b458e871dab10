package com.stepstone.base.util.scheduler.tipsandfeedback

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.Worker
import app.repository.PreferencesRepository
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType.SavedJobs.MultipleSavedJobs
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType.SavedJobs.SingleSavedJob
import k80.a_2

class SavedJobsNotificationWorker(
        context: Context,
        workerParameters: WorkerParameters,
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
        private val preferenceRepository: PreferencesRepository,
        private val multipleSavedJobsNotificationType: MultipleSavedJobs,
        private val singleSavedJobNotificationType: SingleSavedJob
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        // A non-empty stored listing id picks the single-job variant; otherwise the multiple-jobs
        // variant is used.
        val notificationType =
                if (preferenceRepository.getString("listingIdOfSavedNewJob").isEmpty()) {
                    multipleSavedJobsNotificationType
                } else {
                    singleSavedJobNotificationType
                }

        a_2.a.a("%s running task", notificationType.uniqueWorkName())
        if(notificationType.isEnabled()) {
            tipsAndFeedbackNotificationUtil.showNotification(notificationType)
        }
        // This cleanup runs even when the type is disabled, so every run leaves the key false and
        // the listing id blank.
        preferenceRepository.setBoolean(notificationType.preferenceKey(), false)
        notificationType.setListingId("")

        return Result.success()
    }
}
