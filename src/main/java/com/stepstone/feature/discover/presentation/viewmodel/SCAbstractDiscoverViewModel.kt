/*
 * Holds state shared by discover view models: a live screen state, an immutable paging record, and
 * the login status. shouldLoad decides from the latest screen state whether another page may be
 * requested. createPageEvent builds the tracking event for a page index.
 */
package com.stepstone.feature.discover.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import event.PageEvent

import com.stepstone.base.util.SCSessionUtil

import javax.inject.Inject

import model.ListingUiState

import network.NetworkStatus

import tracking.PositionMapper

open class SCAbstractDiscoverViewModel @Inject constructor(
    sessionUtil: SCSessionUtil,
) : ViewModel() {

    companion object {
    }

    /**
     * Holds null until a state is posted, and shouldLoad returns false for a null state.
     */
    internal val mutableScreenState: MutableLiveData<ScreenState> = MutableLiveData()
    internal var internalDataState = InternalDataState()

    /**
     * Read once from the session at construction, so a later login or logout is not reflected
     * unless this is reassigned.
     */
    var isLoggedIn: Boolean = sessionUtil.isLoggedIn()

    /**
     * Computed from internalDataState on every read.
     */
    internal val currentPage: Long
        get() = internalDataState.currentPage

    internal val pageSize = 50
    internal var isLoading = false
    internal val debounceMillis: Long = 5L

    //region : User Recommendations

    protected fun shouldLoad(state: ScreenState?, force: Boolean) =
        state != null &&
                !state.allPagesLoaded && (state.networkStatus == NetworkStatus.Idle || force)

    //endregion

    //region: Helpers

    fun createPageEvent(page: Int) = PageEvent(
        "discover-page_user-recommender",
        "Discover",
        PositionMapper.toTrackingPosition(page)
    )

    //endregion

    data class ScreenState(
        val userRecommendationsModel: ListingUiState?,
        val networkStatus: NetworkStatus,
        val allPagesLoaded: Boolean = false
    )

    class PageWindow(
        val limit: Int,
        private val currentPage: Int,
        val offset: Int
    )

    sealed interface PositionItem {
        class Impl(val position: Int) : PositionItem
    }
    /**
     * Immutable, so the page only advances when a new copy is assigned to internalDataState.
     */
    data class InternalDataState(val currentPage: Long = 0)
}
