/*
 * Links the apply screen to its collaborators. It builds the web address with the tracking
 * identity attached, reports web view errors and maps web messages to apply flow events.
 */
package com.stepstone.apply.usecase

import app.webview.analytics.toAnalyticsMap
import app.webview5.WebViewError
import apply2.ApplyFlowEvent
import com.stepstone.apply.model.ApplyWebConfig
import com.stepstone.apply.repository.networking.ApplyFlowNetworkRepository
import com.stepstone.base.core.tracking.web.AdobeCatalystWebTrackingProvider
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import listeners2.EventTracker
import javax.inject.Inject

class ApplyFlowUseCase @Inject constructor(
    private val networkRepository: ApplyFlowNetworkRepository,
    private val trackingRepository: EventTracker,
    private val webTrackingProvider: AdobeCatalystWebTrackingProvider
) {
    suspend fun getApplyWebConfig(listingId: String): ApplyWebConfig {
        with(networkRepository.buildApplyWebConfig(listingId)) {
            // Only the uri is replaced, so showLoadingMessage carries over from the built config.
            return copy(uri = webTrackingProvider.appendAdobeSiteCatalystIdentityForUri(uri))
        }
    }

    fun trackWebViewError(webViewError: WebViewError) {
        trackingRepository.track(webViewError, webViewError.toAnalyticsMap().toMap())
    }

    fun resolveEventType(message: WebViewMessage): ApplyFlowEvent? {
        // Compares eventName exactly with each event's message, in declaration order, and returns
        // null when nothing matches.
        return ApplyFlowEvent.values().firstOrNull { it.message == message.eventName }
    }
}
