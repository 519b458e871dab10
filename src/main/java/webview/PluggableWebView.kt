package webview

import android.annotation.SuppressLint
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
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
) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                contentDescription = title
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = WebViewClient()
                addJavascriptInterface(object {
                    @JavascriptInterface
                    fun postMessage(message: String) = onMessage(message)
                }, "Android")
                // The page's bridge calls (JOBAD_SAVE, ...) reach the app's WebBridgeManager, which tells web views apart by id.
                id = View.generateViewId()
                DependencyInjector.get(context, WebBridgeProvider::class.java).bridgeManager.attachWebView(this)
                loadUrl(pluggableWebViewConfig.uri.toString())
            }
        },
    )
}
