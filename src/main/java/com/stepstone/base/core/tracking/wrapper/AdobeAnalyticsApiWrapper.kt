/*
 * Wraps the Adobe mobile SDK in one injectable singleton, so callers never use MobileCore
 * directly. initializeSdk registers the Identity, Analytics and Lifecycle extensions and then
 * starts the SDK with the app id. attachToActivity and pauseLifecycle then mark the start and end
 * of each foreground session. Actions and states are logged locally and passed unchanged to
 * MobileCore. The Experience Cloud visitor id is fetched asynchronously and cached in a private
 * field.
 */
package com.stepstone.base.core.tracking.wrapper

import android.app.Activity
import android.app.Application

import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus

import androidx.annotation.Keep

import logging.Logger

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdobeAnalyticsApiWrapper @Inject constructor() {

    private fun registerExtensions() {
        // The completion lambda passes the value the SDK hands back to logExtensionRegistered for
        // debug logging.
        MobileCore.registerExtensions(
            listOf(
                Identity.EXTENSION,
                Analytics.EXTENSION,
                Lifecycle.EXTENSION
            )
        ) { logExtensionRegistered(it) }
    }

    private fun logExtensionRegistered(it: Any?) { Logger.d("Registering extension $it") }

    fun attachToActivity(activity: Activity) {
        // The application is set before lifecycleStart so that the SDK has a context. Passing null
        // adds no extra context data to the lifecycle start.
        MobileCore.setApplication(activity.application)
        MobileCore.lifecycleStart(null)
    }

    fun pauseLifecycle() = MobileCore.lifecyclePause()

    @Keep
    fun processInstallReferrer(installReferrer: String) {
        Logger.log("Processing install referrer: $installReferrer")
    }

    private var visitorId: String = ""

    fun setLogLevel(mode: LoggingMode) = MobileCore.setLogLevel(mode)
    fun setDataSharingLevel(level: Int) = MobileCore.setDataSharingLevel(level)
    /**
     * Only two states can be set from here: true maps to OPT_IN and false maps to OPT_OUT.
     */
    fun setConsent(optedIn: Boolean) = MobileCore.setPrivacyStatus(if (optedIn) MobilePrivacyStatus.OPT_IN else MobilePrivacyStatus.OPT_OUT)

    fun setVisitorId(value: String) {
        visitorId = value
    }

    /**
     * On failure the callback gets an empty string and the cached visitorId keeps its earlier
     * value. On success a null id becomes an empty string, which is cached before the callback
     * receives it.
     */
    fun fetchVisitorId(callback: (String) -> Unit) = Identity.getExperienceCloudId(
        object : AdobeCallbackWithError<String> {
            override fun fail(error: AdobeError) { callback("") }
            override fun call(s: String?) {
                setVisitorId(s.orEmpty())
                callback(s.orEmpty())
            }
        }
    )

    fun initializeSdk(application: Application, appId: String) {
        // Extensions are registered before MobileCore.initialize is called with the app id, so they are already in
        // the list when initialisation runs.
        registerExtensions()
        MobileCore.initialize(application, appId)
    }

    fun trackAction(action: String, contextData: Map<String, String>) {
        Logger.log("Tracking Sitecatalyst action: %s, data: %s", action, contextData)
        MobileCore.trackAction(action, contextData)
    }

    fun trackState(state: String, contextData: Map<String, String>) {
        Logger.log("Tracking Sitecatalyst state: %s, data: %s", state, contextData)
        MobileCore.trackState(state, contextData)
    }
}
