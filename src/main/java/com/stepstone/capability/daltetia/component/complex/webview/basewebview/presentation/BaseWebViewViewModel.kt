/*
 * Holds the state of a web view screen in a StateFlow and turns page callbacks and incoming web
 * view messages into state changes and tracking calls. Messages go from onMessageReceived into an
 * internal buffer, and a collector started in init handles them one at a time. Each accepted
 * message may update state or trigger tracking, and is then re-emitted on messages for the UI. The
 * flags hasWebViewError and trackingSent are shared by the page callbacks, the message handlers
 * and a content-loading timer. Setting, refreshing or reloading the config restarts that timer,
 * which shows a ServerError if trackingSent is still false when it expires.
 */
package com.stepstone.capability.daltetia.component.complex.webview.basewebview.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import webviewerror.WebViewErrorType
import webviewconfig.WebViewConfig
import webviewconfig.WebViewPageInfo
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.capability.daltetia.component.complex.webview.basewebview.usecase.WebViewTrackingUseCase
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import webviewservices.FeatureConfigService
import webviewservices.TrackingService
import webviewservices.UserAgentProviderService

/**
 * Open so that subclasses can override the page and error hooks and can read and write viewState
 * directly.
 */
open class BaseWebViewViewModel @Inject constructor(
    private val userAgentProviderService: UserAgentProviderService,
    private val featureConfigService: FeatureConfigService,
    private val dateProvider: SCDateProvider,
    private val trackingService: TrackingService,
    private val webViewTrackingUseCase: WebViewTrackingUseCase
) : ViewModel() {

    companion object {
        /**
         * Minimum gap between two handled "WebviewHandleOpenApply" messages. For example, with one
         * accepted at 1000 ms, one at 1300 ms is dropped and one at 1500 ms is handled.
         */
        private const val WEBVIEW_DEBOUNCE_TIME_IN_MS = 500L
    }

    /**
     * Starts at 0, so the first throttled message passes whenever the clock reads at least 500 ms.
     */
    private var lastMessageTime: Long = 0

    /**
     * The spare buffer of 10 lets emit return at once while the collector is still busy with an
     * earlier message.
     */
    private val messageEvents = MutableSharedFlow<WebViewMessage>(
        extraBufferCapacity = 10
    )

    protected val viewState = MutableStateFlow(BaseWebViewState())
    val stateFlow: StateFlow<BaseWebViewState> = viewState

    /**
     * Replay of 1 means a new subscriber gets the most recently processed message straight away.
     */
    private val latestMessage: MutableSharedFlow<WebViewMessage> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 10
    )
    val messages: SharedFlow<WebViewMessage> = latestMessage

    /**
     * Set by markWebViewError, onWebViewError and the timeout, and cleared by onPageStarted and
     * reloadWebView. While it is true, processMessage drops every message.
     */
    @Volatile
    private var hasWebViewError: Boolean = false

    /**
     * Also serves as the "content arrived" flag checked by the timeout and as a once-only guard
     * for trackScreenApply. Only reloadWebView clears it.
     */
    @Volatile
    private var trackingSent: Boolean = false

    private var contentLoadingTimeoutJob: Job? = null

    init {
        // Runs for the lifetime of viewModelScope and handles messages in arrival order, one after
        // another.
        viewModelScope.launch {
            messageEvents.collect { message ->
                when (message.eventName) {
                    "WebviewHandleOpenApply" -> {
                        processMessageThrottled(message)
                    }
                    else -> {
                        processMessage(message)
                    }
                }
            }
        }
    }


    /**
     * Clears only currentUrl and leaves the config, error and loading flags as they are.
     */
    fun clearState() {
        viewState.update { currentState ->
            currentState.copy(currentUrl = null)
        }
    }

    fun markWebViewError() {
        hasWebViewError = true
    }

    /**
     * Resets isReloading only. errorState is not touched here.
     */
    open fun resetErrorState() {
        viewState.update { currentState ->
            currentState.copy(isReloading = false)
        }
    }

    /**
     * Replaces the user agent in the supplied config and clears any shown error. It then restarts
     * the timeout so the new page has its full time budget.
     */
    fun setWebViewConfig(webViewConfig: WebViewConfig) {
        viewState.update { currentState ->
            currentState.copy(
                webViewConfig = webViewConfig.copy(
                    userAgent = userAgentProviderService.getUserAgent()
                ),
                errorState = null
            )
        }
        scheduleContentLoadingTimeout()
    }

    fun logError(e: Throwable) {
        trackingService.trackError(e)
    }


    fun onMessageReceived(message: WebViewMessage) {
        // Emitting inside launch lets a non-suspending caller hand the message off.
        viewModelScope.launch {
            messageEvents.emit(message)
        }
    }

    open fun onPageLoaded(webViewConfig: WebViewConfig, fallbackUrl: String?, isSuccessful: Boolean) {
        // Once an error is shown, load results are ignored until errorState is cleared.
        if (viewState.value.errorState != null) return

        if (isSuccessful) {
            // Stops a pending timeout from turning this load into a ServerError.
            trackingSent = true
            viewState.update { state ->
                state.copy(isRefreshing = false)
            }
        }
    }

    /**
     * Empty hook, so it does nothing unless a subclass overrides it.
     */
    open fun onPageFinished(
        fallbackUrl: String?,
        isError: Boolean
    ) {

    }

    fun onPageStarted(pageUrl: String?) {
        // Lets messages through again after a navigation. An errorState already in viewState still
        // blocks them in processMessage.
        hasWebViewError = false
        viewState.update { currentState ->
            currentState.copy(currentUrl = pageUrl)
        }
    }

    open fun onWebViewError(errorType: WebViewErrorType) {
        // The flag is set before the early return, so messages are dropped even when an error is
        // already displayed.
        hasWebViewError = true

        // Skip error handling if we're already in an error state.
        if (viewState.value.errorState != null) return

        viewModelScope.launch {
            viewState.update { currentState ->
                currentState.copy(
                    isRefreshing = false,
                    errorState = when (errorType) {
                        WebViewErrorType.INTERNET_CONNECTION_LOST -> WebViewErrorState.ConnectionLost
                        WebViewErrorType.SERVER_ERROR -> WebViewErrorState.ServerError
                        WebViewErrorType.ERROR_NOT_FOUND -> WebViewErrorState.NotFound
                    }
                )
            }
        }
    }

    /**
     * Clears both flags and restarts the timer before showing the loading and refreshing
     * indicators, so the new load is judged from scratch.
     */
    open fun reloadWebView() {
        trackingSent = false
        hasWebViewError = false
        scheduleContentLoadingTimeout()
        viewState.update { currentState ->
            currentState.copy(
                isLoading = true,
                isRefreshing = true,
                isReloading = true,
                errorState = null
            )
        }
    }

    /**
     * Same as setWebViewConfig, but it also sets isRefreshing to true.
     */
    fun refreshWebViewConfig(webViewConfig: WebViewConfig) {
        viewState.update { currentState ->
            currentState.copy(
                webViewConfig = webViewConfig.copy(
                    userAgent = userAgentProviderService.getUserAgent()
                ),
                isRefreshing = true,
                errorState = null
            )
        }
        scheduleContentLoadingTimeout()
    }

    /**
     * A screen view is tracked only when pageInfo exists, but the message is stored as lastMessage
     * either way.
     */
    private fun handleTrackedEvent(message: WebViewMessage, pageInfo: WebViewPageInfo?) {
        pageInfo?.let {
            webViewTrackingUseCase.trackScreenView(it)
        }

        viewState.update { currentState ->
            currentState.copy(lastMessage = message)
        }
    }

    private fun handleListingValuePrediction(message: WebViewMessage, pageInfo: WebViewPageInfo?) {
        // Evaluates to null when data is null or the key is missing.
        val prediction = message.data?.get("listingValuePrediction")?.toString()

        // A null pageInfo leaves the config with a null pageInfo. Otherwise a missing prediction
        // keeps the old one: with an existing "X" and no key in the message, "X" stays.
        viewState.update { currentState ->
            currentState.copy(
                isRefreshing = false,
                webViewConfig = currentState.webViewConfig?.copy(
                    pageInfo = pageInfo?.copy(
                        prediction = prediction ?: pageInfo.prediction
                    )
                ),
                lastMessage = message
            )
        }

        // Tracked at most once until reloadWebView clears trackingSent. Setting the flag here also
        // stops the timeout. The existing pageInfo prediction wins over the one in the message.
        if (pageInfo != null && !trackingSent) {
            trackingSent = true
            webViewTrackingUseCase.trackScreenApply(
                pageInfo.copy(prediction = pageInfo.prediction ?: prediction)
            )
        }
    }

    private suspend fun processMessage(message: WebViewMessage) {
        // Dropped messages are not re-emitted on messages either.
        if (hasWebViewError || viewState.value.errorState != null) return

        val pageInfo = stateFlow.value.webViewConfig?.pageInfo

        when {
            // The first matching branch wins, so a name that matches both checks only takes the
            // content-loaded path.
            webViewTrackingUseCase.isWebviewContentLoaded(message.eventName) -> {
                val useNativeApply = featureConfigService.isNativeApplyEnabled

                if (!useNativeApply) {
                    handleListingValuePrediction(message, pageInfo)
                }
            }

            webViewTrackingUseCase.isEmbeddedApplyFlowStarted(message.eventName) -> {
                handleTrackedEvent(message, pageInfo)
            }
        }

        // Emitted after the state updates, so a subscriber that reads stateFlow already sees them.
        latestMessage.emit(message)
    }

    private suspend fun processMessageThrottled(message: WebViewMessage) {
        val currentTime = dateProvider.currentTimeMillis()

        // Messages that arrive within the window are discarded rather than queued.
        if (currentTime - lastMessageTime >= WEBVIEW_DEBOUNCE_TIME_IN_MS) {
            lastMessageTime = currentTime
            processMessage(message)
        }
    }

    private fun scheduleContentLoadingTimeout() {
        // Cancelling the old job means only the latest schedule call can raise the error.
        contentLoadingTimeoutJob?.cancel()
        contentLoadingTimeoutJob = viewModelScope.launch {
            // Runs inside the new coroutine, so the load start time is reset each time the timer
            // restarts.
            webViewTrackingUseCase.resetLoadStartTime()
            val timeout = featureConfigService.getContentLoadingTimeout()
            delay(timeout)

            // trackingSent doubles as the "content arrived" flag: if nothing set it and no error
            // is shown by the deadline, the load counts as a server error. Each schedule call
            // replaces the previous timer.
            if (!trackingSent && viewState.value.errorState == null) {
                // Blocks later messages in the same way that a reported web view error does.
                hasWebViewError = true
                val pageInfo = stateFlow.value.webViewConfig?.pageInfo
                pageInfo?.let { webViewTrackingUseCase.trackScreenEvent(it) }
                viewState.update { state ->
                    state.copy(
                        isRefreshing = false,
                        errorState = WebViewErrorState.ServerError
                    )
                }
            }
        }
    }
}
