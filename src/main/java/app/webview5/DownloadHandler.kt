/*
 * Declares starting downloads by url, which may throw IOException, and enqueueing DownloadManager
 * requests.
 */
package app.webview5

import android.app.DownloadManager
import java.io.IOException

interface DownloadHandler {

    @Throws(IOException::class)
    fun startDownload(url: String, userAgent: String, contentDisposition: String)

    fun enqueueDownload(request: DownloadManager.Request)
}
