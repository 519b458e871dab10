/*
 * Keeps the result-list screen state in one StateFlow and fills it from a notification stream and
 * three web bridge plugins. On creation it stores filters and then copies each notification into
 * searchQuery. It also starts one collector per plugin, and each collector routes events by topic
 * name to handlers that call the use case, write state, or do both. setSearchCriteria loads a web
 * config for given criteria. The event field holds a one-shot event until clearSelection or a
 * newer event replaces it.
 */
package resultlist.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.basewebview.usecase.WebViewNotificationsUseCase
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEvent
import jobad.model.ResultListData
import jobad.model.SearchCriteria
import com.stepstone.resultlist.bridge.plugin.ResultListBridgePlugin
import com.stepstone.resultlist.bridge.plugin.ResultListFiltersBridgePlugin
import com.stepstone.resultlist.bridge.plugin.ResultListJobAdBridgePlugin
import com.stepstone.resultlist.usecase.ResultListUseCase
import com.stepstone.resultlist.usecase.ResultListWebViewDataMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * screenName is passed to the use case as savedResultListUri when a config is loaded.
 */
class ResultListViewModel(
    private val screenName: String,
    private val useCase: ResultListUseCase,
    private val webViewNotificationsUseCase: WebViewNotificationsUseCase,
    private val resultListBridgePlugin: ResultListBridgePlugin,
    private val resultListJobAdBridgePlugin: ResultListJobAdBridgePlugin,
    private val resultListFiltersBridgePlugin: ResultListFiltersBridgePlugin,
    private val dataMapper: ResultListWebViewDataMapper
) : ViewModel() {

    /**
     * Topic names are matched only inside the collector of one plugin, so a topic such as SET
     * coming from the job ad plugin falls through to Unit and is ignored.
     */
    companion object {
        private const val EVENT_SAVE = "SAVE"
        private const val EVENT_UNSAVE = "UNSAVE"
        private const val EVENT_OPEN = "OPEN"
        private const val EVENT_LOADED_MORE = "LOADED_MORE"
        private const val EVENT_OPEN_LOGIN = "OPEN_LOGIN"
        private const val EVENT_SEARCH_PERFORMED = "SEARCH_PERFORMED"
        private const val EVENT_CREATE_JOB_AGENT = "CREATE_JOB_AGENT"
        private const val EVENT_SET = "SET"
        private const val EVENT_REMOVE = "REMOVE"
    }

    /**
     * Every write goes through update, which retries copy against the latest value, so the
     * concurrent collectors don't lose each other's fields.
     */
    private val mutableState = MutableStateFlow(ResultListState())
    val state: StateFlow<ResultListState> = mutableState

    /**
     * Holds the latest config load so a newer setSearchCriteria call can cancel it.
     */
    private var webViewConfigJob: Job? = null

    init {
        // collect never returns while the scope lives, so the web event subscription must be
        // launched outside this coroutine or it would never start.
        viewModelScope.launch {
            useCase.storeFilters()
            webViewNotificationsUseCase.notifications.collect { query ->
                mutableState.update {
                    it.copy(
                        searchQuery = query
                    )
                }
            }
        }
        // Starts in separate coroutines without waiting for storeFilters above.
        subscribeToWebEvents()
    }

    /**
     * A later notification sets searchQuery again.
     */
    fun clearResults() {
        mutableState.update {
            it.copy(
                searchQuery = null
            )
        }
    }

    fun clearSelection() {
        mutableState.update {
            it.copy(
                event = null
            )
        }
    }

    /**
     * Resets the isLoading flag that handleOpenLogin sets.
     */
    fun clearLoadingState() {
        mutableState.update {
            it.copy(
                isLoading = false,
                error = null
            )
        }
    }

    fun setSearchCriteria(searchCriteria: SearchCriteria) {
        // A reload is skipped only when a config exists and the criteria compare equal. While the
        // first load is still pending, config is null, so a repeated call with the same criteria
        // cancels it and starts over.
        if (state.value.webViewConfig != null && state.value.criteria == searchCriteria) {
            return
        }

        // Config and criteria are written together, so state never pairs a config with other
        // criteria. Newer criteria cancel a pending load, so an older config can't land last.
        webViewConfigJob?.cancel()
        webViewConfigJob = viewModelScope.launch {
            useCase.storeFilters()
            useCase.getResultListWebConfig(
                savedResultListUri = screenName,
                searchCriteria = searchCriteria
            ).let { config ->
                mutableState.update {
                    it.copy(
                        webViewConfig = config,
                        criteria = searchCriteria
                    )
                }
            }
        }
    }

    /**
     * Non-null fields from the bridge data override the current criteria, and null fields fall
     * back to them. Example: whatText "nurse", whereText null, radius 25.7, and current where "X"
     * give what "nurse", where "X" and radius 25 (toInt truncates). With no current criteria,
     * where becomes "" and radius becomes null. Because criteria change here but webViewConfig
     * does not, a later setSearchCriteria with these same criteria returns early.
     */
    private fun updateSearchCriteria(data: ResultListData) {
        val currentCriteria = state.value.criteria
        val what = data.whatText ?: currentCriteria?.what.orEmpty()
        val where = data.whereText ?: currentCriteria?.where.orEmpty()
        val radius = data.radius?.toInt() ?: currentCriteria?.radius

        val updatedCriteria = SearchCriteria(
            what = what,
            where = where,
            radius = radius
        )

        mutableState.update {
            it.copy(
                criteria = updatedCriteria,
                event = ResultListEvent.CriteriaChanged(updatedCriteria)
            )
        }
    }

    /**
     * Criteria are updated before the filter map is applied, and null filters become an empty map.
     */
    private suspend fun createJobAgent(event: WebBridgeEvent) {
        dataMapper.mapJobAgentSearch(event).let { data ->
            updateSearchCriteria(data)
            useCase.applyFilterMap(
                inputMap = data.selectedFilters.orEmpty(),
                functionName = ""
            )
        }
    }

    private fun handleLoadMore() {
    }

    /**
     * If jobAdId is missing, nothing happens: the use case is not reset and no event is set.
     */
    private fun handleOpenJobAd(event: WebBridgeEvent) {
        event.getData("jobAdId")?.let { jobAdId ->
            useCase.reset()
            mutableState.update {
                it.copy(
                    event = ResultListEvent.JobAdOpened(jobAdId)
                )
            }
        }
    }

    /**
     * Only raises isLoading, and clearLoadingState clears it.
     */
    private fun handleOpenLogin() {
        mutableState.update { it.copy(isLoading = true) }
    }

    /**
     * The current URL, or "" when it is null, is passed as functionName. FiltersChanged is set
     * only after the use case call returns.
     */
    private suspend fun handleRemoveFiltersEvent(event: WebBridgeEvent) {
        val mappedData = dataMapper.mapTrackingSearch(event)
        useCase.handleRemoveFilters(
            resultListData = mappedData,
            functionName = event.currentUrl.orEmpty()
        )
        mutableState.update {
            it.copy(
                event = ResultListEvent.FiltersChanged
            )
        }
    }

    private suspend fun handleSaveEvent(event: WebBridgeEvent) {
        dataMapper.mapJobAd(event).let { jobAd ->
            useCase.saveJobAdLocally(jobAd)
        }
    }

    private suspend fun handleSearchPerformed(event: WebBridgeEvent) {
        dataMapper.mapTrackingData(event).let { data ->
            useCase.saveSearchHistory(data)
        }
    }

    /**
     * Works the same way as the remove handler, but calls handleSetFilters.
     */
    private suspend fun handleSetFiltersEvent(event: WebBridgeEvent) {
        val mappedData = dataMapper.mapTrackingSearch(event)
        useCase.handleSetFilters(
            resultListData = mappedData,
            functionName = event.currentUrl.orEmpty()
        )
        mutableState.update {
            it.copy(
                event = ResultListEvent.FiltersChanged
            )
        }
    }

    /**
     * Events without a jobAdId are dropped silently.
     */
    private suspend fun handleUnsaveEvent(event: WebBridgeEvent) {
        val jobAdId = event.getData("jobAdId") ?: return
        useCase.removeSavedJobAd(jobAdId)
    }

    /**
     * Each plugin gets its own coroutine, so a slow suspending handler delays later events from
     * the same plugin only. An exception thrown by a handler ends that plugin's collector.
     */
    private fun subscribeToWebEvents() {
        viewModelScope.launch {
            resultListBridgePlugin.eventFlow.collect { event ->
                when (event.topicName) {
                    EVENT_LOADED_MORE -> handleLoadMore()
                    EVENT_CREATE_JOB_AGENT -> createJobAgent(event)
                    EVENT_SEARCH_PERFORMED -> handleSearchPerformed(event)
                    EVENT_OPEN_LOGIN -> handleOpenLogin()
                    else -> Unit
                }
            }
        }

        viewModelScope.launch {
            resultListJobAdBridgePlugin.eventFlow.collect { event ->
                when (event.topicName) {
                    EVENT_SAVE -> handleSaveEvent(event)
                    EVENT_OPEN -> handleOpenJobAd(event)
                    EVENT_UNSAVE -> handleUnsaveEvent(event)
                    else -> Unit
                }
            }
        }

        viewModelScope.launch {
            resultListFiltersBridgePlugin.eventFlow.collect { event ->
                when (event.topicName) {
                    EVENT_SET -> handleSetFiltersEvent(event)
                    EVENT_REMOVE -> handleRemoveFiltersEvent(event)
                    else -> Unit
                }
            }
        }
    }

    /**
     * Only screenName varies per instance, and the implementation supplies the other constructor
     * dependencies.
     */
    fun interface ResultListViewModelFactory {
        fun create(
            screenName: String
        ): ResultListViewModel
    }
}
