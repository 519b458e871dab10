/*
 * Thin injectable wrapper over the Facebook SDK. One AppEventsLogger, created lazily from the
 * injected Application on first use, sends all events. The static FacebookSdk switches control
 * debug output and automatic collection.
 */
package com.stepstone.base.core.tracking.wrapper

import android.app.Application
import android.os.Bundle

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FacebookAnalyticsApiWrapper @Inject constructor(
    private val application: Application
) {

    fun disableDebugLogging() {
        FacebookSdk.setIsDebugEnabled(false)
        FacebookSdk.removeLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }

    val logger: AppEventsLogger by lazy { AppEventsLogger.newLogger(application) }

    /**
     * One flag turns both automatic app-event logging and advertiser id collection on or off.
     */
    fun setTrackingEnabled(enabled: Boolean) {
        FacebookSdk.setAutoLogAppEventsEnabled(enabled)
        FacebookSdk.setAdvertiserIDCollectionEnabled(enabled)
    }

    fun logEvent2(eventName: String, parameters: Bundle) {
        logger
            .logEvent(eventName, parameters)
    }
}
