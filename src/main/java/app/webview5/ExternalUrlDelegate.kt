/*
 * Decides that a url should leave the WebView and hands it to the optional callback as a parsed
 * Uri. If the WebView is on screen the callback runs at once; otherwise a one-shot layout listener
 * waits for the next layout and, if the page url has not changed meanwhile, delivers the url a
 * second later.
 */
package app.webview5

import android.net.MailTo
import android.net.Uri
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.webkit.WebView
import app.links.ExternalUrlMatcher
import x40.n_2

class ExternalUrlDelegate(
    private val supportedExternalUrls: List<n_2>,
    private val externalUrlCallback: ((Uri) -> Unit)? = null
) : UrlLoadDelegate {

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun shouldOverrideUrl(url: String, hasGesture: Boolean): Boolean {
        // A url is claimed when it is neither http(s) nor an asset url, is mailto, matches a
        // supported pattern, or came from a gesture; for example tel:123 is claimed, and so is any
        // https link with hasGesture true.
        return (!URLUtil.isNetworkUrl(url) && !URLUtil.isAssetUrl(url))
                || MailTo.isMailTo(url)
                || ExternalUrlMatcher.matches(url, supportedExternalUrls)
                || hasGesture
    }

    override fun handleUrl(webView: WebView, url: String) {
        when {
            webView.isShown -> externalUrlCallback?.invoke(Uri.parse(url))

            else            -> {
                // Drops a listener still waiting from an earlier call, so only the latest pending
                // url can be delivered.
                webView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
                val listener = RetryLayoutListener(
                        webView,
                        initialUrl = webView.url,
                        pendingUrl = url
                )
                globalLayoutListener = listener

                webView.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
        }
    }

    private inner class RetryLayoutListener(
        private val webView: WebView,
        private val initialUrl: String?,
        private val pendingUrl: String
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Removes itself first, so repeated layout passes deliver this url at most once.
            webView.viewTreeObserver.removeOnGlobalLayoutListener(this)

            // In case the url changed, we don't want to overwrite it
            if (initialUrl != webView.url) {
                return
            }

            webView.postDelayed({
                externalUrlCallback?.invoke(Uri.parse(pendingUrl))
            }, 1000)
        }
    }

    companion object {
        const val MAX_RETRIES = 8
    }
}
