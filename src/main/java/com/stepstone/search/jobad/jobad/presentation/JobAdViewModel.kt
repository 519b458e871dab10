/*
 * Backs a job ad web view screen: loadJobAd must run first, since it stores the ad id, fetches the
 * web config into uiState and starts collecting two bridge event streams. Each bridge event is
 * parsed into a JobAdState and turned into a JobAdAction in uiState. The screen reads that action
 * and resets it through the clear methods. The stored performance value serves as the fallback
 * listing value for later events, and a mutex with a timestamp throttles apply events.
 * handleShareURL and apply tracking read the ad id, so calling them before loadJobAd throws
 * UninitializedPropertyAccessException.
 */
package com.stepstone.search.jobad.jobad.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.basewebview.bridge.plugin.GlobalBridgePlugin
import com.stepstone.basewebview.usecase.WebViewNotificationsUseCase
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEvent
import com.stepstone.search.jobad.jobad.bridge.plugin.JobAdBridgePlugin
import com.stepstone.search.jobad.jobad.usecase.ApplyStartTrackingUseCase
import com.stepstone.search.jobad.jobad.usecase.JobAdShareUrlTrackingUseCase
import com.stepstone.search.jobad.jobad.usecase.JobAdUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import tracking.config.TrackingSettings
import java.time.Instant
import jobadmodel.JobAdState
import jobadmodel.SaveChangeRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.tracking6.TrackingProvider
import app.webview6.WebViewConfig
import app.webview6.WebViewScreenMetaData

/**
 * Hilt builds this through the assisted factory: callers pass the three assisted values, and the
 * rest are injected.
 */
@HiltViewModel(assistedFactory = JobAdViewModel.JobAdViewModelFactory::class)
class JobAdViewModel @AssistedInject constructor(
    @Assisted private val screenName: String,
    @Assisted private val isSaved: Boolean,
    @Assisted private val isLoading: Boolean,
    private val jobAdUseCase: JobAdUseCase,
    private val webViewNotificationsUseCase: WebViewNotificationsUseCase,
    private val globalBridgePlugin: GlobalBridgePlugin,
    private val jobAdBridgePlugin: JobAdBridgePlugin,
    private val applyStartTrackingUseCase: ApplyStartTrackingUseCase,
    private val jobAdShareUrlTrackingUseCase: JobAdShareUrlTrackingUseCase,
    private val featureConfigService: TrackingSettings,
) : ViewModel() {

    @AssistedFactory
    interface JobAdViewModelFactory {
        fun create(
            screenName: String,
            isSaved: Boolean,
            isLoading: Boolean,
        ): JobAdViewModel
    }

    /**
     * Set only in loadJobAd, and read by initUiState, updateCurrentState, trackApplyStart and
     * handleShareURL.
     */
    private lateinit var jobAdId: String

    /**
     * jobAdAction holds a single pending action, so a new event overwrites one the screen has not
     * consumed yet.
     */
    private val _uiState = MutableStateFlow(JobAdUiState())
    val uiState: StateFlow<JobAdUiState> = _uiState

    /**
     * Serializes the read, compare and write of lastApplyOpenTimestamp so concurrent apply events
     * cannot both pass the check.
     */
    private val mutex = Mutex()

    /**
     * Starts at zero, so the first apply event with a current epoch time passes the 1500 ms check.
     */
    @Volatile
    private var lastApplyOpenTimestamp: Long = 0L

    /**
     * Writes the argument into the isLoggedIn field of the state.
     */
    fun setLoading(isLoading: Boolean) {
        _uiState.update { it.copy(isLoggedIn = isLoading) }
    }

    /**
     * The id is assigned before the launched coroutines read it. Each call starts new collectors,
     * so calling this twice makes every event get handled twice.
     */
    fun loadJobAd(jobAdId: String) {
        this.jobAdId = jobAdId
        initUiState()
        subscribeToWebEvents()
    }

    /**
     * Resets the pending action after the screen has consumed it. clearState, clearNavigation and
     * clearTransientState below do exactly the same.
     */
    fun clearErrors() {
        _uiState.update { it.copy(jobAdAction = null) }
    }

    fun clearState() {
        _uiState.update { it.copy(jobAdAction = null) }
    }

    fun clearNavigation() {
        _uiState.update { it.copy(jobAdAction = null) }
    }

    /**
     * Set by markResumed and consumed by onViewResumed.
     */
    @Volatile
    private var resumed = false

    fun markResumed() {
        resumed = true
    }

    /**
     * Does nothing unless markResumed ran since the last refetch. The flag is only cleared after
     * the 700 ms wait, so a second call during the wait also triggers a refetch.
     */
    fun onViewResumed() = viewModelScope.launch {
        if (!resumed) return@launch
        delay(700L)
        jobAdBridgePlugin.triggerButtonRefetch()
        resumed = false
    }

    fun clearTransientState() {
        _uiState.update { it.copy(jobAdAction = null) }
    }

    private fun subscribeToWebEvents() {
        viewModelScope.launch {
            // Collects until viewModelScope is cancelled. Only CONTENT_LOADED is acted on, and
            // other topics are dropped.
            globalBridgePlugin.eventFlow.collect { event ->
                when (event.topicName) {
                    "CONTENT_LOADED" -> {
                        val jobAdState = parseJobAdEvent(event)
                        applyOpenState(jobAdState)
                    }
                }
            }
        }
        viewModelScope.launch {
            // Events are handled one at a time, because the suspending save, unsave and apply
            // handlers finish before the next event is collected.
            jobAdBridgePlugin.events.collect { event ->
                val jobAdState = parseJobAdEvent(event)
                when (event.topicName) {
                    "OPEN_APPLY" -> handleApplyOpenEvent(jobAdState, event.createdTimestamp)
                    "OPEN_JOBAD" -> showErrorState(jobAdState)
                    "SAVE" -> handleSaveJobAdEvent(jobAdState)
                    "UNSAVE" -> handleUnsaveJobAdEvent(jobAdState)
                    else -> {}
                }
            }
        }
    }

    private fun initUiState() {
        viewModelScope.launch {
            val config = jobAdUseCase.getJobAdWebConfig(jobAdId)
            _uiState.update {
                it.copy(
                    screenName = screenName,
                    webViewConfig = WebViewConfig(
                        uri = config.uri,
                        screenMetaData = WebViewScreenMetaData(screenName, "jobAd"),
                        displayWebHttpErrorPages = featureConfigService.isSupported
                    ),
                    isLoggedIn = isLoading,
                    currentJobId = jobAdId,
                    trackLoadingTime = isSaved
                )
            }
        }
    }

    /**
     * A null id sends no notification.
     */
    private suspend fun emitSaveChange(jobAdId: String?, isSaved: Boolean) {
        jobAdId?.let {
            webViewNotificationsUseCase.sendNotification(SaveChangeRequest(jobAdId, isSaved))
        }
    }

    /**
     * Saves, notifies, then emits SaveJob. If the event has no listing value, the stored
     * performance is used: a missing value with performance "12.5" yields a SaveJob carrying
     * "12.5".
     */
    private suspend fun handleSaveJobAdEvent(state: JobAdState) {
        val jobAdId = state.legacyJobAdId
        jobAdUseCase.saveJobAd(jobAdId)
        emitSaveChange(jobAdId, true)
        _uiState.update {
            it.copy(
                jobAdAction = JobAdAction.SaveJob(
                    state = state.copy(listingValuePrediction = state.listingValuePrediction ?: it.performance)
                )
            )
        }
    }

    /**
     * Mirror of the save path, removing the ad and sending false.
     */
    private suspend fun handleUnsaveJobAdEvent(state: JobAdState) {
        val jobAdId = state.legacyJobAdId
        jobAdUseCase.removeJobAd(jobAdId)
        emitSaveChange(jobAdId, false)
        _uiState.update {
            it.copy(
                jobAdAction = JobAdAction.UnsaveJob(
                    state = state.copy(listingValuePrediction = state.listingValuePrediction ?: it.performance)
                )
            )
        }
    }

    // Ignores apply events that arrive less than 1.5 seconds after the last handled one
    private suspend fun handleApplyOpenEvent(state: JobAdState, timeStamp: String) = mutex.withLock {
        // Expects ISO-8601 instant text; a parse failure throws into the collector. With the last
        // accepted time at 10000 ms, an event at 11200 is ignored (1200 < 1500), while one at
        // 11600 is handled and becomes the new base. Ignored events never move the base.
        val eventTime = Instant.parse(timeStamp).toEpochMilli()
        if (eventTime - lastApplyOpenTimestamp >= 1500L) {
            lastApplyOpenTimestamp = eventTime
            handleApplyButtonClicked(state)
        }
    }

    /**
     * The state update happens synchronously, while tracking runs in its own coroutine, so the
     * mutex is released before tracking finishes.
     */
    private fun handleApplyButtonClicked(state: JobAdState) {
        updateCurrentState(state)
        viewModelScope.launch { trackApplyStart(state) }
    }

    private fun updateCurrentState(state: JobAdState) {
        // Always replaces the event's listing value with the stored performance. The id falls back
        // to the screen's jobAdId when the event has none.
        val performance = uiState.value.performance
        _uiState.update {
            it.copy(
                jobAdAction = JobAdAction.UpdateState(
                    state = state.copy(
                        legacyJobAdId = state.legacyJobAdId ?: jobAdId,
                        listingValuePrediction = performance
                    )
                )
            )
        }
    }

    /**
     * Acts only when the event carries a legacy id, and then stores its listing value, even a null
     * one, as the new performance.
     */
    private fun showErrorState(state: JobAdState) {
        if (state.legacyJobAdId != null) {
            _uiState.update {
                it.copy(
                    performance = state.listingValuePrediction,
                    jobAdAction = JobAdAction.OpenJobAd(state)
                )
            }
        }
    }

    private fun applyOpenState(state: JobAdState) {
        // The event's value wins over the stored one. The id is always taken from currentJobId,
        // and trackLoadingTime is turned off.
        val performance = state.listingValuePrediction ?: uiState.value.performance

        _uiState.update {
            it.copy(
                trackLoadingTime = false,
                performance = performance,
                jobAdAction = JobAdAction.ApplyOpen(
                    state = state.copy(
                        legacyJobAdId = it.currentJobId,
                        listingValuePrediction = performance
                    )
                )
            )
        }
    }

    /**
     * Null or empty data yields a default JobAdState; otherwise each key is read on its own.
     */
    private fun parseJobAdEvent(event: WebBridgeEvent) =
        if (!event.data.isNullOrEmpty()) {
            JobAdState(
                legacyJobAdId = event.getData("legacyJobAdId"),
                harmonizedJobAdId = event.getData("harmonizedJobAdId"),
                listingValuePrediction = event.getData("listingValuePrediction"),
                sourceOfSave = event.getData("sourceOfSave"),
                applicationType = event.getData("applicationType")
            )
        } else {
            JobAdState()
        }

    private suspend fun trackApplyStart(state: JobAdState) {
        applyStartTrackingUseCase.trackApplicationStart(
            applyFormType = state.applicationType,
            jobId = jobAdId,
            listingValue = (state.listingValuePrediction ?: uiState.value.performance)?.toDoubleOrNull(),
            null,
            null,
            null
        )
    }

    private suspend fun trackShareUrl(supportedTracking: Set<TrackingProvider>) {
        jobAdShareUrlTrackingUseCase.trackShareJobAdUrlClick(supportedTracking)
    }

    /**
     * The share action is emitted before tracking starts, and tracking runs without being awaited.
     */
    fun handleShareURL(supportedTracking: Set<TrackingProvider>) {
        val uri = jobAdUseCase.getShareUri(jobAdId)
        _uiState.update { it.copy(jobAdAction = JobAdAction.ShareUrl(uri.toString())) }
        viewModelScope.launch {
            trackShareUrl(supportedTracking)
        }
    }

    companion object {
        /**
         * Used with full-string matching, any URL containing "/dsa-form" matches, for example
         * "/jobs/dsa-form/1".
         */
        private val dsaFormUrlPatterns = listOf(".*/dsa-form.*".toRegex())
        val patterns: List<Regex> get() = dsaFormUrlPatterns
    }
}
