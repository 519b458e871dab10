/*
 * Turns a WebView download into a DownloadManager request that carries the page's cookies and user
 * agent, so the server sees the same session as the WebView. The file is stored under the app's
 * own external Downloads directory with the given name as the title.
 */
package app.webview7

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager

class DownloadRequestBuilder {
    fun buildRequest(
        context: Context,
        url: String?,
        fileName: String?,
        userAgent: String?,
        mimeType: String?
    ) =
        DownloadManager.Request(Uri.parse(url)).apply {
            addRequestHeader("Cookie", CookieManager.getInstance()?.getCookie(url))
            addRequestHeader("User-Agent", userAgent)
            setMimeType(mimeType)
            setTitle(fileName)
            // The notification stays visible while downloading and remains after completion.
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalFilesDir(
                context,
                Environment.DIRECTORY_DOWNLOADS,
                fileName
            )
            allowScanningByMediaScanner()
        }

    companion object {

    }
}
