/*
 * Routes an incoming FCM message to the handler for its kind, judged only from the keys and values
 * in its data map, and passes notification intents on to the campaign handler. createHandler runs
 * the job alert, uninstall detection and campaign tests in that order and falls back to the
 * unsupported handler, so the first test that matches wins.
 */
package com.stepstone.base.util.fcm.messagehandler

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.stepstone.base.util.fcm.PushAlertAttributesProviderFactory
import javax.inject.Inject
import javax.inject.Singleton
import logging.Logger

@Singleton
class SCFirebaseMessageHandlerProvider @Inject constructor(
    private val pushAlertAttributesProviderFactory: PushAlertAttributesProviderFactory,
    private val jobAlertHandlerFactory: AlertMessageHandler.AlertMessageHandlerFactory,
    private val firebaseCampaignHandler: FirebaseCampaignMessageHandler
) {

    /**
     * A message whose data holds alertID, offersCount and firebase_campaign counts as a job alert,
     * because that test runs first. The campaign case returns the same injected
     * firebaseCampaignHandler instance every time.
     */
    fun createHandler(remoteMessage: RemoteMessage): RemoteMessageHandler {
        return when {
            isJobAlertMessage(remoteMessage.data) -> jobAlertHandlerFactory.create(
                webViewSettings = pushAlertAttributesProviderFactory.create(remoteMessage.data)
            )
            // Matches when adjust_purpose contains the phrase anywhere. For example, "uninstall
            // detection test" matches, but "uninstall" alone does not.
            isUninstallDetectionMessage(remoteMessage.data) -> {
                AdjustMessageHandler(remoteMessage)
            }
            isFirebaseCampaignMessage(remoteMessage.data) -> {
                firebaseCampaignHandler
            }
            else -> SCUnsupportedFirebaseMessageHandler(remoteMessage)
        }
    }

    fun onIntentReceived(intent: Intent?) {
        Logger.d("FCM received message : intent = $intent")
        firebaseCampaignHandler.handleIntent(intent)
    }

    /**
     * Checks if a message is a uninstall detection
     */
    private fun isUninstallDetectionMessage(data: Map<String, String>) =
        data.isNotEmpty() && data.containsKey("adjust_purpose") && data["adjust_purpose"]?.contains(
            "uninstall detection"
        ) == true

    private fun isFirebaseCampaignMessage(data: Map<String, String>) =
        data.isNotEmpty() && data.containsKey("firebase_campaign")

    /**
     * Both keys are required, with no separate emptiness check, since containsKey already fails on
     * an empty map.
     */
    private fun isJobAlertMessage(jobAlertData: Map<String, String>) =
        jobAlertData.containsKey("alertID") &&
            jobAlertData.containsKey("offersCount")
}
