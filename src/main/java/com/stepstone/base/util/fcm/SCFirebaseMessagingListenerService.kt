package com.stepstone.base.util.fcm

import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.domain.interactor.SCSyncFailedAlertsUseCase
import com.stepstone.base.util.fcm.messagehandler.SCFirebaseMessageHandlerProvider
import javax.inject.Inject
import k80.a_2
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


    override fun f(intent: Intent?) {
        // Only intents carrying firebase_campaign go to the handler provider; all others,
        // including null, get the base handling.
        if (intent == null || !intent.hasExtra("firebase_campaign")) {
            super.f(intent)
            return
        }

        firebaseMessageHandlerProvider.onIntentReceived(intent)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        a_2.a.a(
            "FCM received message. Data: %S, message ID: %s",
            remoteMessage.f(),
            remoteMessage.h()
        )

        // Each message gets a fresh handler chosen from its content.
        val firebaseMessageHandler = firebaseMessageHandlerProvider.createHandler(remoteMessage)
        firebaseMessageHandler.handle()
    }

    /**
     * Stores the new token and marks it refreshed, then passes it to the reporter and retries
     * syncing failed alerts. The completion callback does nothing.
     */
    override fun r(refreshedToken: String) {
        super.r(refreshedToken)

        a_2.a.a("Refreshed Firebase token")

        preferencesRepository.setFirebaseToken(refreshedToken)

        with(preferencesRepository) {
            setFirebaseTokenRefreshed(true)
        }
        adjustReporter.setFirebaseToken(refreshedToken)
        syncFailedAlertsUseCase(onComplete = {})
    }
}
