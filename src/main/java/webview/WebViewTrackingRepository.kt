package webview

import app.tracking6.EventData

/**
 * Tracks the events the web views report.
 */
interface WebViewTrackingRepository {
    suspend fun trackWebViewEvent(event: EventData)
}
