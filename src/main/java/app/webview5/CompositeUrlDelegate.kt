package app.webview5

import android.webkit.WebView

class CompositeUrlDelegate(private val overrideLinks: Boolean = false) : UrlLoadDelegate {

    private val delegates = ArrayList<UrlLoadDelegate>()

    override fun shouldOverrideUrl(url: String, hasGesture: Boolean): Boolean {
        return when {
            // any() stops at the first delegate that returns true.
            delegates.isEmpty() -> false
            else                -> delegates.any { it.shouldOverrideUrl(url, hasGesture) }
        }
    }

    override fun handleUrl(webView: WebView, url: String) {
        // Passes overrideLinks as hasGesture, and only the first delegate that claims the url
        // handles it.
        delegates.firstOrNull { it.shouldOverrideUrl(url, overrideLinks) }
                ?.handleUrl(webView, url)
    }

    fun addDelegates(vararg delegates: UrlLoadDelegate) {
        delegates.forEach { this.delegates += it }
    }
}
