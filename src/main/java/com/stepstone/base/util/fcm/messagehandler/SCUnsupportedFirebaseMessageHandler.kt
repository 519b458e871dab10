/*
 * Reports an FCM message that no other handler accepted as a crash event, so it reaches crash
 * tracking instead of being dropped. The message ID, data and notification are folded into the
 * exception text.
 */
package com.stepstone.base.util.fcm.messagehandler

import android.app.Application
import app.tracking.events.CrashReportEvent
import com.google.firebase.messaging.RemoteMessage
import com.stepstone.base.util.analytics.SCTrackerManager
import javax.inject.Inject

class SCUnsupportedFirebaseMessageHandler(remoteMessage: RemoteMessage) :
    RemoteMessageHandler(remoteMessage) {

    /**
     * Set by field injection, not by the constructor. Both fields must be set before handle runs,
     * or reading them throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var application: Application

    @Inject
    lateinit var trackerManager: SCTrackerManager

    override fun handle() {
        val messageId = remoteMessage.messageId
        val data = remoteMessage.data
        val notification = remoteMessage.notification

        val message = "Unsupported FCM message. " +
            "Message ID: $messageId, data: $data, notification: $notification"

        val exception = UnsupportedMessageException(message)
        val crashReportEvent = CrashReportEvent(application, exception)

        trackerManager.trackCommand(crashReportEvent)
    }

    class UnsupportedMessageException(message: String) : Exception(message)
}
