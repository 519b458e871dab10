/*
 * Drives the Discover recommendations screen by loading recommendations page by page through the
 * first-page and next-page use cases, which store listings in the local recommendations
 * repository. When a page completes, RecommendationsObserver advances the page counter, stores it
 * in the repository and requests persisted info for every stored listing ID. ListingsObserver then
 * writes the returned listings back and publishes a success state built from the repository. Save,
 * unsave, login and job-update streams feed the same path, first the repository and then the
 * screen state. All use cases are disposed in onCleared.
 */
package com.stepstone.base.presentation.discover.viewmodel

import androidx.lifecycle.LiveData
import com.stepstone.base.core.common.paging.PageNumberConverter
import app.model.ApplyStatusModel
import com.stepstone.base.data.model.JobListingModel
import com.stepstone.base.data.model.Listing
import com.stepstone.base.data.model.ListingIdMapper
import com.stepstone.base.data.model.ListingSaveRequest
import com.stepstone.base.data.model.UserRecommendationsModel
import com.stepstone.base.data.model.listing.save.ListingSaveSource
import app.repository.EventTrackingRepository
import com.stepstone.base.data.repository.RecommendationsLocalRepository
import app.repository.RemoteConfigPreferencesRepository
import com.stepstone.base.data.service.LoginEvents
import com.stepstone.base.domain.interactor.SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase
import com.stepstone.base.domain.interactor.SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCReloadJobsUseCase
import com.stepstone.base.domain.interactor.SCSaveOfferUseCase
import com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase
import com.stepstone.base.presentation.ArchiveApplicationDelegate
import com.stepstone.base.presentation.common.view.status.NetworkStatus
import com.stepstone.base.presentation.discover.view.adapter.factory.DiscoverItemModel
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.analytics.command.event.RecommendationsShownEvent.DiscoverEventType
import com.stepstone.base.util.rx.DefaultSubscriber
import com.stepstone.base.util.rx.RxObserver
import javax.inject.Inject

/**
 * Session and remote config dependencies go to the abstract base; archive behaviour is delegated
 * to the injected delegate, whose state is cleared in onCleared.
 */
class SCDiscoverViewModel @Inject constructor(
    userRecommendationsFirstPageUseCase: SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase,
    userRecommendationsNextPageUseCase: SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase,
    unSaveOfferUseCase: SCUnsaveOfferUseCase,
    saveOfferUseCase: SCSaveOfferUseCase,
    getPersistedInfoForOffersUseCase: SCGetPersistedInfoForOffersUseCase,
    listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    getUpdatedJobsIdsUseCase: SCGetUpdatedJobsIdsUseCase,
    reloadJobsUseCase: SCReloadJobsUseCase,
    getUpdatedSavedJobUseCase: SCGetUpdatedSavedJobUseCase,
    getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
    userRecommendationsLocalRepository: RecommendationsLocalRepository,
    remoteConfigPreferencesRepository: RemoteConfigPreferencesRepository,
    eventTrackingRepository: EventTrackingRepository,
    sessionUtil: SCSessionUtil,
    archiveApplicationFunctionalityDelegate: ArchiveApplicationDelegate
) : SCAbstractDiscoverViewModel(sessionUtil, remoteConfigPreferencesRepository), ArchiveApplicationDelegate by archiveApplicationFunctionalityDelegate {

    /**
     * Constructor parameters are kept as private fields so the inner observer classes and
     * onCleared can reach each use case and repository.
     */
    private val firstPageUseCase = userRecommendationsFirstPageUseCase
    private val nextPageUseCase = userRecommendationsNextPageUseCase
    private val unsaveOfferUseCase = unSaveOfferUseCase
    private val saveOfferUseCase = saveOfferUseCase
    private val persistedInfoUseCase = getPersistedInfoForOffersUseCase
    private val listenForLoginEventUseCase = listenForLoginEventUseCase
    private val updatedJobsIdsUseCase = getUpdatedJobsIdsUseCase
    private val reloadJobsUseCase = reloadJobsUseCase
    private val updatedSavedJobUseCase = getUpdatedSavedJobUseCase
    private val updatedApplyStatusUseCase = getUpdatedApplyStatusUseCase
    private val recommendationsRepository = userRecommendationsLocalRepository
    private val remoteConfigRepository = remoteConfigPreferencesRepository
    private val eventTrackingRepository = eventTrackingRepository

    /**
     * Because lazy caches the first value it reads, a later reassignment of screenState would not
     * reach observers of this property.
     */
    val userRecommendations: LiveData<ScreenState> by lazy { screenState }

    /**
     * Publishes a loading state with no model so the list shows a clean loading view rather than
     * stale recommendations, and only then requests page zero of the fresh state.
     */
    private fun startInitialLoad() {
        //Reset
        internalDataState = InternalDataState()

        //Set the relevant state to loading so we show loading for clean start
        screenState.b(
            ScreenState(
                userRecommendationsModel = null,
                previousNetworkStatusKind = NetworkStatus.NetworkStatusKind.LOADING
            )
        )
        // The observer gets loggedIn as its flag, which decides whether onComplete may track
        // and clear pending changes after this first page.
        fetchFirstPage()
    }

    /**
     * The IntTriple carries the page size from remote config, the current page and the window
     * size, in that order.
     */
    private fun fetchFirstPage() {
        firstPageUseCase.execute(
            RecommendationsObserver(loggedIn),
            IntTriple(remoteConfigRepository.getPageSize(), currentPage.toInt(), pageWindowSize)
        )
    }

    /**
     * Next pages always get an observer with loggedIn false. Their completion therefore never
     * tracks a refresh or shown recommendations, never clears pending changes, and their errors
     * never track a refresh.
     */
    private fun fetchNextPage() {
        nextPageUseCase.execute(
            RecommendationsObserver(false),
            IntTriple(remoteConfigRepository.getPageSize(), currentPage.toInt(), pageWindowSize)
        )
    }

    /**
     * mapNotNull drops IDs the repository can't resolve, so an unknown or empty ID list still runs
     * the persisted-info use case, with an empty list.
     */
    private fun loadPersistedListings(listingIds: List<String>) {
        val listings = listingIds.mapNotNull { recommendationsRepository.getListing(it) }
        persistedInfoUseCase.execute(ListingsObserver(), listings)
    }

    fun trackDiscoverRefresh() {
        eventTrackingRepository.trackDiscoverRefresh()
    }

    /**
     * Used by the job-update observers; it only reloads persisted info for the given IDs and never
     * refetches pages.
     */
    fun refreshListings(listingIds: List<String>) {
        loadPersistedListings(listingIds)
    }

    /**
     * Disposes all ten use cases this class executes, then clears the archive state held by the
     * delegate.
     */
    override fun onCleared() {
        super.onCleared()
        firstPageUseCase.dispose()
        nextPageUseCase.dispose()
        unsaveOfferUseCase.dispose()
        saveOfferUseCase.dispose()
        listenForLoginEventUseCase.dispose()
        persistedInfoUseCase.dispose()
        updatedJobsIdsUseCase.dispose()
        reloadJobsUseCase.dispose()
        updatedSavedJobUseCase.dispose()
        updatedApplyStatusUseCase.dispose()
        clearArchiveState()
    }

    /**
     * Starts three update streams, and each of them ends in refreshListings for the affected IDs.
     */
    fun subscribeToJobUpdates() {
        updatedJobsIdsUseCase.execute(UpdatedJobIdsObserver())
        updatedSavedJobUseCase.execute(UpdatedSavedJobObserver())
        updatedApplyStatusUseCase.execute(ApplyStatusObserver())
    }

    /**
     * Login changes reach LoginStateObserver, which may trigger a full reload.
     */
    fun subscribeToLoginEvents() {
        listenForLoginEventUseCase.execute(LoginStateObserver())
    }

    /**
     * A null value means no state has been published yet. The first load therefore starts only
     * once, and later calls keep the existing pages.
     */
    fun loadIfEmpty() {
        if (screenState.value == null)
            startInitialLoad()
    }

    fun reloadJobs() {
        reloadJobsUseCase.execute()
    }

    /**
     * Unlike loadIfEmpty, this always resets paging state and starts again from the first page.
     */
    fun reloadRecommendations() {
        startInitialLoad()
    }

    /**
     * Pending changes are cleared here only once allPagesLoaded holds. Otherwise they stay for the
     * next logged-in first-page completion, which tracks and clears them.
     */
    fun syncRecommendations() {
        if (allPagesLoaded && recommendationsRepository.hasPendingChanges()) {
            recommendationsRepository.clearPendingChanges()
        }
    }

    /**
     * The listing comes from the repository, so position must lie within its list. The ID list and
     * total count come from the last published state; with no model they are empty and 0. pageSize
     * is page size times window size, e.g. 20 × 3 = 60.
     */
    fun createAdapterFactory(position: Int): DiscoverItemModel {
        val listings = recommendationsRepository.getListings()
        val currentListing = listings[position]
        val currentLiveData = userRecommendations.value
        val totalRecommendationsCount = currentLiveData?.userRecommendationsModel?.listings?.size?.toLong() ?: 0L
        val listingIds = currentLiveData?.userRecommendationsModel?.listings?.let { ListingIdMapper.toIds(it) } ?: listOf()

        eventTrackingRepository.trackRecommendationClicked(currentListing.id, PageNumberConverter.convert(position))

        return DiscoverItemModel(
            listingIds = listingIds,
            adapterPosition = position,
            pageSize = remoteConfigRepository.getPageSize() * remoteConfigRepository.getPageWindowSize(),
            totalRecommendationsCount = totalRecommendationsCount,
            entryPoint = createDiscoverEntryPoint(position),
            currentListing = currentListing
        )
    }

    /**
     * When canLoadMore allows it, the current model is kept while the status switches to loading,
     * so already shown listings stay visible during the next-page fetch.
     */
    fun loadNextPage(forceLoad: Boolean = false) {
        val currentLiveData = screenState.value
        if (currentLiveData.canLoadMore(forceLoad)) {
            screenState.b(
                ScreenState(
                    userRecommendationsModel = currentLiveData!!.userRecommendationsModel,
                    previousNetworkStatusKind = NetworkStatus.NetworkStatusKind.LOADING
                )
            )
            fetchNextPage()
        }
    }

    /**
     * The tracked pageNumber is page size times the repository page, e.g. page size 20 and page 3
     * give 60, while pageName is the raw page as text.
     */
    fun trackRecommendationsShown(recommendations: List<JobListingModel>) {
        val currentPageNumber = recommendationsRepository.getPage()
        val pageNumber = remoteConfigRepository.getPageSize() * currentPageNumber

        eventTrackingRepository.trackRecommendationsShown(
            pageNumber = pageNumber,
            recommendations = recommendations.map { it.id.toInt() }.toTypedArray(),
            eventPage = DiscoverEventType.DISCOVER,
            pageName = currentPageNumber.toString()
        )
    }

    /**
     * Both branches flip isSaved and write the flipped listing to the repository without waiting
     * for the observer, so the list can show the new flag right away. Unsave results go to
     * PersistedInfoObserver and save results to SaveOfferObserver. On success each rebuilds state
     * from the repository; on error neither republishes state.
     */
    fun toggleSaved(listing: JobListingModel, position: Int) {
        if (listing.isSaved) {
            val updatedListing = listing.copy(isSaved = !listing.isSaved)
            unsaveOfferUseCase.execute(
                PersistedInfoObserver(),
                updatedListing
            )
            recommendationsRepository.updateListing(updatedListing)
        } else {
            val updatedListing = listing.copy(isSaved = !listing.isSaved)
            // Only saving carries an entry point, built from the item position, and the DISCOVER
            // save source.
            val saveRequest = ListingSaveRequest(updatedListing, createDiscoverEntryPoint(position), ListingSaveSource.DISCOVER)
            saveOfferUseCase.execute(
                SaveOfferObserver(),
                saveRequest
            )
            recommendationsRepository.updateListing(updatedListing)
        }
    }

    /**
     * Handles completion of both first-page and next-page fetches. loggedIn is fixed at
     * construction, so a login change during a request does not alter that request's tracking.
     */
    inner class RecommendationsObserver(private val loggedIn: Boolean) : DefaultSubscriber() {

        /**
         * pendingChanges is read before the page counter moves, because shouldFetchMore needs
         * currentPage still at 0. On a logged-in first page, no pending changes tracks a refresh,
         * while pending changes tracks shown recommendations and then clears them.
         */
        override fun onComplete() {
            val pendingChanges = recommendationsRepository.hasPendingChanges()
            if (shouldFetchMore(pendingChanges)) {
                trackDiscoverRefresh()
            }

            // Increments the page in internalDataState, e.g. 0 becomes 1 after the first page, and
            // stores currentPage in the repository so trackRecommendationsShown can read it back.
            internalDataState = internalDataState.copy(currentPage = internalDataState.currentPage + 1L)
            recommendationsRepository.setPage(currentPage.toInt())
            val recommendations = recommendationsRepository.getListings()
            // No screen state is published here. It comes from ListingsObserver once persisted
            // info for the stored listings has been merged.
            loadPersistedListings(ListingIdMapper.toIds(recommendations))

            // Evaluated after the increment, but this check uses no page test, so only loggedIn
            // and an explicit true for pending changes decide it.
            if (isLoggedInAndRefreshing(pendingChanges)) {
                trackRecommendationsShown(recommendations)
                recommendationsRepository.clearPendingChanges()
            }
        }

        /**
         * A copy of the last model is kept so already loaded listings stay visible next to the
         * error-derived status.
         */
        override fun onError(e: Throwable) {
            val userRecommendationsModel = screenState.value?.userRecommendationsModel?.copy()
            screenState.b(
                ScreenState(
                    userRecommendationsModel = userRecommendationsModel,
                    previousNetworkStatusKind = NetworkStatus.fromError(e)
                )
            )
            // Refresh tracking on error happens only for a logged-in request made while
            // currentPage is 0.
            if (canRetry()) {
                trackDiscoverRefresh()
            }
        }

        /**
         * Comparing with true treats a null pendingChanges as no pending changes.
         */
        private fun isLoggedInAndRefreshing(pendingChanges: Boolean?) = loggedIn && (pendingChanges == true)

        private fun canRetry() = loggedIn && isFirstPage()

        /**
         * Reads the outer currentPage on each call, so the answer depends on whether onComplete
         * has already incremented it.
         */
        private fun isFirstPage() = 0L == currentPage

        /**
         * Requires pendingChanges to be exactly false, so a null value skips refresh tracking.
         */
        private fun shouldFetchMore(pendingChanges: Boolean?) = loggedIn && pendingChanges == false && isFirstPage()
    }

    /**
     * Receives unsave results. On success it rebuilds the model from the repository; on error it
     * publishes nothing.
     */
    inner class PersistedInfoObserver : DefaultSubscriber() {
        override fun onComplete() {
            recordSuccess()
        }

        override fun onError(e: Throwable) {
            k.a.a.a(e, "Could not fetch persisted info!")
        }

        /**
         * isLastPageLocallyPresent is copied from the freshly built model into the state so both
         * agree.
         */
        private fun recordSuccess() {
            val recommendations = recommendationsRepository.getListings()
            val userRecommendationsModel = UserRecommendationsModel(
                listings = recommendations,
                pageWindowSize = pageWindowSize,
                currentPage = currentPage,
                pageSize = pageSize
            )
            screenState.b(
                ScreenState(
                    userRecommendationsModel = userRecommendationsModel,
                    previousNetworkStatusKind = NetworkStatus.SuccessKind.SUCCESS,
                    isLastPageLocallyPresent = userRecommendationsModel.isLastPageLocallyPresent
                )
            )
        }
    }

    /**
     * Receives save results and follows the same success path as PersistedInfoObserver.
     */
    inner class SaveOfferObserver : DefaultSubscriber() {

        override fun onComplete() {
            recordSuccess()
        }

        override fun onError(e: Throwable) {
            k.a.a.a(e, "Could not save an offer!")
        }

        private fun recordSuccess() {
            val recommendations = recommendationsRepository.getListings()
            val userRecommendationsModel = UserRecommendationsModel(
                listings = recommendations,
                pageWindowSize = pageWindowSize,
                currentPage = currentPage,
                pageSize = pageSize
            )
            screenState.b(
                ScreenState(
                    userRecommendationsModel = userRecommendationsModel,
                    previousNetworkStatusKind = NetworkStatus.SuccessKind.SUCCESS,
                    isLastPageLocallyPresent = userRecommendationsModel.isLastPageLocallyPresent
                )
            )
        }
    }

    /**
     * Each persisted listing in onSuccess overwrites its stored copy before state is rebuilt, so
     * the shown saved and apply flags come from persisted data.
     */
    inner class ListingsObserver : h.b.k0.f_2<List<JobListingModel>>() {
        override fun onSuccess(litingItemModels: List<JobListingModel>) {
            litingItemModels.forEach { updatedListing ->
                recommendationsRepository.updateListing(updatedListing)
            }
            recordSuccess()
        }

        override fun onError(e: Throwable) {
            k.a.a.a(e, "Could not fetch persisted info!")
        }

        private fun recordSuccess() {
            val recommendations = recommendationsRepository.getListings()
            val userRecommendationsModel = UserRecommendationsModel(
                listings = recommendations,
                pageWindowSize = pageWindowSize,
                currentPage = currentPage,
                pageSize = pageSize
            )
            screenState.b(
                ScreenState(
                    userRecommendationsModel = userRecommendationsModel,
                    previousNetworkStatusKind = NetworkStatus.SuccessKind.SUCCESS,
                    isLastPageLocallyPresent = userRecommendationsModel.isLastPageLocallyPresent
                )
            )
        }
    }

    /**
     * Reloads only when the login flag actually changes, so repeated events with the same state do
     * nothing. loggedIn is set before the reload, so the new first-page observer gets the new
     * flag.
     */
    inner class LoginStateObserver : RxObserver<LoginEvents.LoginEvent>() {
        override fun onNext(event: LoginEvents.LoginEvent) {
            if (loggedIn != event.isLoggedIn) {
                loggedIn = event.isLoggedIn
                reloadRecommendations()
            }
        }
    }

    /**
     * Updated IDs are ignored while currentPage is 0, e.g. before the first page has completed.
     */
    inner class UpdatedJobIdsObserver : RxObserver<List<String>>() {
        override fun onNext(jobsIds: List<String>) {
            if (currentPage > 0L) {
                refreshListings(jobsIds)
            }
        }
    }

    /**
     * A saved-state change refreshes that single listing whatever page is loaded.
     */
    inner class UpdatedSavedJobObserver : RxObserver<Listing>() {
        override fun onNext(listing: Listing) {
            refreshListings(listOf(listing.id))
        }
    }

    /**
     * The refresh runs only when the wrapper's check passes. listingId is asserted non-null with
     * !!, so a status without a listing ID throws here.
     */
    inner class ApplyStatusObserver : RxObserver<g.f.a.a<ApplyStatusModel>>() {
        override fun onNext(wrappedApplyStatusModel: g.f.a.a<ApplyStatusModel>) {
            if (wrappedApplyStatusModel.f()) {
                val applyStatus = wrappedApplyStatusModel.e()
                k.a.a.a("Apply status changed. Event: applyStatusModel. Refreshing recommendations.")
                refreshListings(listOf(applyStatus.listingId!!))
            }
        }
    }
}
