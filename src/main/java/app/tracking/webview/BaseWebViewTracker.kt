/*
 * Open base class that holds a configuration and an event callback; it declares no members of its
 * own.
 */
package app.tracking.webview

import tracking.core.EventSource

open class BaseWebViewTracker(
    private val configuration: BaseWebViewTrackingConfiguration,
    private val eventHandler: (EventSource) -> Unit
) {
}
