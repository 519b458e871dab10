/*
 * Builds the context data map that Tealium reads on each fetch. The function suspends because the
 * Adobe ECID may have to be fetched before it is available. Every other value is read
 * synchronously from the tracking params, the session manager or the injected ProfileStore.
 */
package com.stepstone.installed.harmonizedappadapters.tracking

import app.common.check.TrackingParamsProvider
import extensions.putIfNotNull as putValue
import com.stepstone.base.core.tracking.SCTrackingSessionManager
import javax.inject.Inject
import tealium3.ContextDataProvider
import tealium3.ProfileStore

class TealiumDataProviderImpl @Inject constructor(
  private val trackingParamsProvider: TrackingParamsProvider,
  private val adobeECIDProvider: AdobeECIDProvider,
  private val trackingSessionManager: SCTrackingSessionManager,
  private val campaignRepository: ProfileStore,
) : ContextDataProvider {
  /**
   * putAdobeECID runs first and may suspend. All later entries are read only after the ECID is
   * known.
   */
  override suspend fun fetchContextData(): Map<String, Any> =
    mutableMapOf<String, Any>()
      .apply {
        putAdobeECID()
        addInstallationId()
        addSessionId()
        addSsaFields()
        addTraceId()
        addCampaignId()
      }


  private suspend fun MutableMap<String, Any>.putAdobeECID() {
    val adobeECID = adobeECIDProvider.getAdobeECID()
    putValue("nativeAdobeECID", adobeECID)
  }

  private fun MutableMap<String, Any>.addInstallationId() {
    putValue("nativeInstallationId", trackingParamsProvider.getInstallationId())
  }

  private fun MutableMap<String, Any>.addSessionId() {
    putValue("nativeSessionId", trackingSessionManager.sessionId)
  }

  private fun MutableMap<String, Any>.addCampaignId() {
    // The campaign id is whatever was last set on the ProfileStore. A null id leaves the
    // campaignId key out.
    val campaignId = campaignRepository.getProfile()
    if (campaignId != null) {
      putValue("campaignId", campaignId)
    }
  }

  private fun MutableMap<String, Any>.addSsaFields() {
    // The three SSA values are added under keys with the native prefix.
    putValue("nativeSsaSessionId", trackingParamsProvider.getSsaSessionId())
    putValue("nativeSsaOriginId", trackingParamsProvider.getSsaOriginId())
    putValue("nativeSsaHash", trackingParamsProvider.getSsaHash())
  }

  private fun MutableMap<String, Any>.addTraceId() {
    val traceId = trackingParamsProvider.getTraceId()
    // An empty trace id leaves the cp.trace_id key out of the map.
    if (traceId.isNotEmpty()) {
      putValue("cp.trace_id", trackingParamsProvider.getTraceId())
    }
  }


}
