package app.tracking.webview

import tracking.core.TrackingEvent

/**
 * Both constructor values are private, so subclasses cannot read them directly.
 */
open class BaseWebViewTracker(
    private val configuration: BaseWebViewTrackingConfiguration,
    private val eventHandler: (TrackingEvent) -> Unit
) {
}
