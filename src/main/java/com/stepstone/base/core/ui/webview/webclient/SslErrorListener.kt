package com.stepstone.base.core.ui.webview.webclient

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView

/**
 * Decides what a web view does on an SSL error; true when the error has been handled.
 */
interface SslErrorListener {
    fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError): Boolean
}
