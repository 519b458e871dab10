/*
 * Claims a url, given whether a gesture caused it, and handles it.
 */
package app.webview5

import android.webkit.WebView

interface UrlLoadDelegate {

    fun shouldOverrideUrl(url: String, hasGesture: Boolean): Boolean

    fun handleUrl(webView: WebView, url: String)
}
