/*
 * Receives Firebase Cloud Messaging traffic for the app, with Hilt-injected collaborators. Intents
 * carrying a firebase_campaign extra go to the handler provider instead of the base class's normal
 * dispatch. Other messages are wrapped by the provider into a handler, which is then run. A new
 * token is stored in preferences and marked for sending, then passed to the Adjust reporter, and
 * it triggers a sync of failed alerts.
 */
package com.stepstone.base.util.fcm

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.domain.interactor.SCSyncFailedAlertsUseCase
import com.stepstone.base.util.fcm.messagehandler.SCFirebaseMessageHandlerProvider
import javax.inject.Inject
import timber.log.Timber
import app.repository.PreferencesRepository

class SCFirebaseMessagingListenerService : Hilt_SCFirebaseMessagingListenerService() {

    @Inject
    lateinit var firebaseMessageHandlerProvider: SCFirebaseMessageHandlerProvider

    @Inject
    lateinit var adjustReporter: SCAdjustReporter

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var syncFailedAlertsUseCase: SCSyncFailedAlertsUseCase


    override fun handleIntent(intent: Intent?) {
        // Null intents and intents without firebase_campaign keep the base class's handling.
        if (intent == null || !intent.hasExtra("firebase_campaign")) {
            super.handleIntent(intent)
            return
        }

        firebaseMessageHandlerProvider.onIntentReceived(intent)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Timber.d(
            "FCM received message. Data: %S, message ID: %s",
            remoteMessage.data,
            remoteMessage.messageId
        )

        val firebaseMessageHandler = firebaseMessageHandlerProvider.createHandler(remoteMessage)
        firebaseMessageHandler.handle()
    }

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)

        Timber.d("Refreshed Firebase token")

        preferencesRepository.setFirebaseToken(refreshedToken)

        with(preferencesRepository) {
            setShouldSendFirebaseToken(true)
        }
        adjustReporter.setFirebaseToken(refreshedToken)
        // The empty callback means the sync's completion is not awaited or acted on here.
        syncFailedAlertsUseCase.execute(onComplete = {})
    }
}
