/*
 * Base for push handlers, and a subclass that passes no message gets one built from an empty
 * bundle.
 */
package com.stepstone.base.util.fcm.messagehandler

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage

abstract class RemoteMessageHandler(val remoteMessage: RemoteMessage = RemoteMessage(Bundle.EMPTY)) {
    abstract fun handle()
}
