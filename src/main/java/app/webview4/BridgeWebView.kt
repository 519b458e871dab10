/*
 * Builds and hosts a WebView that talks both to a shared web bridge manager and to page
 * JavaScript. The companion's create() constructs the view and applies layout and settings. It
 * then wires one WebViewBridge in as both a blob download helper and a JavaScript interface, and
 * installs the page and chrome clients. Once built, the view registers itself with the bridge
 * manager when attached to a window and again whenever window focus returns after being lost. It
 * unregisters by its view id when detached. Touches with more than one finger are swallowed, so
 * pages cannot be pinch-zoomed.
 */
package app.webview4

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import com.stepstone.base.util.dependencies.DependencyInjector
import app.resources.BuildFlags
import app.urls.UrlPattern
import app.webbridge2.WebBridgeProvider
import app.webview5.DownloadHandler
import app.webview5.FileChooserCallback
import app.webview5.JsonMessageListener
import app.webview5.PageTitleListener
import app.webview5.StringCallback
import app.webview5.UriCallback
import app.webview5.UrlChangeListener
import app.webview5.WebViewErrorListener
import app.webview5.WebViewMessageListener
import app.webview7.AppWebViewClient
import app.webview7.DownloadRequestBuilder
import app.webview7.FileChooserChromeClient
import app.webview7.WebViewDownloadListener
import app.webview8.WebViewBridge
import com.stepstone.capability.webviewkit.bridge.WebBridgeManager

/**
 * The constructor is internal, so code outside the module must go through create(), which supplies
 * the bridge manager and the generated id that detaching relies on.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class BridgeWebView internal constructor(
    context: Context,
    attrsSet: AttributeSet? = null,
    private val webBridgeManager: WebBridgeManager
) : WebView(context, attrsSet), NestedScrollingChild, GestureDetector.OnDoubleTapListener {

    /**
     * Set when the window loses focus and cleared on attach or re-attach, so focus gains that
     * follow no loss do not register the view again.
     */
    private var windowFocusLost = false

    override fun onAttachedToWindow() {
        webBridgeManager.attachWebView(this)
        windowFocusLost = false
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Unregisters by view id rather than by instance, so the id assigned in create() must stay
        // unchanged while the view is attached.
        webBridgeManager.detachWebView(id)
        super.onDetachedFromWindow()
    }

    /**
     * Reports every double tap and confirmed single tap as handled without acting on them.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean = true

    override fun onDoubleTapEvent(e: MotionEvent): Boolean = true

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A second finger means a pinch or other multi-touch gesture; consuming it keeps it from
        // the WebView, matching the disabled zoom in applySettings.
        if (event.pointerCount > 1) {
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Re-attaches only on a lost-then-regained transition: false then true re-registers once,
        // while a repeated true does nothing.
        if (hasWindowFocus) {
            if (windowFocusLost) {
                webBridgeManager.attachWebView(this)
                windowFocusLost = false
            }
        } else {
            windowFocusLost = true
        }
    }

    companion object {

        private fun addWebViewInterface(webView: BridgeWebView, webViewBridge: WebViewBridge) {
            webView.addJavascriptInterface(webViewBridge, "WebViewInterface")
        }

        private fun addBridgeInterface(webView: BridgeWebView, webViewBridge: WebViewBridge) {
            // Registers the same bridge object under a second JavaScript name, so page scripts
            // using either name reach the same handlers.
            webView.addJavascriptInterface(webViewBridge, "PLNativeBridge_AndroidWebAppInterfaceDefault")
        }

        private fun applyLayoutDefaults(webView: BridgeWebView) {
            webView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            webView.isNestedScrollingEnabled = true
        }

        @SuppressLint("SetJavaScriptEnabled")
        private fun applySettings(webView: BridgeWebView, appendedUserAgent: String?) {
            val settings = webView.settings
            // Multiple-window support plus automatic window opening let page requests for new
            // windows reach the chrome client instead of loading in place.
            settings.supportMultipleWindows = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.supportZoom = false
            settings.builtInZoomControls = false
            settings.setDisplayZoomControls(false)
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.javaScriptEnabled = true
            // Content-provider URLs stay blocked even though JavaScript and DOM storage are on.
            settings.allowContentAccess = false
            settings.domStorageEnabled = true
            // The suffix is appended with no separator, so a value such as " Extra" needs its own
            // leading space to turn "Base" into "Base Extra".
            appendedUserAgent?.let { settings.userAgentString += it }
        }

        fun create(
            context: Context,
            shouldOpenSeparateWebView: Boolean,
            openExternalUrlDelegate: UriCallback,
            openInNewTabDelegate: StringCallback,
            supportedExternalUrls: List<UrlPattern>,
            jsonParseExceptionTrackingDelegate: JsonMessageListener,
            eventDelegate: WebViewMessageListener,
            fileChooserDelegate: FileChooserCallback,
            fileDownloadDelegate: DownloadHandler,
            openWebViewErrorDelegate: WebViewErrorListener,
            onPageStartedDelegate: UrlChangeListener,
            onPageFinishedDelegate: PageTitleListener,
            appendedUserAgent: String?,
            shouldWaitForUserInteraction: Boolean,
            disableAutoplayWithSound: Boolean,
            disableCrossOriginAccess: Boolean
        ): BridgeWebView {

            // The view id is generated here because onDetachedFromWindow unregisters from the
            // bridge manager by id.
            val webView = BridgeWebView(
                context = context,
                webBridgeManager = DependencyInjector.get(context, WebBridgeProvider::class.java).getBridgeManager()
            ).apply {
                id = View.generateViewId()
                applyLayoutDefaults(this)
                applySettings(this, appendedUserAgent)
            }

            // One bridge instance serves as the JavaScript interface and as the source of the blob
            // download script, so page messages and downloads share its delegates.
            val webViewBridge = WebViewBridge(onRequestMessage = eventDelegate,
                                              onRequestDownload = fileDownloadDelegate,
                                              onJsonParseException = jsonParseExceptionTrackingDelegate)

            // The blob callback captures webView and webViewBridge, so both must exist before this
            // listener; it loads the bridge's script into the page to fetch blob URLs.
            val webViewDownloadListener = WebViewDownloadListener(context = context,
                                                                  downloadRequestBuilder = DownloadRequestBuilder(),
                                                                  mainUrlCallback = fileDownloadDelegate,
                                                                  onRequestBlob = { url, mimetype -> webView.loadUrl(webViewBridge.buildBlobDownloadScript(url, mimetype)) })

            // shouldWaitForUserInteraction is passed on as the client's main-frame error
            // notification flag.
            webView.webViewClient = AppWebViewClient(openExternalUrlDelegate,
                                                     openWebViewErrorDelegate,
                                                     onPageStartedDelegate,
                                                     onPageFinishedDelegate,
                                                     webViewDownloadListener,
                                                     shouldOpenSeparateWebView,
                                                     supportedExternalUrls,
                                                     shouldNotifyMainFrameErrors = shouldWaitForUserInteraction,
                                                     disableAutoplayWithSound = disableAutoplayWithSound,
                                                     disableCrossOriginAccess = disableCrossOriginAccess)

            // The new-tab delegate becomes the chrome client's last-opened-webview callback.
            val webClient = FileChooserChromeClient(fileChooserCallback = fileChooserDelegate,
                                                    lastOpenedWebViewCallback = openInNewTabDelegate)

            webView.webChromeClient = webClient
            // The same listener is installed as the download listener and handed to the page
            // client, so downloads from either path take the same route.
            webView.setDownloadListener(webViewDownloadListener)
            addBridgeInterface(webView, webViewBridge)
            addWebViewInterface(webView, webViewBridge)

            // setWebContentsDebuggingEnabled is process-wide, so in non-release builds every
            // WebView in the app becomes inspectable once any BridgeWebView is created.
            if (!BuildFlags.isRelease) {
                WebView.setWebContentsDebuggingEnabled(true)
            }

            return webView
        }
    }
}
