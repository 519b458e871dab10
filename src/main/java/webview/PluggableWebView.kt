package webview

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.webview6.WebViewConfig

/**
 * Shows the config's page in a web view; messages the page posts reach onMessage.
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
                loadUrl(pluggableWebViewConfig.uri.toString())
            }
        },
    )
}
