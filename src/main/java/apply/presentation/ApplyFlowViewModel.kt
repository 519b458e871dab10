/*
 * Runs an embedded apply web flow and exposes its UI state as a StateFlow. On construction it
 * resolves a web config (the one passed in, or one fetched by harmonisedJobAdId), publishes a
 * WebViewConfig, and then collects bridge plugin events for as long as viewModelScope lives. Each
 * known topic goes to a handler that updates the shared state or sends tracking calls. START
 * stores the application type that the APPLICATION_SENT and END tracking later read. The UI calls
 * clearError and onApplyFlowFinishHandled to reset the flags that ERROR and END set.
 */
package apply.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.screen.ScreenComponents
import app.webview5.WebViewError
import app.webview6.WebViewConfig
import app.webview6.WebViewScreenMetaData
import apply2.ApplyData
import apply2.isThirdParty
import com.stepstone.apply.bridge.plugin.ApplyBridgePlugin
import com.stepstone.apply.model.ApplyWebConfig
import com.stepstone.apply.usecase.ApplyFlowTrackingUseCase
import com.stepstone.apply.usecase.ApplyFlowUseCase
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEvent
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ApplyFlowViewModel(
    private val screenName: String,
    private val jobAdId: String,
    private val harmonisedJobAdId: String,
    private val score: String?,
    private val retryCount: Int,
    private val webConfig: ApplyWebConfig?,
    private val useCase: ApplyFlowUseCase,
    private val applyBridgePlugin: ApplyBridgePlugin,
    private val applyFlowTrackingUseCase: ApplyFlowTrackingUseCase,
    appCoroutineDispatchers: ScreenComponents,
) : ViewModel() {

    /**
     * The only writable state; the UI sees it through the read-only state property.
     */
    private val mutableState = MutableStateFlow(ApplyFlowViewState())
    val state: StateFlow<ApplyFlowViewState> = mutableState

    /**
     * Holds the applicationType from the START event and is passed on as applyFormType. It stays
     * null until START arrives, so an APPLICATION_SENT before START tracks nothing.
     */
    private var applicationId: String? = null

    private var isActive = true

    // Tracking runs non-cancellable so it still completes when the calling scope is cancelled.
    private val dispatcher = NonCancellable + appCoroutineDispatchers.primaryAction

    init {
        viewModelScope.launch {
            // When a config is passed in, no fetch happens; otherwise this suspends on the use
            // case before any state is published.
            val resolvedConfig = webConfig
                ?: useCase.getApplyWebConfig(harmonisedJobAdId)

            mutableState.update {
                it.copy(
                    webViewConfig = WebViewConfig(
                        uri = resolvedConfig.uri,
                        screenMetaData = WebViewScreenMetaData(
                            screenName = screenName,
                            eventNamePrefix = "apply",
                            performance = score
                        )
                    )
                )
            }

            // Collection only starts after the config is published and lasts until viewModelScope
            // is cancelled. Topics not listed here are ignored.
            applyBridgePlugin.eventFlow.collect { event ->
                when (event.topicName) {
                    "APPLICATION_SENT" -> handleApplicationSent()
                    "START" -> handleStart(event)
                    "END" -> handleApplyEnded(event)
                    "ERROR" -> handleApplyError(event)
                }
            }
        }
    }

    /**
     * Creates [ApplyData] from [WebBridgeEvent] containing application information.
     *
     * @param event The bridge event containing application data.
     *
     * @return [ApplyData] with application type and method information.
     */
    private fun createApplicationInfo(event: WebBridgeEvent): ApplyData {
        return ApplyData(
            applicationType = event.getData("applicationType"),
            applicationMethod = event.getData("applicationMethod"),
        )
    }

    private fun handleApplicationSent() = viewModelScope.launch {
        applicationId?.let {
            applyFlowTrackingUseCase.trackApplySend(
                applyFormType = it,
                jobId = jobAdId,
                listingValue = score?.toDoubleOrNull()
            )
        }
    }

    private fun handleApplyEnded(event: WebBridgeEvent) {
        // Tracking runs in its own coroutine, so the state update below happens at once without
        // waiting for it.
        viewModelScope.launch {
            val applicationInfo = createApplicationInfo(event)
            withContext(dispatcher) {
                applyFlowTrackingUseCase.trackApplyConfirmed(
                    applyFormType = applicationInfo.applicationType,
                    jobId = jobAdId,
                    listingValue = score?.toDoubleOrNull(),
                    applicationId = applicationId,
                )
            }
        }
        // The flag stays true until onApplyFlowFinishHandled clears it.
        mutableState.update {
            it.copy(
                displayAppReviewHandler = true
            )
        }
    }

    private fun handleApplyError(event: WebBridgeEvent) {
        isActive = false
        val errorMessage = event.getData("errorMessage")
        // Only this exact message raises hasError; any other error message leaves the state
        // unchanged.
        if (errorMessage != null && errorMessage == "EmbeddedApplyFlowReturnedError") {
            mutableState.update {
                it.copy(hasError = true)
            }
        }
    }

    private fun handleStart(
        bridgeEvent: WebBridgeEvent,
    ) {
        val applyData = createApplicationInfo(bridgeEvent)
        applicationId = applyData.applicationType
        isActive = false
        // If webViewConfig is still null, the safe call drops the isThirdParty value instead of
        // creating a config.
        mutableState.update {
            it.copy(
                webViewConfig = it.webViewConfig?.copy(isThirdParty = applyData.isThirdParty())
            )
        }
    }

    fun clearError() {
        mutableState.update {
            it.copy(hasError = false)
        }
    }

    /**
     * Resets the END flag, so the review handler is not shown again on the next state collection.
     */
    fun onApplyFlowFinishHandled() = viewModelScope.launch {
        mutableState.update {
            it.copy(displayAppReviewHandler = false)
        }
    }

    fun onWebViewError(webViewError: WebViewError) {
        useCase.trackWebViewError(webViewError)
    }

    /**
     * Launched so the suspending resolve runs in viewModelScope; the caller gets the Job back.
     */
    fun sendWebKitMessage(webViewMessage: WebViewMessage) = viewModelScope.launch {
        useCase.resolveEventType(webViewMessage)
    }

    /**
     * Takes only the per-screen values; the use cases and the bridge plugin are not among its
     * parameters.
     */
    interface ApplyFlowViewModelFactory {
        fun create(
            screenName: String,
            jobAdId: String,
            harmonisedJobAdId: String,
            score: String?,
            retryCount: Int,
            webConfig: ApplyWebConfig?,
        ): ApplyFlowViewModel
    }

    companion object {
        /**
         * Matches any URL containing "/dsa-form" at any position, such as a path
         * "/jobs/dsa-form/1".
         */
        val urlPatterns = listOf(
            Regex(".*/dsa-form.*")
        )
    }
}
