/*
 * Builds "resultlist" link events for search results and sends them through the EventDispatcher.
 * The two display methods switch to the dispatcher's primaryAction context. Each turns the search
 * params plus either a loaded result list or a list of shown ids into a SearchEventTrackingInfo.
 * The selection method takes a ready SearchEventTrackingInfo instead. All three go through
 * buildSearchResultEvent. There, the event name is chosen from the info's totalItemsCount, while
 * the reported job count is a separate string from the caller, so the two can differ.
 */
package com.stepstone.feature.resultlist.domain

import app.joblist.JobSearchListModel
import app.model.SearchParamsModel
import app.model.SearchResultsModel
import app.screen.ScreenComponents
import app.tracking6.EventDispatcher
import app.tracking6.TrackingProvider
import com.stepstone.base.core.offerlist.domain.ListItem
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper
import com.stepstone.base.domain.searchtracking.GetSearchSourceUseCase
import kotlinx.coroutines.withContext
import javax.inject.Inject
import savedjobs.withPageHierarchy
import tealium3.TealiumEvent
import tealium3.linkEvent
import tealium3.withData
import tealium3.withDatalayerUpdate
import tealium3.withEventNames
import tracking.SearchEventTrackingInfo

class SearchResultTrackingUseCase @Inject constructor(
    private val trackingEnvironment: EventDispatcher,
    private val dispatcher: ScreenComponents,
    private val recentSearchAlertFilterMapper: SCRecentSearchAlertFilterMapper,
    private val getSearchSourceUseCase: GetSearchSourceUseCase,
) {
    /**
     * The reported count and totalItemsCount both come from allMainOffersSize, so the event name
     * and "searchResultsTotalJobCount" always agree on this path.
     */
    suspend fun trackSearchResultDisplayed(
        searchParams: SearchParamsModel,
        searchResultsData: JobSearchListModel
    ) = withContext(dispatcher.primaryAction) {
        val searchData = createSearchData(searchParams, searchResultsData)
        val renderEventsTotalCount = searchResultsData.allMainOffersSize.toString()
        val renderEvent = buildSearchResultEvent(searchData, renderEventsTotalCount)
        trackingEnvironment.dispatch(renderEvent)
    }
    /**
     * The event name follows the size of displayedItemsIds, while totalCount is only reported. For
     * example, an empty id list with totalCount 50 gives "searchNoResult" with a total job count
     * of "50".
     */
    suspend fun trackSearchResultIdsDisplayed(
        searchParams: SearchParamsModel,
        displayedItemsIds: List<String>,
        totalCount: Int,
    ) = withContext(dispatcher.primaryAction) {
        val searchData = createSearchDataFromIds(searchParams, displayedItemsIds)
        val renderEventsTotalCount = totalCount.toString()
        val renderEvent = buildSearchResultEvent(searchData, renderEventsTotalCount)
        trackingEnvironment.dispatch(renderEvent)
    }
    /**
     * Unlike the display methods, this one does not switch context and runs on the caller's
     * context. The event name comes from searchEventTrackingInfo.totalItemsCount, not from
     * searchResultsData.
     */
    suspend fun trackSearchResultSelected(
        searchResultsData: SearchResultsModel,
        searchEventTrackingInfo: SearchEventTrackingInfo,
    ) {
        val selectionEventTotalCount = searchResultsData.data.allMainOffersSize.toString()
        val selectionEvent = buildSearchResultEvent(searchEventTrackingInfo, selectionEventTotalCount)
        trackingEnvironment.dispatch(selectionEvent)
    }
    private fun createSearchData(
        searchParams: SearchParamsModel,
        searchResultsData: JobSearchListModel,
    ): SearchEventTrackingInfo {
        // hasSectors is true when any criteria are set. Listing ids are taken only from
        // ListItem.Offer entries, so other item kinds in the list are skipped.
        // recommendedItemsCount and mpsEnabled are fixed.
        return SearchEventTrackingInfo(
            whatDescription = searchParams.searchCriteriaModel.what.description,
            whereDescription = searchParams.searchCriteriaModel.where,
            whatType = searchParams.searchCriteriaModel.what.type,
            whereRadius = searchParams.searchCriteriaModel.radius,
            hasSectors = !searchParams.searchCriteriaModel.criteria.isEmpty(),
            filtersInfo = recentSearchAlertFilterMapper.toAlertFilter(searchParams.searchCriteriaModel.criteria),
            availableListingServerIds = searchResultsData.items.filterIsInstance<ListItem.Offer>().map { it.itemModel.offerId },
            totalItemsCount = searchResultsData.allMainOffersSize,
            recommendedItemsCount = 0,
            sortKey = searchParams.sortKey,
            source = getSearchSourceUseCase.getSearchSource(),
            mpsEnabled = false,
        )
    }
    private fun createSearchDataFromIds(
        searchParams: SearchParamsModel,
        displayedItemsIds: List<String>,
    ): SearchEventTrackingInfo {
        // This matches createSearchData except that the ids and totalItemsCount come from the
        // shown ids. Three shown ids give totalItemsCount 3, whatever the full result size is.
        return SearchEventTrackingInfo(
            whatDescription = searchParams.searchCriteriaModel.what.description,
            whereDescription = searchParams.searchCriteriaModel.where,
            whatType = searchParams.searchCriteriaModel.what.type,
            whereRadius = searchParams.searchCriteriaModel.radius,
            hasSectors = !searchParams.searchCriteriaModel.criteria.isEmpty(),
            filtersInfo = recentSearchAlertFilterMapper.toAlertFilter(searchParams.searchCriteriaModel.criteria),
            availableListingServerIds = displayedItemsIds,
            totalItemsCount = displayedItemsIds.size.toLong(),
            recommendedItemsCount = 0,
            sortKey = searchParams.sortKey,
            source = getSearchSourceUseCase.getSearchSource(),
            mpsEnabled = false,
        )
    }
    private fun buildSearchResultEvent(
        searchEventTrackingInfo: SearchEventTrackingInfo,
        totalCount: String,
    ): TealiumEvent {
        // Only these three trackers receive the event.
        val providers = setOf(
            TrackingProvider.adobe,
            TrackingProvider.ssa,
            TrackingProvider.adjust,
        )
        // Empty keyword or location strings are sent as "noValue", and the page number is always
        // "1". The landing page type marks each present value. For example, whatType null, keyword
        // "java" and location "" give "-|KW|-".
        return linkEvent("resultlist", supportedTrackers = providers)
            .withDatalayerUpdate(true)
            .withEventNames(
                if (searchEventTrackingInfo.totalItemsCount == 0L) listOf("searchNoResult")
                else listOf("searchWithResult")
            )
            .withData(
                "componentKeywordsSearched",
                searchEventTrackingInfo.whatDescription.takeIf { it.isNotEmpty() } ?: "noValue"
            )
            .withData(
                "componentLocationSearched",
                searchEventTrackingInfo.whereDescription.takeIf { it.isNotEmpty() } ?: "noValue"
            )
            .withData("searchResultsViewSource", searchEventTrackingInfo.source)
            .let {
                // The radius key is added only for a positive radius. A radius of 25 sends "25",
                // while 0 or a negative value leaves the key out and keeps the event unchanged.
                searchEventTrackingInfo.whereRadius
                    .takeIf { radius -> radius > 0 }
                    ?.let { radius -> it.withData("searchResultsRadiusSearched", radius.toString()) }
                    ?: it
            }
            .withData(
                "searchResultsLandingPageType",
                buildLandingPageType(
                    searchEventTrackingInfo.whatType,
                    searchEventTrackingInfo.whatDescription,
                    searchEventTrackingInfo.whereDescription
                )
            )
            .withData("searchResultsDisplayedPageNumber", "1")
            .withData("searchResultsTotalJobCount", totalCount)
            .withData("componentDisplayedJobIds", searchEventTrackingInfo.availableListingServerIds)
            .withPageHierarchy()
    }
    // Three "|"-separated slots, each "-" when the corresponding value is null or empty
    private fun buildLandingPageType(whatType: String?, whatDesc: String?, whereDesc: String?): String =
        "${if (whatType.isNullOrEmpty()) "-" else "JT"}|" +
            "${if (whatDesc.isNullOrEmpty()) "-" else "KW"}|" +
            if (whereDesc.isNullOrEmpty()) "-" else "LO"
}
