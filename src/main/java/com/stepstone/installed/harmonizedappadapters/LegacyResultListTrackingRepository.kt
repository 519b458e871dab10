/*
 * Forwards result-list analytics calls to the tracking use cases. Screen calls become save-click
 * tracking and user-id calls become unsave-click tracking, while generic events are dropped.
 * saveSettings reports the displayed job-ad ids together with the current search parameters.
 */
package com.stepstone.installed.harmonizedappadapters

import com.stepstone.base.domain.interactor.ResultListTrackingUseCase
import com.stepstone.feature.resultlist.domain.SearchResultTrackingUseCase
import com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase
import app.tracking2.AnalyticsService
import jobad.model.ResultListData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class LegacyResultListTrackingRepository @Inject constructor(
    private val searchParamsUseCase: SearchParamsUseCase,
    private val resultListTrackingUseCase: ResultListTrackingUseCase,
    private val searchResultListTrackingUseCase: SearchResultTrackingUseCase
) : AnalyticsService {
    /**
     * The screen string is passed unchanged as the argument to save-click tracking.
     */
    override suspend fun trackScreen(screen: String) {
        resultListTrackingUseCase.trackSaveClickAction(screen)
    }

    override suspend fun trackEvent(event: Map<String, String>) {
        // Events are not tracked here.
    }

    override suspend fun setUserId(id: String) {
        resultListTrackingUseCase.trackUnSaveClickAction(id)
    }

    /**
     * A null id list is reported as empty and a null result count as 0, so tracking receives
     * non-null values.
     */
    override suspend fun saveSettings(result: ResultListData) {
        val searchModel = searchParamsUseCase.searchModel

        val jobAdIdList = result.jobAdIds.orEmpty()

        val resultsReturned = result.resultsReturned ?: 0

        searchResultListTrackingUseCase.trackSearchResultIdsDisplayed(
            searchParams = searchModel,
            displayedItemsIds = jobAdIdList,
            totalCount = resultsReturned
        )
    }
}
