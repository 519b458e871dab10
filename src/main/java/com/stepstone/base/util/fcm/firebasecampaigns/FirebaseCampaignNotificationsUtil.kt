/*
 * Turns the extras of a campaign push intent into a big-text notification and posts it through
 * NotificationHelper with the "tips_and_feedback" argument. showNotification builds the
 * notification, and the notification's tap PendingIntent is built from a back stack chosen by the
 * "message_destination" extra. A missing extra, or a null intent, becomes an empty string. The
 * "firebase_campaign" value serves as the notification tag, the notification id and the
 * PendingIntent id.
 */
package com.stepstone.base.util.fcm.firebasecampaigns

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import background.NotificationHelper
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import javax.inject.Inject
import javax.inject.Singleton
import intentfactory.HomeIntentFactory
import intentfactory.LoginScreenIntentFactory
import notification.BigTextNotification

@Singleton
class FirebaseCampaignNotificationsUtil @Inject constructor(
    private val application: Application,
    private val backgroundNotificationService: NotificationHelper,
    private val homeIntentFactory: HomeIntentFactory,
    private val loginScreenIntentFactory: LoginScreenIntentFactory
) {

    fun showNotification(intent: Intent?) {
        backgroundNotificationService.showNotification(buildNotification(intent), "tips_and_feedback", false)
    }

    private fun buildNotification(intent: Intent?): BigTextNotification =
        BigTextNotification(
            contentText = intent?.getStringExtra("message_body").orEmpty(),
            contentTitle = intent?.getStringExtra("message_title").orEmpty(),
            bigText = intent?.getStringExtra("message_body").orEmpty(),
            contentIntent = createPendingIntent(intent),
            summaryIntent = null,
            tag = intent?.getStringExtra("firebase_campaign").orEmpty(),
            id = intent?.getStringExtra("firebase_campaign").orEmpty(),
            withSound = true
        )

    private fun createPendingIntent(intent: Intent?): PendingIntent {
        // The campaign value may be null here, and it is passed on unchanged as the entrance
        // source extra of the top intent.
        val cta =
            intent?.getStringExtra(
                "firebase_campaign"
            )

        val destination = intent?.getStringExtra(
            "message_destination"
        ).orEmpty()

        val intents = createIntentsForDestination(destination)
        val stackBuilder = TaskStackBuilder.create(application)

        intents.forEachIndexed { index: Int, intentToStack: Intent ->
            // only the last intent of the stack gets the entrance source
            if (intents.lastIndex == index) {
                intentToStack.putExtra(
                    "appEntranceSource",
                    cta
                )
            }
            // The first intent is added with its parent stack so that its declared parent
            // activities sit below it, and later intents go straight on top. For "login" that
            // gives home's parents, then home, then the login screen.
            if (stackBuilder.intentCount == 0) {
                stackBuilder.addNextIntentWithParentStack(intentToStack)
            } else {
                stackBuilder.addNextIntent(intentToStack)
            }
        }

        // The same campaign id used as the notification id also keys the PendingIntent.
        return backgroundNotificationService.createPendingIntent(
            id = intent?.getStringExtra("firebase_campaign").orEmpty(),
            stackBuilder = stackBuilder
        )
    }

    private fun createIntentsForDestination(destination: String): Array<Intent> {
        // An empty destination, which comes from a missing extra or a null intent, opens the base
        // home screen, as does any value not listed here.
        return when (destination) {
            "alerts" -> arrayOf(homeIntentFactory.createAlertsIntent(application))
            "myjobs" -> arrayOf(homeIntentFactory.createMyJobsIntentFromContext(application))
            "profile" -> arrayOf(homeIntentFactory.createProfileIntent(application))
            "login" -> {
                // Home sits under the login screen, so going back from login lands on home.
                val backStackIntent = homeIntentFactory.createBaseHomeIntent(application)
                arrayOf(
                    backStackIntent,
                    loginScreenIntentFactory.createIntent(
                        SCLoginFlowEntryPoint.LoginWithSocialButtons.LoginPromptNotification.instance
                    )
                )
            }
            else -> arrayOf(homeIntentFactory.createBaseHomeIntent(application))
        }
    }
}
