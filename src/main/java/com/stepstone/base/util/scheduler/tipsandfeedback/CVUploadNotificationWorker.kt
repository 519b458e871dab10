/*
 * WorkManager worker that logs the CV-upload notification's tag when run. It shows that
 * notification through TipsAndFeedbackNotificationUtil only if the notification's shouldShow flag
 * is set. The nested Factory gets the util by Toothpick constructor injection and passes it into
 * each new worker, together with the context and parameters that WorkManager supplies.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import toothpick.InjectConstructor

import v50.a_2

import vf.ChildWorkerFactory

class CVUploadNotificationWorker(
        context: Context,
        workerParameters: WorkerParameters,
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
) : Worker(context, workerParameters) {

    private val notificationType = TipsAndFeedbackNotificationScheduler2.CvUploadNotification

    override fun doWork(): Result {
        a_2.a.a("%s running task", notificationType.tag)
        if (notificationType.shouldShow) {
            tipsAndFeedbackNotificationUtil.showNotification(notificationType)
        }
        // Success is reported whether or not the notification was shown, so WorkManager does not
        // retry this work.
        return Result.success()
    }

    @InjectConstructor
    class Factory(
            private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil
    ) : ChildWorkerFactory {
        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
            return CVUploadNotificationWorker(appContext, params, tipsAndFeedbackNotificationUtil)
        }
    }

}
