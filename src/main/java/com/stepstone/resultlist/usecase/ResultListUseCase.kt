/*
 * Coordinates the result-list screen between a JavaScript bridge, the analytics service and
 * address building. getResultListWebConfig takes the bridge's current URL, has
 * ResultListNetworkRepository build or reuse the address, adds the Adobe identity and wraps the
 * result with screen metadata. The filter handlers forward the selected filters to the bridge and
 * then send a search event built from the same ResultListData. Saving and removing a job ad each
 * call the bridge first and the analytics service second.
 */
package com.stepstone.resultlist.usecase

import com.stepstone.base.core.tracking.web.AdobeCatalystWebTrackingProvider
import com.stepstone.resultlist.repository.networking.ResultListNetworkRepository
import js.bridge.JsBridge
import logging.Logger
import jobad.model.JobAdDetails
import jobad.model.ResultListData
import jobad.model.SearchCriteria
import app.tracking2.AnalyticsService
import app.webview6.WebViewConfig
import app.webview6.WebViewScreenMetaData
import javax.inject.Inject

class ResultListUseCase @Inject constructor(
    private val networkRepository: ResultListNetworkRepository,
    private val trackingRepository: AnalyticsService,
    private val localRepository: JsBridge,
    private val webTrackingProvider: AdobeCatalystWebTrackingProvider
) {
    suspend fun saveSearchHistory(searchConfig: ResultListData) =
        trackingRepository.saveSettings(searchConfig)

    /**
     * A null functionName is sent as an empty string. Called with no arguments, the request
     * carries an empty map.
     */
    suspend fun storeFilters(filters: Map<String, String> = emptyMap(), functionName: String? = null) =
        localRepository.sendGetRequest(filters, functionName.orEmpty())

    /**
     * applyFilterMap reduces the selected filters to a single type-to-id pair before the post, and
     * the full data is tracked afterwards.
     */
    internal suspend fun handleSetFilters(resultListData: ResultListData, functionName: String) {
        val inputMap = resultListData.selectedFilters.orEmpty()
        applyFilterMap(inputMap, functionName)
        trackSearch(resultListData)
    }

    fun reset() {
        // Nothing to reset
    }

    /**
     * savedResultListUri only becomes the screen name. Reuse of an address comes from the bridge's
     * current URL, and a null URL becomes an empty string, which leads to a freshly built address.
     */
    internal suspend fun getResultListWebConfig(savedResultListUri: String, searchCriteria: SearchCriteria): WebViewConfig {
        val savedUrl = localRepository.currentUrl().orEmpty()
        val finalUri = networkRepository.buildResultListUri(searchCriteria = searchCriteria, savedUrl = savedUrl)

        // Add the Adobe identity needed for web tracking
        val uriWithCookies = webTrackingProvider.appendAdobeSiteCatalystIdentityForUri(finalUri.uri)

        return WebViewConfig(
            uri = finalUri.withUri(uriWithCookies).uri,
            screenMetaData = WebViewScreenMetaData(
                screenName = savedResultListUri,
                eventNamePrefix = WEB_VIEW_SCREEN_NAME_RESULT_LIST
            )
        )
    }

    /**
     * A null argument does nothing. An IllegalArgumentException from the dispatch or the tracking
     * is logged and not rethrown, so if the dispatch throws, no screen is tracked.
     */
    internal suspend fun saveJobAdLocally(jobAdDetails: JobAdDetails?) {
        if (jobAdDetails == null) return
        try {
            localRepository.dispatchEvent(jobAdDetails)
            trackFilterRemoval(jobAdDetails.id)
        } catch (exception: IllegalArgumentException) {
            Logger.error(exception, "Failed to save job ad locally: Invalid job ad details")
        }
    }

    private suspend fun untrackJobAd(jobAdId: String) = trackingRepository.setUserId(jobAdId)

    /**
     * A null id skips both calls. Otherwise the bridge is told first, and the id is then passed to
     * setUserId.
     */
    suspend fun removeSavedJobAd(jobAdId: String?) {
        jobAdId?.run {
            localRepository.handleMessage(this)
            untrackJobAd(this)
        }
    }

    /**
     * Needs both the "type" and "id" keys. For example, {type=city, id=42} becomes {city=42}, a
     * map missing either key sends an empty map, and all other keys are dropped.
     */
    suspend fun applyFilterMap(inputMap: Map<String, String>, functionName: String) {
        val formattedMap = inputMap["type"]?.let { type ->
            inputMap["id"]?.let { id ->
                mapOf(type to id)
            }
        } ?: emptyMap()

        localRepository.sendPostRequest(formattedMap, functionName)
    }

    internal suspend fun handleRemoveFilters(resultListData: ResultListData, functionName: String) {
        val inputMap = resultListData.selectedFilters.orEmpty()
        // With no selected filters the function name is blanked, so an empty map with "remove" is
        // sent as an empty map with an empty name.
        val name = functionName.takeIf { inputMap.isNotEmpty() }.orEmpty()

        storeFilters(inputMap, name)
        trackSearch(resultListData)
    }


    /**
     * Keyword and location always appear, with placeholder text when they are null. Results,
     * radius, type and filters appear only when they are non-null, and list position is always the
     * fixed value.
     */
    private fun buildTrackingMap(searchConfig: ResultListData): Map<String, String> =
        mutableMapOf<String, String>().apply {
            searchConfig.resultsReturned?.let { put("search.resultsreturned", it.toString()) }
            put("search.keyword", searchConfig.whatText ?: NONE_KEYWORD_TEXT_SEARCH_WHAT)
            put("search.location", searchConfig.whereText ?: NONE_KEYWORD_TEXT_SEARCH_WHERE)
            searchConfig.radius?.let { put("search.radius", it.toString()) }
            searchConfig.searchType?.let { put("search.type", it) }
            searchConfig.searchFilters?.let { put("search.filters", it) }
            put("search.listposition", DEFAULT_LIST_POSITION)
        }

    private suspend fun trackFilterRemoval(jobAdId: String) {
        trackingRepository.trackScreen(jobAdId)
    }

    private suspend fun trackSearch(searchConfig: ResultListData) {
        val trackingMap = buildTrackingMap(searchConfig)
        trackingRepository.trackEvent(trackingMap)
    }

    companion object {
        private const val DEFAULT_LIST_POSITION = "1_resultList"
        private const val NONE_KEYWORD_TEXT_SEARCH_WHAT = "none_keyword_what"
        private const val NONE_KEYWORD_TEXT_SEARCH_WHERE = "none_keyword_where"
        private const val WEB_VIEW_SCREEN_NAME_RESULT_LIST = "resultList"
    }
}
