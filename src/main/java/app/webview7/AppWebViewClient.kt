/*
 * A WebViewClient that turns WebView callbacks into calls on the listener interfaces passed to its
 * constructor. Page start and finish forward the URL, while network, HTTP and SSL failures are
 * mapped to WebViewError values for openWebViewErrorDelegate. Navigations started by a user
 * gesture are routed through linkBehaviourManager, which the init block extends with an
 * ExternalUrlDelegate for supportedExternalUrls. The flags openInApp, reportMainFrameErrors,
 * showOfflineFallback and retryOnOffline choose among these paths and are fixed at construction.
 */
package app.webview7

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.webview5.CompositeUrlDelegate
import app.webview5.ExternalUrlDelegate
import app.webview5.PageLoadListener
import app.webview5.PageTitleListener
import app.webview5.UriCallback
import app.webview5.UrlChangeListener
import app.webview5.WebViewError
import app.webview5.WebViewErrorListener
import java.net.HttpURLConnection
import k80.a_2
import x40.n_2

/**
 * linkBehaviourManager defaults to a CompositeUrlDelegate built with the same openInApp value; a
 * caller passing its own still gets the ExternalUrlDelegate added in init.
 */
internal class AppWebViewClient(
    private val openExternalUrlDelegate: UriCallback,
    private val openWebViewErrorDelegate: WebViewErrorListener,
    private val onPageStartedDelegate: UrlChangeListener,
    private val onPageFinishedDelegate: PageTitleListener,
    private val downloadFailedDelegate: PageLoadListener,
    private val openInApp: Boolean = false,
    private val supportedExternalUrls: List<n_2> = emptyList(),
    private val linkBehaviourManager: CompositeUrlDelegate =
        CompositeUrlDelegate(openInApp = openInApp),
    private val reportMainFrameErrors: Boolean = true,
    private val showOfflineFallback: Boolean = false,
    private val retryOnOffline: Boolean = false,
) : WebViewClient() {

    companion object {}

    /**
     * The lambda forwards each URI it is handed to openExternalUrlDelegate.onUriReceived.
     */
    init {
        linkBehaviourManager.addDelegates(
            ExternalUrlDelegate(supportedExternalUrls) { uri -> openExternalUrlDelegate.onUriReceived(uri) },
        )
    }

    /**
     * Timeout, connect and proxy-authentication errors count as offline on their own; because &&
     * binds tighter than ||, a host-lookup error counts only when its description contains one of
     * the two listed net:: strings. Example: ERROR_HOST_LOOKUP with any other description is not
     * offline.
     */
    private val WebResourceError.isOfflineError: Boolean
        get() = errorCode == WebViewClient.ERROR_TIMEOUT ||
                errorCode == WebViewClient.ERROR_CONNECT ||
                errorCode == WebViewClient.ERROR_PROXY_AUTHENTICATION ||
                errorCode == WebViewClient.ERROR_HOST_LOOKUP && (
                (description.contains("net::ERR_INTERNET_DISCONNECTED"))
                        || (description.contains("net::ERR_ADDRESS_UNREACHABLE")))

    /**
     * Maps a status to one error-delegate call. 200 does nothing. 400, 404, 406, 410 and 500 call
     * onRetry only when showOfflineFallback and retryOnOffline are both true, and otherwise report
     * LoadState.Initial. 408, 429, 502, 503 and 504 become a ServerError. Any other status,
     * including a null response, reports LoadState.Finished.
     */
    fun reportHttpError(errorResponse: WebResourceResponse?) {
        when (errorResponse?.statusCode) {
            200 -> {
            }
            in listOf(HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_NOT_FOUND,
                HttpURLConnection.HTTP_NOT_ACCEPTABLE, HttpURLConnection.HTTP_GONE,
                HttpURLConnection.HTTP_INTERNAL_ERROR) -> {
                if (showOfflineFallback && retryOnOffline)
                    openWebViewErrorDelegate.onRetry()
                else
                    openWebViewErrorDelegate.onError(WebViewError.LoadState.Initial)
            }
            in listOf(HttpURLConnection.HTTP_CLIENT_TIMEOUT, /* Too Many Requests */ 429,
                HttpURLConnection.HTTP_BAD_GATEWAY, HttpURLConnection.HTTP_UNAVAILABLE,
                /* 504 */ HttpURLConnection.HTTP_GATEWAY_TIMEOUT) -> {
                // The status matched, so errorResponse is non-null here; the empty-string fallback
                // matters only for a null reason phrase.
                openWebViewErrorDelegate.onError(
                    WebViewError.ServerError(
                        errorResponse?.statusCode?.toString() ?: "",
                        errorResponse?.reasonPhrase ?: ""
                    )
                )
            }
            else -> {
                openWebViewErrorDelegate.onError(WebViewError.LoadState.Finished)
            }
        }
    }

    /**
     * Runs the base handling first, then passes the possibly null URL straight to onPageTitle.
     */
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        onPageFinishedDelegate.onPageTitle(url)
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        // A null URL is dropped, so onUrlChange only receives non-null strings; the base
        // implementation is not called.
        url?.let {
            onPageStartedDelegate.onUrlChange(url)
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError,
    ) {
        super.onReceivedError(view, request, error)
        a_2.a("onReceivedError errorCode: ${error.errorCode} error: ${error.description} url: ${request.method} ${request.url}")
        // Only offline errors on the main frame, with reportMainFrameErrors on, reach the error
        // delegate, followed by downloadFailedDelegate.onPageStarted; other offline errors trigger
        // no delegate call.
        if (error.isOfflineError) {
            if (reportMainFrameErrors && request.isForMainFrame) {
                openWebViewErrorDelegate.onError(
                    WebViewError.HttpErrorBase.ClientError(
                        error.errorCode,
                        error.description.toString(),
                        request.method,
                        request.url.toString()
                    )
                )
                downloadFailedDelegate.onPageStarted()
            }
        } else {
            // Every non-offline error, on the main frame or a subresource, calls onPageFinished on
            // downloadFailedDelegate.
            downloadFailedDelegate.onPageFinished()
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        a_2.a("onReceivedHttpError errorCode: ${errorResponse?.statusCode} url: ${request?.method} ${request?.url}")
        // Subresource HTTP errors are not mapped; a null request also fails this check.
        if (request?.isForMainFrame == true) {
            a_2.a("onReceivedError isForMainFrame")
            reportHttpError(errorResponse)
        }
    }

    /**
     * The base implementation cancels the load. Every SSL error reaches the error delegate, main
     * frame or not; a null error still yields the string "null" for the first field and empty
     * strings for the rest.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        a_2.a("onReceivedSslError error: $error")
        openWebViewErrorDelegate.onError(
            WebViewError.HttpErrorBase.SslError2(
                error.toString(),
                error?.primaryError?.toString() ?: "",
                error?.certificate?.toString() ?: "",
                error?.url ?: ""
            )
        )
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean {
        // Loads without a user gesture are left to the WebView.
        if (!request.hasGesture())
            return false
        val url = request.url.toString()
        // An empty URL skips the delegate check; when shouldOverrideUrl accepts the URL, handleUrl
        // takes over, and returning true stops the WebView from loading it itself.
        if (url.isNotEmpty() && (
                    linkBehaviourManager.shouldOverrideUrl(
                        url,
                        openInApp
                    )
                    )
        ) {
            linkBehaviourManager.handleUrl(view, url)
            return true
        }
        return false
    }
}
