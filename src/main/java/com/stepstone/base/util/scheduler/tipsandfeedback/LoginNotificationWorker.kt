/*
 * Shows the login tip notification from a plain synchronous Worker when the Login type's
 * shouldShow() allows it, and reports success either way without storing anything. The nested
 * Factory keeps the notification util and type so the app's worker map can build the worker with
 * the Context and WorkerParameters that WorkManager supplies.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.Worker
import com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType.Login
import timber.log.Timber
import javax.inject.Inject
import selmenia.WorkerCreator

class LoginNotificationWorker(
        context: Context,
        workerParameters: WorkerParameters,
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
        private val logInNotificationType: Login
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        // Logs the key before the check, so every run shows up in the log even when no
        // notification follows.
        Timber.d("%s running task", logInNotificationType.notificationKey)
        if (logInNotificationType.shouldShow()) {
            tipsAndFeedbackNotificationUtil.showNotification(logInNotificationType)
        }
        return Result.success()
    }

    /** Builds the worker with its parts for the app's worker map (app.di.WorkerModule). */
    class Factory @Inject constructor(
        private val tipsAndFeedbackNotificationUtil: TipsAndFeedbackNotificationUtil,
        private val logInNotificationType: Login
    ) : WorkerCreator {
        override fun createWorker(context: Context, workerParameters: WorkerParameters) =
            LoginNotificationWorker(context, workerParameters, tipsAndFeedbackNotificationUtil, logInNotificationType)
    }
}
