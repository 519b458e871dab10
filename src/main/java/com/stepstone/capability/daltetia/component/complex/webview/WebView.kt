/*
 * Provides a WebView subclass and a factory that sets it up to host web content with a JavaScript
 * bridge. The factory applies layout and settings, then creates one NativeBridge and one
 * FileDownloadListener and shares that listener between the WebClient and the view's own download
 * handling. Downloads load URLs back into the same view through UrlLoader, which routes them via
 * the bridge. The view itself ignores multi-touch input and reports tap gestures as handled.
 */
package com.stepstone.capability.daltetia.component.complex.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.a0_2
import bo.EventDelegate
import bo.FileChooserDelegate
import bo.FileDownloadDelegate
import bo.JsonParseExceptionTrackingDelegate
import bo.OnPageFinishedDelegate
import bo.OnPageStartedDelegate
import bo.OpenExternalUrlDelegate
import bo.OpenInNewTabDelegate
import bo.OpenWebViewErrorDelegate
import fo.ChromeClient
import fo.FileDownloadListener
import fo.FileNameResolver
import fo.WebClient
import go.NativeBridge
import g60.k_2
import sn.DebugConfig

@SuppressLint("SetJavaScriptEnabled")
class WebView @JvmOverloads constructor(context: Context, attrsSet: AttributeSet? = null) :
    android.webkit.WebView(context, attrsSet), a0_2, GestureDetector.OnDoubleTapListener {

    companion object {
        /**
         * Each delegate is passed unchanged to the client, chrome client, bridge or download
         * listener that handles its events, and the three boolean flags feed only WebClient.
         */
        fun createWebView(
            context: Context,
            overrideLinks: Boolean,
            openExternalUrlDelegate: OpenExternalUrlDelegate,
            openInNewTabDelegate: OpenInNewTabDelegate,
            supportedExternalUrls: List<k_2>,
            jsonParseExceptionTrackingDelegate: JsonParseExceptionTrackingDelegate,
            eventDelegate: EventDelegate,
            fileChooserDelegate: FileChooserDelegate,
            fileDownloadDelegate: FileDownloadDelegate,
            openWebViewErrorDelegate: OpenWebViewErrorDelegate,
            onPageStartedDelegate: OnPageStartedDelegate,
            onPageFinishedDelegate: OnPageFinishedDelegate,
            userAgentSuffix: String?,
            handleErrors: Boolean,
            supportOfflineDisplaying: Boolean,
        ): WebView {
            return WebView(context).apply {
                configureLayout()
                configureSettings(userAgentSuffix)
                val nativeBridge = NativeBridge(
                    onJsonParseExceptionTrackingDelegate = jsonParseExceptionTrackingDelegate,
                    onEventDelegate = eventDelegate,
                    onFileDownloadDelegate = fileDownloadDelegate,
                )
                // The same bridge instance used for the JS interface is handed to UrlLoader, so
                // URLs that the listener loads go through that bridge's resolveUrl.
                val downloadListener =
                    FileDownloadListener(
                        context = context,
                        fileNameResolver = FileNameResolver(),
                        onFileDownloadDelegate = fileDownloadDelegate,
                        loadUrl = UrlLoader(
                            webView = this,
                            nativeBridge = nativeBridge,
                        )
                    )
                webViewClient = WebClient(
                    openExternalUrlDelegate = openExternalUrlDelegate,
                    openErrorPageDelegate = openWebViewErrorDelegate,
                    onPageStartedDelegate = onPageStartedDelegate,
                    onPageFinishedDelegate = onPageFinishedDelegate,
                    downloadListener = downloadListener,
                    overrideLinks = overrideLinks,
                    supportedExternalUrls = supportedExternalUrls,
                    handleErrors = handleErrors,
                    supportOfflineDisplaying = supportOfflineDisplaying
                )

                webChromeClient = ChromeClient(
                    onFileChooserDelegate = fileChooserDelegate,
                    onOpenInNewTabDelegate = openInNewTabDelegate,
                )
                // The listener is registered directly on the view as well as given to WebClient,
                // so both paths share one instance.
                setDownloadListener(
                    downloadListener
                )
                // Exposes the bridge to page scripts under a fixed global name, which the web
                // content has to use to reach it.
                addJsBridge(nativeBridge)
                // Non-release builds turn on remote debugging of web contents, and this static
                // setting affects every WebView in the process.
                if (!DebugConfig.IS_RELEASE) android.webkit.WebView.setWebContentsDebuggingEnabled(true)
            }
        }

        /**
         * Function object taking a url and optional injected JS, passed as loadUrl to
         * FileDownloadListener so it can load content into this view.
         */
        private class UrlLoader(
            private val webView: WebView,
            private val nativeBridge: NativeBridge
        ) : (String, String?) -> Unit {
            override operator fun invoke(
                url: String,
                injectedJs: String?
            ) {
                webView.loadUrl(nativeBridge.resolveUrl(url, injectedJs))
            }
        }

        private fun WebView.addJsBridge(nativeBridge: NativeBridge) {
            addJavascriptInterface(nativeBridge, "PLNativeBridge_AndroidWebAppInterfaceDefault")
        }

        private fun WebView.configureLayout() {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            isNestedScrollingEnabled = true
        }

        @SuppressLint("SetJavaScriptEnabled")
        private fun WebView.configureSettings(userAgentSuffix: String?) {
            settings.apply {
                supportMultipleWindows = true
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportZoom(false)
                setBuiltInZoomControls(false)
                displayZoomControls = false
                javaScriptCanOpenWindowsAutomatically = true
                javaScriptEnabled = true
                allowContentAccess = false
                domStorageEnabled = true
                // A null suffix keeps the default user agent, and any other suffix is appended
                // directly with no separator added.
                userAgentSuffix?.let { suffix ->
                    userAgentString += suffix
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Events with two or more pointers are consumed without reaching the base WebView, so
        // pinch gestures do nothing, in line with the disabled zoom settings.
        if (event.pointerCount > 1) return true
        return super.onTouchEvent(event)
    }

    /**
     * Returning true from these three callbacks reports single and double taps as handled.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return true
    }
}
