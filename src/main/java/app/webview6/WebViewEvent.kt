/*
 * Lists, as a sealed hierarchy, what a web view can report, so an exhaustive when must handle
 * every case. The objects carry no data.
 */
package app.webview6

import android.net.Uri
import app.webview5.WebViewError
import com.google.gson.JsonParseException

sealed class WebViewEvent {
    object PageStarted : WebViewEvent()
    data class PageFinished(val url: String?) : WebViewEvent()
    data class WebViewErrorOccurred(val error: WebViewError) : WebViewEvent()
    data class JsonParseExceptionOccurred(val error: JsonParseException) : WebViewEvent()
    object BackPressed : WebViewEvent()
    object Reload : WebViewEvent()
    data class ExternalLinkClicked(val uri: Uri) : WebViewEvent()
}
