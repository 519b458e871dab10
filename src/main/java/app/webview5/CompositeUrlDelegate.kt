package app.webview5

import android.webkit.WebView

class CompositeUrlDelegate(private val overrideLinks: Boolean = false) : UrlLoadDelegate {

    private val delegates = ArrayList<UrlLoadDelegate>()

    private var lastGesture = overrideLinks

    override fun shouldOverrideUrl(url: String, hasGesture: Boolean): Boolean {
        lastGesture = hasGesture
        return when {
            // any() stops at the first delegate that returns true.
            delegates.isEmpty() -> false
            else                -> delegates.any { it.shouldOverrideUrl(url, hasGesture) }
        }
    }

    override fun handleUrl(webView: WebView, url: String) {
        // Passes the last seen gesture flag (initially overrideLinks) as hasGesture, and only the
        // first delegate that claims the url handles it.
        delegates.firstOrNull { it.shouldOverrideUrl(url, lastGesture) }
                ?.handleUrl(webView, url)
    }

    fun addDelegates(vararg delegates: UrlLoadDelegate) {
        delegates.forEach { this.delegates += it }
    }
}
