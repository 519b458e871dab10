/*
 * Receives WebView download events and routes them. blob: URLs go to the blob callback with their
 * mime type. Other URLs get a file name and are enqueued as DownloadManager requests through
 * DownloadRequestBuilder and the DownloadHandler. As a PageLoadListener it refuses downloads from
 * page start until page finish, so a download fired while a page loads is only logged.
 */
package app.webview7

import android.content.Context
import android.webkit.DownloadListener
import android.webkit.URLUtil
import app.webview5.DownloadHandler
import app.webview5.PageLoadListener
import logging.Logger

class WebViewDownloadListener(
    private val context: Context,
    private val downloadRequestCreator: DownloadRequestBuilder,
    private val fileDownloadDelegate: DownloadHandler,
    private val downloadBlobFileDelegate: (url: String, mimeType: String?) -> Unit
) : DownloadListener, PageLoadListener {

    companion object {
        /**
         * Needs a quoted name followed by a semicolon: attachment; filename="report.pdf"; size=10
         * gives report.pdf, while the same header without the trailing semicolon does not match.
         */
        private val FILENAME_PATTERN = "attachment; filename=\"([^\"]+)\";.*".toRegex()

    }

    private var enabled = true

    override fun onPageStarted() {
        this.enabled = false
    }

    override fun onPageFinished() {
        this.enabled = true
    }

    val isEnabled: Boolean
        get() = enabled

    private fun resolveFileName(url: String?, contentDisposition: String?, mimeType: String?): String {
        val result = contentDisposition?.let {
            FILENAME_PATTERN
                .find(it)
                ?.groups?.get(1)
                ?.value
        }

        // Falls back to URLUtil.guessFileName when the header is null or doesn't match the
        // pattern.
        return if (result != null)
            result
        else
            URLUtil.guessFileName(url, contentDisposition, mimeType)
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long
    ) {
        if (isEnabled) {
            if (url?.startsWith("blob:") == true) {
                downloadBlobFileDelegate(url, mimeType)
                return
            }

            var fileName = resolveFileName(url, contentDisposition, mimeType)

            // Filter encoding
            fileName = fileName.split("''").let {
                if (it.size > 1)
                    it[1]
                else
                    fileName
            }

            val request = downloadRequestCreator.buildRequest(context, url, fileName, userAgent, mimeType)

            fileDownloadDelegate.enqueueDownload(request)
        } else {
            Logger.log("File cannot be downloaded")
        }

    }
}
