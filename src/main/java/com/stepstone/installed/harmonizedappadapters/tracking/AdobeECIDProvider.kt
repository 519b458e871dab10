/*
 * Returns the Adobe visitor ECID. A non-blank value already in TrackingParamsProvider is used as
 * it is. Otherwise the caller suspends until AdobeAnalyticsApiWrapper hands a visitor id to its
 * callback, and that id is then stored. A blank fetched id is reported to the ErrorHandler but is
 * still stored and returned.
 */
package com.stepstone.installed.harmonizedappadapters.tracking

import app.common.check.TrackingParamsProvider
import app.time2.ErrorHandler
import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AdobeECIDProvider @Inject constructor(
  private val trackingParamsProvider: TrackingParamsProvider,
  private val adobeAnalyticsApiWrapper: AdobeAnalyticsApiWrapper,
  private val crashReporter: ErrorHandler,
) {
  /**
   * Does not return until fetchVisitorId invokes its callback, so the caller stays suspended for
   * as long as the wrapper takes.
   */
  suspend fun getAdobeECID(): String {
    val adobeECID = trackingParamsProvider.getAdobeEcid()

    // A stored ECID is returned as is; otherwise it is fetched from Adobe and stored.
    return adobeECID.takeIf { it.isNotBlank() } ?: suspendCoroutine { continuation ->
      adobeAnalyticsApiWrapper.fetchVisitorId { continuation.resume(it) }
    }.also {
      // Only a fetched id reaches this block. If it is blank, it is still stored, so the next call
      // finds nothing usable stored and fetches again.
      if (it.isBlank()) crashReporter.onError(IllegalArgumentException("Adobe ECID is blank"))
      trackingParamsProvider.setAdobeEcid(it)
    }
  }
}
