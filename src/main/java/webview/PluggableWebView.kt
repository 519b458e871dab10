package webview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.links.ExternalUrlMatcher
import app.webbridge2.WebBridgeProvider
import app.webview6.WebViewConfig
import com.stepstone.base.util.dependencies.DependencyInjector

/**
 * Shows the config's page in a web view; messages the page posts reach onMessage, bridge calls the app's web bridge.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun PluggableWebView(
    pluggableWebViewConfig: WebViewConfig,
    title: String,
    onMessage: (String) -> Unit,
    onUriSelected: ((Uri) -> Unit)? = null,
) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            // As the app's BridgeWebView: a screen shown again (its window regaining focus after another web screen took
            // the bridge) attaches its web view to the bridge again.
            object : WebView(context) {
                private var windowFocusLost = false

                override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
                    super.onWindowFocusChanged(hasWindowFocus)
                    if (hasWindowFocus && windowFocusLost) {
                        DependencyInjector.get(context, WebBridgeProvider::class.java).bridgeManager.attachWebView(this)
                    }
                    windowFocusLost = !hasWindowFocus
                }
            }.apply {
                contentDescription = title
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // With onUriSelected, links go as in the app's WebViewComponent: http(s) ones outside supportedExternalUrls to onUriSelected, the rest to another app.
                webViewClient = if (onUriSelected == null) WebViewClient() else object : WebViewClient() {
                    @Deprecated("Deprecated in Java")
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        if (URLUtil.isNetworkUrl(url) && !ExternalUrlMatcher.matches(url, pluggableWebViewConfig.supportedExternalUrls)) {
                            onUriSelected(Uri.parse(url))
                        } else {
                            try {
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            } catch (e: ActivityNotFoundException) {
                                // No installed app handles this link; it stays unopened.
                            }
                        }
                        return true
                    }
                }
                addJavascriptInterface(object {
                    @JavascriptInterface
                    fun postMessage(message: String) = onMessage(message)
                }, "Android")
                // The page's bridge calls (JOBAD_SAVE, ...) reach the app's WebBridgeManager, which tells web views apart by id.
                id = View.generateViewId()
                DependencyInjector.get(context, WebBridgeProvider::class.java).bridgeManager.attachWebView(this)
            }
        },
        // A config for other criteria (the result list's stored search arriving later) loads its page in the same view.
        update = { webView ->
            val uri = pluggableWebViewConfig.uri.toString()
            if (webView.tag != uri) {
                webView.tag = uri
                webView.loadUrl(uri)
            }
        },
    )
}
