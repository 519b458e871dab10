/*
 * Hosts one BridgeWebView inside Compose, turns its callbacks into WebViewEvent reports for the
 * caller and can show a back, forward and open-in-browser bar under it. The WebView is built once
 * in remember, and AndroidView receives that same instance through an ObjectRef. Remembered
 * listeners read config and the status callback through rememberUpdatedState, so they see current
 * values without rebuilding the view. The update step loads config.uri only when it differs from
 * the URL it last loaded, while LaunchedEffects keyed on commandState handle reloads and script
 * evaluation. A file-level variable carries the pending upload callback from launchFileChooser to
 * deliverFileChooserResult, so a chooser launch has to come before its result.
 */
package app.webview4

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.ValueCallback
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import app.accessibility.noRippleClickable
import app.accessibility.optionalTestTag
import app.mirobex.AssetHolder
import app.mirobex.ColorToken
import app.mirobex.Icon
import app.mirobex.IconToken
import app.mirobex.SizeToken
import app.intents.ActivityLauncher
import app.links.ExternalUrlMatcher
import app.resources.ThemeManager
import app.theme.Spacing as Spacing2
import app.theme.toColor
import app.theme.withAlpha
import app.webview5.DownloadHandler
import app.webview5.FileChooserCallback
import app.webview5.JsonParseErrorListener
import app.webview5.PageFinishedListener
import app.webview5.StringCallback
import app.webview5.UriCallback
import app.webview5.UrlChangeListener
import app.webview5.WebViewError
import app.webview5.WebViewErrorListener
import app.webview5.WebViewMessageListener
import app.webview6.WebViewCommandState
import app.webview6.WebViewConfig
import app.webview6.WebViewEvent
import app.webview7.FileSaver
import callback.Callback
import com.google.gson.JsonParseException
import kotlin.jvm.internal.Ref

/**
 * Top-level state shared by every WebViewComponent in the process; it holds the upload callback
 * from the latest chooser request until the next request replaces it.
 */
private var fileUploadCallback: ValueCallback<Array<Uri>>? = null

@SuppressLint("SetJavaScriptEnabled", "ImplicitSamInstance")
@Composable
@Suppress("CognitiveComplexMethod", "LongMethod")
fun WebViewComponent(
    config: WebViewConfig,
    commandState: WebViewCommandState,
    webMessageEventDelegate: WebViewMessageListener,
    onWebViewStatusChange: (WebViewEvent) -> Unit,
    onBack: Callback? = null
) {
    val ctx = LocalContext.current
    // Last URL that updateWebView passed to loadUrl; recompositions compare config.uri against it
    // so the page is not reloaded each time.
    val loadedUrl = remember { mutableStateOf<String?>(null) }
    // Last URL reported by urlChangeListener, which is a different value from loadedUrl; the
    // open-in-browser button reads it.
    val urlState = remember { mutableStateOf<String?>(null) }
    val dm = remember { ctx.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager }
    val fileSaver = remember { FileSaver(ctx) }
    // A new holder is made on every composition, but its element is always set to the remembered
    // WebView, so each holder points to the same view.
    val webView = Ref.ObjectRef<BridgeWebView>()
    val canGoBack = remember { mutableStateOf(false) }
    val canGoForward = remember { mutableStateOf(false) }
    // These wrappers let remembered listeners call the newest config and status callback instead
    // of the values captured at creation.
    val latestConfig = rememberUpdatedState(config)
    val latestOnStatusChange = rememberUpdatedState(onWebViewStatusChange)
    // GetContent returns one Uri, or null when the user cancels.
    val fileChooserLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        deliverFileChooserResult(uri)
    }

    // New instances are made when the keys change, but the WebView keeps the first one; that one
    // still works because it reads latestConfig and latestOnStatusChange.
    val uriCallback = remember(config, onWebViewStatusChange, ctx) {
        UriCallback { uri -> onUrlRequested(latestConfig.value, latestOnStatusChange.value, ctx, uri) }
    }
    val stringCallback = remember(config, ctx, onWebViewStatusChange) {
        StringCallback { url -> handleUrlLoad(latestConfig.value, ctx, latestOnStatusChange.value, url) }
    }
    val errorListener = remember(onWebViewStatusChange) {
        object : WebViewErrorListener {
            override fun onError(webViewError: WebViewError) {
                latestOnStatusChange.value(WebViewEvent.ErrorOccurred(webViewError))
            }

            override fun onSuccess() {
                latestOnStatusChange.value(WebViewEvent.PageLoaded)
            }
        }
    }
    val fileChooserCallback = remember {
        FileChooserCallback { callback -> launchFileChooser(fileChooserLauncher, callback) }
    }
    // DownloadManager requests go to the system download queue, while base64 payloads are decoded
    // and written by FileSaver.
    val downloadHandler = remember {
        object : DownloadHandler {
            override fun onDownload(fileDownloadRequest: DownloadManager.Request) {
                dm.enqueue(fileDownloadRequest)
            }

            override fun onBase64Download(base64Data: String, fileName: String, mimeType: String) {
                fileSaver.save(base64Data, fileName, mimeType)
            }
        }
    }
    val urlChangeListener = remember {
        UrlChangeListener { url -> onPageNavigated(canGoBack, webView, canGoForward, urlState, url) }
    }
    val pageFinishedListener = remember {
        PageFinishedListener { scriptResult -> onScriptResult(latestOnStatusChange.value, scriptResult) }
    }
    val jsonParseErrorListener = remember {
        JsonParseErrorListener { e -> onScriptError(latestOnStatusChange.value, e) }
    }

    // Created once, so allowOpeningNewTab, supportedExternalUrls, userAgentSuffix,
    // domStorageEnabled, zoomEnabled and debuggingEnabled are read only at creation; later changes
    // to them do not reach this WebView.
    webView.element = remember {
        BridgeWebView.create(
            ctx,
            config.allowOpeningNewTab,
            uriCallback,
            stringCallback,
            config.supportedExternalUrls,
            jsonParseErrorListener,
            webMessageEventDelegate,
            fileChooserCallback,
            downloadHandler,
            errorListener,
            urlChangeListener,
            pageFinishedListener,
            config.userAgentSuffix,
            config.domStorageEnabled,
            config.zoomEnabled,
            config.debuggingEnabled
        )
    }

    // With no onBack, no BackHandler is installed and back presses are left to other handlers.
    if (onBack != null) {
        BackHandler { goBackOrExit(webView, onBack) }
    }

    // Restarts only when the flag changes, so a flag that stays true reloads once; it must go
    // false and then true again to reload again.
    LaunchedEffect(commandState.shouldRefreshWebView) {
        if (commandState.shouldRefreshWebView) {
            webView.element.loadUrl(config.uri.toString())
            onWebViewStatusChange(WebViewEvent.Reload)
        }
    }

    // Keyed on the script text, so repeating the same script does not evaluate it again; the
    // evaluation result is dropped and only JavascriptEvaluated is reported.
    if (!commandState.javascript.isNullOrBlank()) {
        LaunchedEffect(commandState.javascript) {
            webView.element.evaluateJavascript(commandState.javascript) {
                onWebViewStatusChange(WebViewEvent.JavascriptEvaluated)
            }
        }
    }

    Column {
        // The factory returns the prebuilt view. With displayWebHttpErrorPages, weight(1f) gives
        // it the column space left over; without it, updateWebView sets a wrap-content height.
        AndroidView(
            factory = { factoryContext -> createWebView(webView, factoryContext) },
            modifier = (if (config.displayWebHttpErrorPages) Modifier.weight(1f) else Modifier)
                .testTag("harmonisedWebView"),
            update = { view -> updateWebView(config, loadedUrl, view) }
        )

        // The bar's back and forward states come from canGoBack and canGoForward, which change
        // only when urlChangeListener fires.
        if (config.bottomBarVisible) {
            NavigationBottomBar(
                canGoBack = canGoBack.value,
                canGoForward = canGoForward.value,
                onBack = { goBack2(webView) },
                onForward = { goForward2(webView) },
                onOpenInBrowser = { openInBrowser2(ctx, urlState, config.uri) }
            )
        }
    }
}

/**
 * Back and forward are disabled by their flags, while open-in-browser is always enabled and
 * carries a test tag.
 */
@Composable
@Suppress("LongMethod")
private fun NavigationBottomBar(
    canGoBack: Boolean,
    canGoForward: Boolean,
    onBack: () -> Unit,
    onForward: () -> Unit,
    onOpenInBrowser: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(Spacing2.LARGE.size()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Back arrow
        NavigationBottomBarIcon(
            icon = AssetHolder.BACK,
            onClick = { onBack() },
            enabled = canGoBack
        )

        // Forward arrow
        NavigationBottomBarIcon(
            icon = AssetHolder.FORWARD,
            onClick = { onForward() },
            enabled = canGoForward
        )

        NavigationBottomBarIcon(
            icon = AssetHolder.OPEN_IN_BROWSER,
            onClick = { onOpenInBrowser() },
            description = "openInBrowserButton"
        )
    }
}

/**
 * The enabled flag drives both the click handler and the disabled look, so a disabled icon is
 * greyed out and ignores taps.
 */
@Composable
private fun NavigationBottomBarIcon(
    icon: AssetHolder,
    onClick: () -> Unit,
    enabled: Boolean = true,
    description: String? = null
) {
    // The theme's primary color at half alpha is passed to noRippleClickable.
    val primaryAlpha = ThemeManager.getTheme().colors.primary.withAlpha(0.5f).toColor()
    Icon(
        Modifier.run {
            val padded = this.noRippleClickable(enabled, primaryAlpha, onClick)
                .padding(Spacing2.DEFAULT.size())
            padded.optionalTestTag(description)
        },
        IconToken(icon, ColorToken.PRIMARY, SizeToken.EXTRA_SMALL),
        disabled = enabled.not()
    )
}

private fun launchExternalIntent(context: Context, uri: Uri) {
    ActivityLauncher.startActivity(context, Intent(Intent.ACTION_VIEW, uri))
}

/**
 * An http or https URL that does not match supportedExternalUrls is reported to the caller as
 * ExternalLinkClicked; any other URL, such as a matching external URL or a non-network scheme like
 * mailto:, is opened with an ACTION_VIEW intent.
 */
private fun onUrlRequested(config: WebViewConfig, onWebViewStatusChange: (WebViewEvent) -> Unit, context: Context, uri: Uri) {
    val urlString = uri.toString()
    if (URLUtil.isNetworkUrl(urlString) &&
        !ExternalUrlMatcher.matches(url = urlString, supportedExternalUrls = config.supportedExternalUrls)
    ) {
        onWebViewStatusChange(WebViewEvent.ExternalLinkClicked(uri))
    } else {
        launchExternalIntent(context, uri)
    }
}

@Suppress("IgnoredReturnValue")
private fun handleUrlLoad(config: WebViewConfig, context: Context, onWebViewStatusChange: (WebViewEvent) -> Unit, url: String) {
    if (config.openNewTabsExternally) {
        launchExternalIntent(context, Uri.parse(url))
    } else {
        onWebViewStatusChange(WebViewEvent.ExternalLinkClicked(Uri.parse(url)))
    }
}

private fun launchFileChooser(fileChooserLauncher: ActivityResultLauncher<String>, filePathCallback: ValueCallback<Array<Uri>>) {
    fileUploadCallback = filePathCallback
    fileChooserLauncher.launch("*/*")
}

/**
 * When the user cancels, an empty array is sent, so the page's upload request still gets an
 * answer.
 */
private fun deliverFileChooserResult(uri: Uri?) {
    val results = if (uri != null) {
        arrayOf(uri)
    } else {
        emptyArray()
    }
    fileUploadCallback?.onReceiveValue(results)
}

/**
 * Back and forward states are read from the WebView's history after each navigation; if the holder
 * is empty, both become false.
 */
private fun onPageNavigated(canGoBack: MutableState<Boolean>, webView: Ref.ObjectRef<BridgeWebView>, canGoForward: MutableState<Boolean>, urlState: MutableState<String?>, url: String) {
    setUrlValue(urlState, url)
    canGoBack.value = webView.element?.canGoBack() ?: false
    canGoForward.value = webView.element?.canGoForward() ?: false
}

private fun onScriptResult(onWebViewStatusChange: (WebViewEvent) -> Unit, scriptResult: String?) {
    onWebViewStatusChange(WebViewEvent.PageFinished(scriptResult))
}

private fun onScriptError(onWebViewStatusChange: (WebViewEvent) -> Unit, e: JsonParseException) {
    onWebViewStatusChange(WebViewEvent.JsonParseExceptionOccurred(e))
}

/**
 * Navigates the WebView back if possible; otherwise triggers the [onBack] callback to exit the component.
 */
private fun goBackOrExit(webView: Ref.ObjectRef<BridgeWebView>, onBack: Callback) {
    if (webView.element.canGoBack()) {
        webView.element.goBack()
    } else {
        onBack.execute()
    }
}

/**
 * This pair works on loadedUrl for updateWebView, while setUrlValue and getUrlValue work on
 * urlState.
 */
private fun getUrlState(urlState: MutableState<String?>) = urlState.value
private fun setUrlState(urlState: MutableState<String?>, url: String) {
    urlState.value = url
}

private fun createWebView(
    webView: Ref.ObjectRef<BridgeWebView>,
    context: Context
): BridgeWebView {
    return webView.element
}

/**
 * Runs on every recomposition. For example, if config.uri stays the same, nothing loads; if it
 * changes, the new URL loads once and is recorded.
 */
private fun updateWebView(
    config: WebViewConfig,
    urlState: MutableState<String?>,
    webView: BridgeWebView
) {
    val rawUrl = config.uri.toString()
    if (!config.displayWebHttpErrorPages) {
        // The existing layout params are changed and then assigned back, so the view lays itself
        // out again with the new height.
        val layoutParams = webView.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        webView.layoutParams = layoutParams
    }

    // Load the configured URL only when it differs from the last loaded one.
    if (rawUrl != getUrlState(urlState)) {
        webView.loadUrl(rawUrl)
        setUrlState(urlState, rawUrl)
    }
}

/**
 * The bar disables this button when canGoBack is false, so it is only tapped when there is history
 * to go back to.
 */
private fun goBack2(webView: Ref.ObjectRef<BridgeWebView>) {
    webView.element.goBack()
}

private fun goForward2(webView: Ref.ObjectRef<BridgeWebView>) {
    webView.element.goForward()
}

private fun openInBrowser2(context: Context, urlState: MutableState<String?>, configUri: Uri) {
    // This opens the last URL reported by urlChangeListener; before any is reported, the
    // configured config.uri.
    val defUri = getUrlValue(urlState)?.let { Uri.parse(it) } ?: configUri
    launchExternalIntent(context, defUri)
}

/**
 * Called by onPageNavigated on every reported navigation, which keeps open-in-browser pointed at
 * the current page.
 */
private fun setUrlValue(urlState: MutableState<String?>, url: String) {
    urlState.value = url
}
private fun getUrlValue(urlState: MutableState<String?>): String? = urlState.value
