/*
 * Holds the UI state for a web view screen in a StateFlow and reacts to page, error and bridge
 * callbacks from the screen. Tracking events pass through a buffered shared flow, and a coroutine
 * started in init sends each one to the tracking use case. The same coroutine watches the global
 * bridge for content-loaded messages. init, updateConfig and onRefresh each start a loading
 * timeout. When the timeout fires, it shows an HTTP error unless loading is already marked in
 * progress or a URL has been recorded. The two volatile flags are shared between these callbacks
 * and the timeout callback.
 */
package app.webview2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.time2.ErrorHandler
import app.tracking6.TrackingProvider
import app.webview5.WebViewError
import app.webview6.WebViewConfig
import com.stepstone.basewebview.bridge.plugin.GlobalBridgePlugin
import com.stepstone.basewebview.usecase.WebViewTrackingUseCase
import com.stepstone.basewebview.util.LoadingTimeTracker
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tealium3.EventType
import tealium3.TealiumEvent as TrackingEvent
import tracking.config.EventNameProvider
import tracking.config.TrackingSettings
import webview.toTrackingEvent

/**
 * Base ViewModel for web view screens that manages loading, error and tracking state.
 */
abstract class BaseWebViewViewModel(
    private val userAgentProviderService: EventNameProvider,
    private val featureConfigService: TrackingSettings,
    private val crashReporter: ErrorHandler,
    private val webViewTrackingUseCase: WebViewTrackingUseCase,
    private val timeTracker: LoadingTimeTracker,
    private val globalBridgePlugin: GlobalBridgePlugin
) : ViewModel() {

    companion object {
        private const val TOPIC_CONTENT_LOADED = "CONTENT_LOADED"
    }

    /**
     * Set by refreshPageConfig and startLoading and cleared only by onRefresh; while true, the
     * timeout callback does nothing.
     */
    @Volatile
    private var loadingInProgress = false

    /**
     * Set by web view errors, aborts and the timeout, and cleared by onUrlChanged and onRefresh;
     * while set, handleMessage drops incoming messages.
     */
    @Volatile
    private var errorOccurred = false

    /**
     * Protected so subclasses can update the state.
     */
    protected val _uiState = MutableStateFlow(WebViewUiState())
    val uiState: StateFlow<WebViewUiState> = _uiState

    /**
     * The extra buffer lets up to 10 events wait for the tracking collector before emit suspends.
     */
    private val trackingEvents = MutableSharedFlow<TrackingEvent>(
        extraBufferCapacity = 10
    )

    /**
     * replay = 1 means a collector that subscribes late still gets the most recent message.
     */
    private val _messageFlow = MutableSharedFlow<WebViewMessage>(
        replay = 1, extraBufferCapacity = 10
    )
    val messageFlow: SharedFlow<WebViewMessage> = _messageFlow

    init {
        viewModelScope.launch {
            // Runs in a child coroutine because collecting a SharedFlow never completes, so the
            // bridge collection below would otherwise never start.
            launch {
                trackingEvents.collect { event ->
                    webViewTrackingUseCase.track(event)
                }
            }

            globalBridgePlugin.eventFlow.collect { message ->
                if (message.topicName == TOPIC_CONTENT_LOADED) {
                    refreshPageConfig()
                }
            }
        }
    }

    /**
     * Marks loading as in progress so a pending timeout will not raise an error, and clears
     * isConfigured. The metadata is rebuilt as a copy that keeps its current performance value; if
     * there is no config, it stays null.
     */
    private fun refreshPageConfig() {
        loadingInProgress = true
        val newPerformanceScreenMetaData =
            _uiState.value.webViewConfig?.screenMetaData?.let { screenMetaData ->
                screenMetaData.copy(
                    performance = screenMetaData.performance
                )
            }

        _uiState.update { current ->
            current.copy(
                isConfigured = false,
                webViewConfig = current.webViewConfig?.copy(screenMetaData = newPerformanceScreenMetaData)
            )
        }
    }

    /**
     * Messages are forwarded only while no error is flagged and no URL is recorded. For example,
     * after onUrlChanged("x") every message is dropped.
     */
    private suspend fun handleMessage(message: WebViewMessage) {
        val hasError = errorOccurred
        val hasPageLoaded = _uiState.value.url != null

        if (!hasError && !hasPageLoaded) {
            if (message.eventName == "WebviewHandleContentLoaded") {
                refreshPageConfig()
            }
            _messageFlow.emit(message)
        }
    }

    /**
     * Builds a fresh config from the argument's uri and metadata, but always takes userAgentSuffix
     * from the provider. It clears any error and only then starts the timeout. The returned Job
     * lets the caller wait for or cancel this setup.
     */
    fun init(webViewConfig: WebViewConfig): Job {
        return viewModelScope.launch {
            _uiState.update {
                val config = WebViewConfig(
                    uri = webViewConfig.uri,
                    userAgentSuffix = userAgentProviderService.eventName,
                    screenMetaData = webViewConfig.screenMetaData
                )

                it.copy(errorState = null, webViewConfig = config)
            }

            scheduleContentLoadingTimeout()
        }
    }


    protected open fun onLoadingStarted() = Unit

    open fun onStart(url: String?, isRetry: Boolean) = Unit

    fun reportError(e: Throwable) {
        crashReporter.onError(e)
    }

    fun onMessageReceived(message: WebViewMessage) {
        viewModelScope.launch {
            handleMessage(message)
        }
    }

    /**
     * Takes effect only before a URL is recorded and while the bottom bar is visible; otherwise
     * the state is left unchanged.
     */
    open fun startLoading(webViewConfig: WebViewConfig, url: String?, bottomBarVisible: Boolean) {
        val hasPageLoaded = this._uiState.value.url != null

        if (!hasPageLoaded && bottomBarVisible) {
            loadingInProgress = true
            _uiState.update {
                it.copy(isConfigured = false)
            }
        }
    }

    /**
     * A non-null URL makes the timeout, onWebViewError and handleMessage treat the page as loaded.
     */
    fun onUrlChanged(url: String?) {
        errorOccurred = false
        _uiState.update {
            it.copy(url = url)
        }
    }

    /**
     * Both flags are cleared before the launch so that the timeout scheduled afterwards can report
     * an error again. performRefresh finishes first, then the timeout is scheduled, then the state
     * is updated.
     */
    open fun onRefresh() {
        loadingInProgress = false
        errorOccurred = false
        viewModelScope.launch {
            performRefresh()
            scheduleContentLoadingTimeout()
            _uiState.update { state ->
                state.copy(isLoading = true, isConfigured = true, isRefreshing = true, errorState = null)
            }
        }
    }

    protected open suspend fun performRefresh() {}

    open fun onPageLoaded(
        webViewConfig: WebViewConfig,
        url: String?,
        forceRefresh: Boolean
    ) {

    }

    /**
     * If no config is set, the visibility is not stored anywhere.
     */
    fun setBottomBarVisible(visible: Boolean) {
        _uiState.update { state ->
            state.copy(webViewConfig = state.webViewConfig?.copy(isBottomBarVisible = visible))
        }
    }


    /**
     * Unlike init, this keeps every field of the given config except userAgentSuffix, and it
     * updates the state synchronously before scheduling the timeout.
     */
    fun updateConfig(webViewConfig: WebViewConfig) {
        _uiState.update {
            it.copy(
                isConfigured = true,
                errorState = null,
                webViewConfig = webViewConfig.copy(
                    userAgentSuffix = userAgentProviderService.eventName
                )
            )
        }
        scheduleContentLoadingTimeout()
    }

    /**
     * The error flag is set even when a page has loaded, but the UI state changes only when no URL
     * is recorded.
     */
    open fun onWebViewError(webViewError: WebViewError) {
        errorOccurred = true
        val hasPageLoaded = _uiState.value.url != null

        if (!hasPageLoaded) {
            timeTracker.cancel()

            _uiState.update { state ->
                val errorState = when (webViewError) {
                    is WebViewError.HttpErrorBase -> {
                        // When the setting is enabled, an HTTP error shows no error state at all.
                        if (featureConfigService.isEnabled) {
                            null
                        } else {
                            WebViewErrorState.ConnectionErrorState
                        }
                    }

                    is WebViewError.ServerError -> WebViewErrorState.HttpErrorState
                    is WebViewError.LoadState -> WebViewErrorState.UnknownErrorState
                }

                state.copy(isConfigured = false, isRefreshing = false, errorState = errorState)
            }
        }
    }

    /**
     * Stops the timeout and blocks further message handling without changing the UI state.
     */
    fun onLoadingAborted() {
        errorOccurred = true
        timeTracker.cancel()
    }

    fun trackActionEventReceived(
        webViewMessage: WebViewMessage,
        supportedTrackers: Set<TrackingProvider>
    ) {
        // Emitting inside a coroutine keeps the caller from blocking if the buffer is full.
        viewModelScope.launch {
            trackingEvents.emit(
                webViewMessage.toTrackingEvent(
                    type = EventType.ACTION,
                    supportedTrackers = supportedTrackers
                )
            )
        }
    }

    fun trackViewEventReceived(
        webViewMessage: WebViewMessage,
        supportedTrackers: Set<TrackingProvider>
    ) {
        viewModelScope.launch {
            trackingEvents.emit(
                webViewMessage.toTrackingEvent(
                    type = EventType.VIEW,
                    supportedTrackers = supportedTrackers
                )
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any pending loading timeout so it cannot fire after the ViewModel is cleared.
        timeTracker.cancel()
    }

    /**
     * Clears only the URL, which makes hasPageLoaded false again for the timeout, error and
     * message checks; errorState is left unchanged.
     */
    fun clearErrorState() {
        _uiState.update {
            it.copy(url = null)
        }
    }

    open fun resetState() {
        _uiState.update { it.copy(isRefreshing = false) }
    }

    /**
     * The wait comes from featureConfigService.timeoutMillis. If, when it fires, loadingInProgress
     * is false and the URL is null, the state gets HttpErrorState.
     */
    private fun scheduleContentLoadingTimeout() {
        timeTracker.executeOnTimeout(
            scope = viewModelScope,
            timeoutMillis = featureConfigService.timeoutMillis
        ) {
            val isLoadingInProgress = loadingInProgress
            val hasPageLoaded = _uiState.value.url != null

            if (isLoadingInProgress || hasPageLoaded) return@executeOnTimeout

            // The subclass hook runs before the error flag and the error state are set.
            onLoadingStarted()
            errorOccurred = true
            _uiState.update { state ->
                state.copy(
                    isConfigured = false,
                    isRefreshing = false,
                    errorState = WebViewErrorState.HttpErrorState
                )
            }
        }
    }
}
