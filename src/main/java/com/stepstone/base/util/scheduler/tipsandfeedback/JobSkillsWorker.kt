/*
 * Shows the job skills tip when its type allows, then writes true under the type's notificationKey
 * in preferences. The job reports success in every case, including when nothing is shown.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.Worker
import app.repository.PreferencesRepository
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType.JobSkills
import timber.log.Timber

class JobSkillsWorker(
        context: Context,
        workerParameters: WorkerParameters,
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
        private val preferenceRepository: PreferencesRepository,
        private val jobSkillsNotificationType: JobSkills
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        Timber.d("%s running task", jobSkillsNotificationType.notificationKey)
        if (jobSkillsNotificationType.shouldShow()) {
            tipsAndFeedbackNotificationUtil.showNotification(jobSkillsNotificationType)
            // Written only after showing, so a run where shouldShow() is false leaves the stored
            // flag untouched.
            preferenceRepository.writeBoolean(jobSkillsNotificationType.notificationKey, true)
        }
        return Result.success()
    }
}
