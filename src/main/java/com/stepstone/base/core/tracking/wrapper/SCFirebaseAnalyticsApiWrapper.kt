/*
 * Forwards the analytics collection switch, consent state, user properties and events to Firebase
 * Analytics for the whole application. Each method looks up the FirebaseAnalytics instance from
 * the application context on every call instead of holding one, so the class keeps no state of its
 * own.
 */
package com.stepstone.base.core.tracking.wrapper

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SCFirebaseAnalyticsApiWrapper @Inject constructor(private val application: Application) {

    @SuppressLint("MissingPermission")
    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        FirebaseAnalytics.getInstance(application).setAnalyticsCollectionEnabled(enabled)
    }

    @SuppressLint("MissingPermission")
    fun setConsents(granted: Boolean) {
        // One flag drives all four consent types: true grants analytics storage, ad storage, ad
        // user data and ad personalization together, and false denies all four.
        val consentStatus = if (granted) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        mapOf(
            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to consentStatus,
            FirebaseAnalytics.ConsentType.AD_STORAGE to consentStatus,
            FirebaseAnalytics.ConsentType.AD_USER_DATA to consentStatus,
            FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to consentStatus
        ).let {
            FirebaseAnalytics.getInstance(application).setConsent(it)
            Timber.v("Google consents sent: $it")
        }
    }

    @SuppressLint("MissingPermission")
    fun setUserProperty(propertyName: String, propertyValue: String) = FirebaseAnalytics.getInstance(application).setUserProperty(propertyName, propertyValue)

    @SuppressLint("MissingPermission")
    fun logEvent(eventName: String, bundle: Bundle?) {
        // The event is logged before it is sent, so the log line appears even if the Firebase call
        // fails.
        Timber.d("Tracking Firebase Analytics action: %s, data: %s", eventName, bundle)
        FirebaseAnalytics.getInstance(application).logEvent(eventName, bundle)
    }
}
