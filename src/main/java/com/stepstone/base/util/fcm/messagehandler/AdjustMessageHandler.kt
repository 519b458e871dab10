/*
 * Handles these push messages only by writing a debug log of the message id, the recipient and the
 * data payload, with no notification or storage.
 */
package com.stepstone.base.util.fcm.messagehandler

import com.google.firebase.messaging.RemoteMessage
import logging.Logger

class AdjustMessageHandler(
    remoteMessage: RemoteMessage
) : RemoteMessageHandler(remoteMessage) {

    override fun handle() {
        logAdjustMessage()
    }

    private fun logAdjustMessage() {

        Logger.debug(
            "Adjust push message handled. Message ID: ${remoteMessage.messageId}, to:${remoteMessage.to}, data: ${remoteMessage.data}"
        )
    }
}
