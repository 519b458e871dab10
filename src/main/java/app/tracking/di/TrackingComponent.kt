/*
 * Assembles a WebViewTrackingClient by resolving its collaborators from Koin at call time. The
 * container must already be started with these definitions, because get fails when a type has no
 * definition.
 */
package app.tracking.di

import analytics.noop.NoOpTracker
import app.coroutines.CoroutineDispatchers
import app.profile.ProfileRequest
import app.tracking.client.WebViewTrackingClient
import app.tracking.webview.BaseWebViewTracker
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Koin component that builds a [WebViewTrackingClient] from the dependencies held in the container.
 */
internal object TrackingComponent : KoinComponent {

    /**
     * Each call builds a new client. The tracker and profile request come from factories, and
     * NoOpTracker is created here, so no client shares these with another.
     */
    internal fun createTracker(): WebViewTrackingClient {
        return WebViewTrackingClient(
            get<ProfileRequest>(),
            get<BaseWebViewTracker>(),
            NoOpTracker(),
            get<CoroutineDispatchers>(),
            get<Logger>()
        )
    }
}
