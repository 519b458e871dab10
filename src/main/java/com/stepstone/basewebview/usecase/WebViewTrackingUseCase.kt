/*
 * Passes web view tracking events straight to the repository and adds no logic of its own.
 */
package com.stepstone.basewebview.usecase

import webview.WebViewTrackingRepository
import javax.inject.Inject
import app.tracking6.EventData as TrackingEvent

class WebViewTrackingUseCase @Inject constructor(private val trackingRepository: WebViewTrackingRepository) {

    suspend fun track(event: TrackingEvent) {
        trackingRepository.trackWebViewEvent(event)
    }
}
