/*
 * Groups optional factories, one for each tracking client. A null entry means that client is
 * absent, and a non-null entry builds its client only when invoked.
 */
package tracking3

import analytics.AnalyticsClient
import adobe.tracking.AdobeClient
import app.facebook.FacebookClient
import tracking.firebase.FirebaseTracker
import tealium2.TealiumClient

data class TrackingClients(
    val tealium: (() -> TealiumClient)? = null,
    val adjust: (() -> AnalyticsClient)? = null,
    val firebase: (() -> FirebaseTracker)? = null,
    val facebook: (() -> FacebookClient)? = null,
    val adobe: (() -> AdobeClient)? = null,
)
