/*
 * Logs events to Firebase Analytics through a wrapper and controls collection and consent. Before
 * each event it refreshes the loginstate user property from the current login status. It then
 * copies the parameter map into a Bundle. Turning collection on or off uses
 * setAnalyticsCollectionEnabled, which is a separate switch from the consent set by setConsents.
 */
package com.stepstone.base.core.tracking.reporter

import android.os.Bundle

import com.stepstone.base.core.tracking.EventsDeduplicationMechanism
import com.stepstone.base.core.tracking.wrapper.SCFirebaseAnalyticsApiWrapper

import app.common.check.TrackingParamsProvider

import java.io.Serializable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCFirebaseAnalyticsReporter @Inject constructor(
  private val firebaseAnalyticsApiWrapper: SCFirebaseAnalyticsApiWrapper,
  private val trackingParamsProvider: TrackingParamsProvider,
  private val eventsDeduplicationMechanism: EventsDeduplicationMechanism
) {
  private fun setLoginStateProperty() {
    val loginStatus = trackingParamsProvider.getUserLoginStatus().adobeAnalyticsParameterValue
    firebaseAnalyticsApiWrapper.setUserProperty(
            "loginstate",
        loginStatus
    )
  }

  fun disableAnalyticsCollection() {
    firebaseAnalyticsApiWrapper.setAnalyticsCollectionEnabled(false)
  }

  fun enableAnalyticsCollection() {
    firebaseAnalyticsApiWrapper.setAnalyticsCollectionEnabled(true)
  }

  fun setCollectionEnabled(enable: Boolean) {
    firebaseAnalyticsApiWrapper.setConsents(enable)
  }

  fun logEvent(eventName: String, parameters: Map<String, Serializable>) {
    setLoginStateProperty()

    val firebaseEventData = Bundle()

    // Each value is stored with putSerializable whatever its concrete type. An empty map gives an
    // empty Bundle, but the event is still logged.
    for (key in parameters.keys) {
      firebaseEventData.putSerializable(key, parameters[key])
    }

    firebaseAnalyticsApiWrapper.logEvent(eventName, firebaseEventData)
  }

}
