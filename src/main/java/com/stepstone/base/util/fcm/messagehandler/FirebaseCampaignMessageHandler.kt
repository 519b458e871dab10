/*
 * Handles campaign pushes through intents rather than through handle, which only logs.
 * handleIntent passes the intent to FirebaseCampaignNotificationsUtil only when the feature flag
 * is on and the intent carries both the campaign and the message body extras.
 */
package com.stepstone.base.util.fcm.messagehandler

import android.content.Intent
import app.experiments.FeatureFlag
import background.FeatureResolver
import com.stepstone.base.util.fcm.firebasecampaigns.FirebaseCampaignNotificationsUtil
import javax.inject.Inject
import logging.Logger

class FirebaseCampaignMessageHandler @Inject constructor(
    private val firebaseCampaignNotificationUtil: FirebaseCampaignNotificationsUtil,
    private val featureResolver: FeatureResolver
) : RemoteMessageHandler() {

    override fun handle() {
        Logger.debug("not handling, since it is done by handling intent")
    }

    fun handleIntent(intent: Intent?) {
        if (shouldHandleIntent(intent)) {
            firebaseCampaignNotificationUtil.showNotification(intent)
        }
    }

    private fun shouldHandleIntent(intent: Intent?): Boolean {
        // The flag is checked first. Title and destination extras are optional here and become
        // empty strings later.
        return featureResolver.isEnabled(FeatureFlag.SHOW_FIREBASE_CAMPAIGN_NOTIFICATIONS) &&
            intent != null &&
            intent.hasExtra("firebase_campaign") &&
            intent.hasExtra("message_body")
    }
}
