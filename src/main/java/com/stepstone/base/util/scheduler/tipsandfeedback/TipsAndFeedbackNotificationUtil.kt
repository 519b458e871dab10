/*
 * Builds one tips-and-feedback notification for a given type and posts it through
 * NotificationHelper. showNotification runs a fixed sequence: createTaskStack builds the
 * navigation stack, NotificationHelper wraps it in a pending intent keyed by the type's
 * notificationKey, createNotification builds the BigTextNotification around that intent, and the
 * result is posted. The optional NotificationParameters are read in two places, the task stack and
 * the content text. For the job-agent, inactivity and onboarding types the caller must pass the
 * matching parameters subclass, or the casts throw.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback

import android.app.Application
import android.app.PendingIntent
import androidx.core.app.TaskStackBuilder
import background.NotificationHelper
import naming.ApplicationApkRelatedNamingProvider
import javax.inject.Inject
import notification.BigTextNotification

class TipsAndFeedbackNotificationUtil @Inject constructor(
    private val application: Application,
    private val backgroundNotificationService: NotificationHelper,
    private val applicationApkRelatedNamingProvider: ApplicationApkRelatedNamingProvider
) {

    /**
     * Show given notification on phone's notification panel
     *
     * @param notificationType type of notification
     */
    fun showNotification(notificationType: TipsAndFeedbackNotificationType, parameters: NotificationParameters? = null) {
        // The stack must exist before the pending intent, and the pending intent before the
        // notification, because each step consumes the previous result.
        val stackBuilder = createTaskStack(notificationType, parameters)
        val intent = backgroundNotificationService.createPendingIntent(notificationType.notificationKey, stackBuilder)
        val notification = createNotification(intent, notificationType, parameters)
        backgroundNotificationService.showNotification(notification, "tips_and_feedback", false)
    }

    private fun createTaskStack(notificationType: TipsAndFeedbackNotificationType, parameters: NotificationParameters?): TaskStackBuilder {
        // A persistent type with a back-stack intent gets it as the root beneath the target, so
        // backing out of the target lands on that screen; any other type opens only the target.
        val rootIntent = notificationType.backStackIntent
        val targetIntent =
            if (notificationType is TipsAndFeedbackNotificationType.JobAgentCreationNotification) {
                notificationType.createAlertIntent((parameters as NotificationParameters.JobAgentCreationParameters).searchCriteriaModel)
            } else {
                notificationType.notificationIntent
            }
        val taskStackBuilder = if (notificationType.isPersistent && rootIntent != null) {
            TaskStackBuilder.create(application)
                .addNextIntent(rootIntent)
                .addNextIntent(targetIntent!!)
        } else {
            TaskStackBuilder.create(application)
                .addNextIntent(targetIntent!!)
        }
        return taskStackBuilder
    }

    /**
     * Creates notification based on given [notificationType], contain given [pendingIntent].
     * However, additional parameters for specific types might be necessary, i.e:
     *
     * For [TipsAndFeedbackNotificationType.OnBoardingNotCompletedNotification] and
     * [TipsAndFeedbackNotificationType.InactivityNotification] separate parameters are used.
     *
     * @see [NotificationParameters]
     */
    private fun createNotification(
        pendingIntent: PendingIntent,
        notificationType: TipsAndFeedbackNotificationType,
        parameters: NotificationParameters?,
    ): BigTextNotification {
        // Title and big text both come from the type's titleRes, so they always show the same
        // text.
        return BigTextNotification(
            contentTitle = resolveText(notificationType),
            contentText = buildContentText(notificationType, parameters),
            bigText = resolveText(notificationType),
            tag = notificationType.notificationKey,
            contentIntent = pendingIntent,
            id = "",
            withSound = false
        )
    }

    /**
     * Title and big text both use this, so they share the type's titleRes; only the content text
     * varies per type.
     */
    private fun resolveText(notificationType: TipsAndFeedbackNotificationType): String {
        return application.getString(notificationType.titleRes)
    }

    private fun buildContentText(
        notificationType: TipsAndFeedbackNotificationType,
        parameters: NotificationParameters?,
    ): String {
        // Each branch returns directly. Types needing a count read it from their own parameters
        // subclass, job skills and job agent read fixed texts from the type, and any other type
        // shows the application name.
        return when {
            notificationType is TipsAndFeedbackNotificationType.InactivityNotification -> {
                // A null or differently typed parameters object makes this cast throw, so
                // inactivity notifications must always be shown with InactivityParameters.
                val offerCounts = (parameters as NotificationParameters.InactivityParameters).offersCount
                return notificationType.titleFor(application, offerCounts)
            }

            notificationType is TipsAndFeedbackNotificationType.OnBoardingNotCompletedNotification -> {
                val offerCounts = (parameters as NotificationParameters.OnboardingNotCompletedParameters).offersCount
                return notificationType.titleFor(application, offerCounts)
            }

            notificationType is TipsAndFeedbackNotificationType.JobSkills -> {
                return notificationType.titleText(application)
            }

            notificationType is TipsAndFeedbackNotificationType.JobAgentCreationNotification -> {
                return notificationType.headerText(application)
            }

            else -> applicationApkRelatedNamingProvider.appName
        }
    }
}
