/*
 * Adapts a TrackingEnvironment into a UrlTrackingIdentityAppender by unwrapping the Url's string
 * value, appending the identity and rewrapping it.
 */
package app.webview3

import app.network.url.Url
import app.network.url.toUrl
import tracking.core.TrackingEnvironment

fun TrackingEnvironment.asUrlTrackingIdentityAppender():
        UrlTrackingIdentityAppender {
    return object : UrlTrackingIdentityAppender {
        override suspend fun appendTrackingIdentityToUrl(
            url: Url
        ): Url = appendTrackingIdentity(url.value).toUrl()
    }
}
