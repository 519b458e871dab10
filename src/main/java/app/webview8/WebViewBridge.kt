/*
 * Exposes methods to page JavaScript through @JavascriptInterface. Messages and tracking calls
 * arrive as JSON strings, are parsed with one shared Gson into WebViewMessage objects and are
 * passed to the event delegate, while parse failures go to the tracking delegate and the log. For
 * blob downloads, the script from buildBlobDownloadScript, once run in the page, reads the blob
 * and calls getBase64FromBlobData, which forwards the data to the download handler.
 */
package app.webview8

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import app.webview5.DownloadHandler
import app.webview5.JsonMessageListener
import app.webview5.WebViewMessageListener
import java.io.IOException
import timber.log.Timber

class WebViewBridge(private val eventDelegate: WebViewMessageListener,
                             private val fileDownloadDelegate: DownloadHandler,
                             private val jsonParseExceptionTrackingDelegate: JsonMessageListener) {

    private val gson = Gson()

    // Script run in the page: reads the blob as base64 and hands it back to getBase64FromBlobData
    fun buildBlobDownloadScript(url: String?, contentType: String?): String {
        // Only non-empty URLs that contain "blob" anywhere get the download script; any other URL
        // gets a script that just logs to the console.
        return if (!url.isNullOrEmpty() && url.contains("blob")) {
            // Both values are escaped before being placed inside single-quoted literals, so a
            // quote in either one cannot end the literal.
            val scriptUrl = escapeJsStringContent(url)
            val scriptContentType = escapeJsStringContent(contentType)
            val blobDownloadScript =
                "javascript: var xhr = new XMLHttpRequest();" + "xhr.open('GET', '${scriptUrl}', true);" + "xhr.setRequestHeader('Content-type','${scriptContentType}');" + "xhr.responseType = 'blob';" + "xhr.onload = function(e) {" + "    if (this.status == 200) {" + "        var blobData = this.response;" + "        var reader = new FileReader();" + "        reader.readAsDataURL(blobData);" + "        reader.onloadend = function() {" + "            var base64data = reader.result.split(',')[1];" + "            var filename = extractFilename('${scriptUrl}');" + "            PLNativeBridge_AndroidWebAppInterfaceDefault.getBase64FromBlobData(base64data, filename, '${scriptContentType}');" + "        };" + "    }" + "};" + "xhr.send();" + "function extractFilename(url) {" + "    var matches = url.match(/([^\\/]+)(?=\\?|\$)/);" + "    return matches ? matches[0] : null;" + "}"
            blobDownloadScript
        } else {
            "javascript: console.log('It is not a Blob URL');"
        }
    }

    // Writes the value as the content of a single-quoted JavaScript string literal
    private fun escapeJsStringContent(value: String?): String {
        // A null value becomes the text "null" here rather than failing.
        val text = value.toString()
        val builder = StringBuilder(text.length)
        for (c in text) {
            if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c == '/' || c == '.' || c == ':' || c == '-' || c == '_') {
                builder.append(c)
            } else {
                builder.append("\\u%04x".format(c.code))
            }
        }
        return builder.toString()
    }

    @JavascriptInterface
    @Throws(IOException::class)
    fun getBase64FromBlobData(base64Data: String, fileName: String, mimeType: String) {
        fileDownloadDelegate.startDownload(base64Data, fileName, mimeType)
    }

    @JavascriptInterface
    fun handleOneWayTextMessage(message: String?) {
        Timber.d("handleOneWayTextMessage $message")
        // Null or empty messages are ignored and reach neither delegate.
        if (message == null || message.isEmpty())
            return

        try {
            val jsonMsg = gson.fromJson(message, WebViewMessage::class.java)
            eventDelegate.onMessageSent(jsonMsg)
        } catch (exception: JsonParseException) {
            jsonParseExceptionTrackingDelegate.onJsonMessage(exception)
            Timber.e(exception)
        }
    }

    @JavascriptInterface
    fun handleOneWayTextMessageWithResult(message: String?): Boolean {
        handleOneWayTextMessage(message)

        return true
    }

    @JavascriptInterface
    fun trackEvent(eventName: String?, data: String?) {
        // Parsing into a raw HashMap makes Gson produce nested maps, lists, strings, booleans and
        // Double for numbers.
        val stringDataClass = HashMap<String, Any>()::class.java
        try {
            // Data is parsed before eventName is checked, so malformed data is reported even when
            // the name is null; a null name drops the event silently.
            val dataMap = gson.fromJson(data, stringDataClass)
            eventName?.let {
                eventDelegate.onMessageReceived(WebViewMessage(eventName, dataMap))
            }
        } catch (exception: JsonParseException) {
            jsonParseExceptionTrackingDelegate.onJsonMessage(exception)
            Timber.e(exception)
        }
    }

    @JavascriptInterface
    fun trackView(viewName: String?, data: String?) {
        val stringDataClass = HashMap<String, Any>()::class.java

        try {
            val dataMap = gson.fromJson(data, stringDataClass)

            viewName?.let {
                eventDelegate.onMessageReceived(WebViewMessage(viewName, dataMap))
            }
        } catch (exception: JsonParseException) {
            jsonParseExceptionTrackingDelegate.onJsonMessage(exception)
            Timber.e(exception)
        }
    }
}
