/*
 * Contract for adding a tracking identity to a URL, which may suspend.
 */
package app.webview3

import app.network.url.Url

interface UrlTrackingIdentityAppender {
    suspend fun appendTrackingIdentityToUrl(url: Url): Url
}
