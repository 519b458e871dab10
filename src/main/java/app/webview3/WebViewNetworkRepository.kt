/*
 * Contract for producing the URL request a web view should load.
 */
package app.webview3

import app.network.url.UrlRequest

interface WebViewNetworkRepository {
    suspend fun webViewRequest(): UrlRequest
}
