/*
 * Passes each web view tracking event directly to the event dispatcher, without filtering or
 * changing it.
 */
package com.stepstone.installed.harmonizedappadapters

import webview.WebViewTrackingRepository
import app.tracking6.EventDispatcher
import app.tracking6.EventData as TrackingEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class LegacyWebViewTrackingRepository @Inject constructor(
    private val trackingEnvironment: EventDispatcher
) : WebViewTrackingRepository {
    override suspend fun trackWebViewEvent(event: TrackingEvent) {
        trackingEnvironment.dispatch(event)
    }
}
