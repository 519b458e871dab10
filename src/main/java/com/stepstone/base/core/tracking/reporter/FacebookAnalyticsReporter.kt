/*
 * Forwards events to Facebook analytics through a wrapper. It can also send an event only once per
 * listing within the current tracking session, using the deduplication store. Switching tracking
 * on or off also turns off debug logging.
 */
package com.stepstone.base.core.tracking.reporter

import android.os.Bundle

import com.stepstone.base.core.tracking.EventsDeduplicationMechanism
import com.stepstone.base.core.tracking.wrapper.FacebookAnalyticsApiWrapper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FacebookAnalyticsReporter @Inject constructor(
  private val facebookAnalyticsApiWrapper: FacebookAnalyticsApiWrapper,
  private val eventsDeduplicationMechanism: EventsDeduplicationMechanism
) {

  fun logEvent(eventName: String, parameters: Bundle) {
    facebookAnalyticsApiWrapper.logEvent2(eventName, parameters)
  }

  /**
   * The event is marked before logging, so a repeat call for the same event and listing in the
   * same session returns early.
   */
  fun logEventOnce(eventName: String, listingId: String, parameters: Bundle) {
    if (eventsDeduplicationMechanism.wasSent(eventName, listingId))
      return

    eventsDeduplicationMechanism.markAsSent(eventName, listingId)
    facebookAnalyticsApiWrapper.logEvent2(eventName, parameters)
  }

  fun setAnalyticsEnabled(enable: Boolean) {
    facebookAnalyticsApiWrapper.setTrackingEnabled(enable)
    clearSessionState(enable)
  }

  /**
   * The enable flag is not read; debug logging is disabled in both cases.
   */
  private fun clearSessionState(enable: Boolean) {
    facebookAnalyticsApiWrapper.disableDebugLogging()
  }
}
