/*
 * Drives a screen of job listings taken from a saved alert: it loads the alert, then loads its
 * listings page by page, and publishes the combined result as one ScreenState. Calling start or
 * reload leads to loadAlert, which may initialize the app first. AlertLoadObserver then stores the
 * alert and calls loadFirstPage, and FirstPageObserver and NextPageObserver build or merge the
 * AlertListingsResult. The observers share two pieces of state: mutableScreenState, whose current
 * value each handler reads back to build the next state, and internalDataState, which holds the
 * page counter and the loaded alert. Save toggles, seen marks and the job and saved-job update
 * streams all end by rewriting the offers inside the current state, so they expect listings to be
 * loaded already.
 */
package com.stepstone.base.presentation.searchresult.alert.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.p
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.initializer.InitializerConfig
import com.stepstone.base.core.event.login.LoginEvent
import com.stepstone.base.core.model.Alert
import com.stepstone.base.core.model.AlertListingsResult
import app.model.ApplyStatusModel
import com.stepstone.base.core.model.JobListingModel
import com.stepstone.base.core.model.Listing
import com.stepstone.base.core.model.ListingSaveRequest
import com.stepstone.base.core.model.SearchEventType
import com.stepstone.base.core.model.tracking.SaveOfferSource
import com.stepstone.base.core.model.tracking.SearchResultsDataModel
import com.stepstone.base.core.model.tracking.SearchTrackingData
import com.stepstone.base.core.repository.AppIndexingRepository
import app.repository.EventTrackingRepository
import app.repository.PageViewTrackingRepository
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase
import com.stepstone.base.domain.interactor.SCInitApplicationUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCLoadAlertListingsUseCase
import com.stepstone.base.domain.interactor.SCLoadAlertUseCase
import com.stepstone.base.domain.interactor.SCMarkListingAsSeenUseCase
import com.stepstone.base.domain.interactor.SCReloadJobsUseCase
import com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase
import com.stepstone.base.domain.interactor.SCSaveOfferUseCase
import com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase
import com.stepstone.base.notification.model.NotificationTransferObject
import com.stepstone.base.presentation.ArchiveApplicationDelegate
import com.stepstone.base.presentation.common.view.network.NetworkStatus
import com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration.SearchResultsFromAlertModel
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.DefaultSubscriber
import com.stepstone.base.util.rx.RxObserver
import com.stepstone.base.util.rx.RxSingleObserver
import javax.inject.Inject

/**
 * Implements ArchiveApplicationDelegate by delegating to the injected
 * archiveApplicationFunctionalityDelegate, so its members forward there; onCleared ends by calling
 * clearArchiveApplication on it.
 */
class SCJobSearchResultListFromAlertViewModel @Inject constructor(
    private val pageViewTrackingRepository: PageViewTrackingRepository,
    private val loadListingsUseCase: SCLoadAlertListingsUseCase,
    private val loadAlertUseCase: SCLoadAlertUseCase,
    private val initApplicationUseCase: SCInitApplicationUseCase,
    private val resetNewOffersCountForAlertUseCase: SCResetNewOffersCountForAlertUseCase,
    private val unSaveOfferUseCase: SCUnsaveOfferUseCase,
    private val saveOfferUseCase: SCSaveOfferUseCase,
    private val getPersistedInfoForOffersUseCase: SCGetPersistedInfoForOffersUseCase,
    private val getUpdatedJobsIdsUseCase: SCGetUpdatedJobsIdsUseCase,
    private val getUpdatedSavedJobUseCase: SCGetUpdatedSavedJobUseCase,
    private val reloadJobsUseCase: SCReloadJobsUseCase,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
    private val markListingAsSeenUseCase: SCMarkListingAsSeenUseCase,
    private val recentSearchAlertFilterMapper: SCRecentSearchAlertFilterMapper,
    private val eventTrackingRepository: EventTrackingRepository,
    private val sessionUtil: SCSessionUtil,
    private val appIndexingRepository: AppIndexingRepository,
    private val archiveApplicationFunctionalityDelegate: ArchiveApplicationDelegate
) : ViewModel(), ArchiveApplicationDelegate by archiveApplicationFunctionalityDelegate {

    val mutableScreenState: p<ScreenState> = p()
    /**
     * Replaced, never mutated, through copy. currentPage counts the pages received so far (0
     * before the first page arrives), and alertModel stays null until AlertLoadObserver succeeds.
     */
    var internalDataState: InternalDataState = InternalDataState()
    /**
     * Exposes the same object as mutableScreenState, typed as LiveData for readers outside this
     * class.
     */
    val searchResults: LiveData<ScreenState> by lazy { mutableScreenState }
    /**
     * Read once at construction, then updated by LoginEventObserver on a change and by
     * PersistedInfoObserver on each success.
     */
    var isLoggedIn = sessionUtil.isUserLoggedIn()
    /**
     * Starts at -1 and is incremented once per accepted save toggle, before the request is sent.
     * Because -1 % 5 is -1 in Kotlin, shouldShowLoginPrompt is false until the first toggle.
     */
    private var offersShownSinceLastPrompt: Int = -1
    /**
     * Ids with a save or unsave request in flight. An id is removed on both completion and error,
     * so the user can toggle it again after a failure.
     */
    private var pendingListingIds = HashSet<String>()
    var lastAlertId: String? = null

    val currentPage: Long
        get() = internalDataState.currentPage

    val alertServerId: Long?
        get() = internalDataState.alertModel?.criteria?.serverId

    val isAlertActive: Boolean
        get() = internalDataState.alertModel?.criteria?.isActive ?: true

    fun start(
            alertId: String,
            entryPoint: SCSearchResultsScreenEntryPoint.Alerts,
            fromPushNotification: Boolean,
            notification: NotificationTransferObject?
    ) {
        // Loads only while no state has been set yet, so a later start call on the same instance
        // keeps the existing results. The push-notification reset and tracking below still run on
        // every call.
        if (mutableScreenState.value == null) {
            loadAlert(alertId, entryPoint, fromPushNotification)
        }
        if (fromPushNotification) {
            resetNewOffersCountForAlertUseCase.reset(alertId)
            if (notification != null) {
                eventTrackingRepository.trackNotificationOpened(notification)
            }
        }
    }

    fun reload(alertId: String, entryPoint: SCSearchResultsScreenEntryPoint.Alerts) {
        // Always takes the non-push path, so app initialization is skipped and the alert is loaded
        // directly.
        loadAlert(alertId, entryPoint, false)
    }

    fun requestNextPage(force: Boolean = false) {
        val screenState = mutableScreenState.value
        // The Loading status set here makes canLoadNextPage fail until NextPageObserver replaces
        // it, which blocks duplicate page requests while one is in flight.
        if (canLoadNextPage(screenState, force)) {
            mutableScreenState.b(ScreenState(screenState!!.searchResults, NetworkStatus.Loading))
            loadNextPage()
        }
    }

    fun toggleSavedState(listingItemModel: JobListingModel?) {
        // The null check is repeated so Kotlin smart-casts listingItemModel for the lines below.
        if (canToggleSavedState(listingItemModel) && listingItemModel != null) {
            pendingListingIds.add(listingItemModel.id)
            offersShownSinceLastPrompt++
            if (listingItemModel.isSaved) {
                // The observer receives the listing with its target saved flag. It writes that
                // copy into the state only if the request succeeds, so a failure leaves the old
                // flag on screen.
                val updatedListing = listingItemModel.copy(isSaved = !listingItemModel.isSaved)
                unSaveOfferUseCase.execute(UnsaveOfferObserver(updatedListing), updatedListing)
            } else {
                val updatedListing = listingItemModel.copy(isSaved = !listingItemModel.isSaved)
                // The save request carries the flipped listing and SearchResults as its source;
                // the second argument is passed as null.
                val saveRequest = ListingSaveRequest(updatedListing, null, SaveOfferSource.SearchResults)
                saveOfferUseCase.execute(SaveOfferObserver(updatedListing), saveRequest)
            }
        }
    }

    fun createListingScreenConfiguration(
            offer: JobListingModel,
            position: Int,
            alertId: String
    ): SearchResultsFromAlertModel {
        // Falls back to 0 for the total count, the server id and an empty id list when no results
        // or alert are loaded yet.
        val totalCount = searchResults.value?.searchResults?.offers?.totalCount ?: 0L
        val serverId = alertServerId ?: 0L
        val offerIds = searchResults.value?.searchResults?.offers?.offerIds ?: emptyList()
        // The fourth argument is currentPage times 50; for example, after the first page and one
        // next page, currentPage is 2 and the value is 100.
        return SearchResultsFromAlertModel(offerIds, position, currentPage * 50L, totalCount, alertId, serverId, offer)
    }

    fun markListingAsSeen(listingLocalId: String, listingServerId: String) {
        // The seen mark is written by local id, but the follow-up refresh in MarkSeenObserver
        // looks the offer up by its server id.
        markListingAsSeenUseCase.execute(
                MarkSeenObserver(listingServerId),
                SCMarkListingAsSeenUseCase.Params(listingLocalId)
        )
    }

    fun trackScreen(screenName: String, isFirstVisit: Boolean) {
        pageViewTrackingRepository.trackPageView(screenName, isFirstVisit)
        // A first visit is tracked twice: as a normal page view and as a first page view.
        if (isFirstVisit) {
            pageViewTrackingRepository.trackFirstPageView(screenName)
        }
    }

    fun startAppIndexing(listing: Listing?) {
        if (listing != null) {
            // A listing with a null title throws here; a null listing is skipped.
            appIndexingRepository.startIndexing(listing.id, listing.title!!)
        }
    }

    fun stopAppIndexing(listing: Listing?) {
        if (listing != null) {
            appIndexingRepository.stopIndexing(listing.id, listing.title!!)
        }
    }

    /**
     * Starts three update streams. Job ids and saved-job updates refresh offers through
     * updateOffersInState, and apply-status updates trigger refreshOffers. JobsIdsObserver ignores
     * ids until the first page has loaded.
     */
    fun subscribeToUpdates() {
        getUpdatedJobsIdsUseCase.execute(JobsIdsObserver())
        getUpdatedSavedJobUseCase.execute(ListingObserver())
        getUpdatedApplyStatusUseCase.execute(ApplyStatusObserver())
    }

    fun listenForLoginEvents() {
        listenForLoginEventUseCase.execute(LoginEventObserver())
    }

    fun refreshOffers() {
        reloadJobsUseCase.execute()
    }

    /**
     * Calls dispose on the use cases this view model runs and then clearArchiveApplication from
     * the delegate.
     */
    public override fun onCleared() {
        super.onCleared()
        loadListingsUseCase.dispose()
        loadAlertUseCase.dispose()
        initApplicationUseCase.dispose()
        getPersistedInfoForOffersUseCase.dispose()
        getUpdatedJobsIdsUseCase.dispose()
        reloadJobsUseCase.dispose()
        saveOfferUseCase.dispose()
        unSaveOfferUseCase.dispose()
        markListingAsSeenUseCase.dispose()
        listenForLoginEventUseCase.dispose()
        getUpdatedSavedJobUseCase.dispose()
        getUpdatedApplyStatusUseCase.dispose()
        clearArchiveApplication()
    }

    private fun loadNextPage() {
        // Requests page number currentPage. The first page is requested as 0 and sets currentPage
        // to 1, so later calls ask for pages 1, 2 and so on. alertModel must already be set by
        // AlertLoadObserver.
        loadListingsUseCase.execute(
                NextPageObserver(),
                SCLoadAlertListingsUseCase.Params(internalDataState.alertModel!!.criteria, internalDataState.currentPage)
        )
    }

    private fun loadFirstPage() {
        loadListingsUseCase.execute(
                FirstPageObserver(),
                SCLoadAlertListingsUseCase.Params(internalDataState.alertModel!!.criteria, 0L)
        )
    }

    // Logged-out users see the prompt on the first save toggle and on every fifth one after it
    private fun shouldShowLoginPrompt(): Boolean = !isLoggedIn && offersShownSinceLastPrompt % 5 == 0

    /**
     * Rejects null listings and listings whose previous save or unsave request has not finished.
     */
    private fun canToggleSavedState(listingItemModel: JobListingModel?): Boolean =
            listingItemModel != null && !pendingListingIds.contains(listingItemModel.id)

    /**
     * Needs existing state and more pages to load. The status must be Success unless force is set,
     * which allows a retry after an error status.
     */
    private fun canLoadNextPage(screenState: ScreenState?, force: Boolean): Boolean =
            screenState != null && !screenState.allPagesLoaded &&
                    (screenState.networkStatus == NetworkStatus.Success || force)

    /**
     * Ids not found in the current offers are dropped by mapNotNull; when no offers are loaded, an
     * empty list is still sent to the use case.
     */
    private fun updateOffersInState(jobsIds: List<String>) {
        val offers = searchResults.value?.searchResults?.offers
        val listings = jobsIds.mapNotNull { offers?.findOffer(it) }
        getPersistedInfoForOffersUseCase.execute(PersistedInfoObserver(), listings)
    }

    private fun loadAlert(
            alertId: String,
            entryPoint: SCSearchResultsScreenEntryPoint.Alerts,
            fromPushNotification: Boolean
    ) {
        // Resets the page counter and the stored alert, keeping only the entry point's tracking
        // source, before any load starts.
        internalDataState = InternalDataState(trackingSearchSource = entryPoint.trackingSearchSource)
        // The screen shows loading with no results until the alert arrives.
        mutableScreenState.b(ScreenState(null, NetworkStatus.Loading))
        // Initializes the application first only when the screen was opened from a push and the
        // entry point is MultiplePushNotification. AppInitializedObserver then loads the alert on
        // completion.
        if (fromPushNotification && entryPoint == SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification) {
            k.a.a.a("Initializing application")
            initApplicationUseCase.execute(AppInitializedObserver(alertId), InitializerConfig(false))
        } else {
            k.a.a.a("App initialization not needed. Loading alert: $alertId")
            loadAlertUseCase.execute(AlertLoadObserver(), alertId)
        }
    }

    /**
     * Runs only after the first page, and reports the alert's criteria together with the returned
     * offer ids, total and new counts as a same-filters search.
     */
    private fun updateFilterFromAlert(response: AlertListingsResult) {
        val criteria = internalDataState.alertModel!!.criteria
        val filters = recentSearchAlertFilterMapper.map(criteria.filters)
        val trackingData = SearchTrackingData(
                criteria.searchCriteria.keywords,
                criteria.searchCriteria.location,
                criteria.categoryId,
                criteria.radius,
                !criteria.selectedFilters.isEmpty(),
                filters,
                response.offers.offerIds,
                response.offers.totalCount,
                response.offers.newCount,
                SCLoadAlertListingsUseCase.SORT_KEY,
                internalDataState.trackingSearchSource
        )
        eventTrackingRepository.trackSearch(SearchEventType.SAME_FILTERS, trackingData)
    }

    /**
     * Continues loadAlert's push path: once initialization completes, it loads the same alert id
     * with the normal observer.
     */
    private inner class AppInitializedObserver(private val alertId: String) : DefaultSubscriber() {
        override fun onComplete() {
            k.a.a.a("Application initialized. Loading alert: $alertId")
            loadAlertUseCase.execute(AlertLoadObserver(), alertId)
        }

    }

    private inner class AlertLoadObserver : RxSingleObserver<Alert>() {

        override fun onSuccess(alert: Alert) {
            k.a.a.a("Alert loaded: $alert")
            // The alert is stored before loadFirstPage, because loadFirstPage reads alertModel
            // with a non-null assertion.
            internalDataState = internalDataState.copy(alertModel = alert)
            // A result holding only the alert's search criteria and search id, so the state has
            // search data while the first page is loading.
            val alertListingsResult = AlertListingsResult(
                    alert.criteria.searchCriteria,
                    alert.criteria.searchId
            )
            mutableScreenState.b(ScreenState(
                    alertListingsResult,
                    NetworkStatus.Loading
            ))
            loadFirstPage()
        }

        override fun onError(throwable: Throwable) {
            k.a.a.a(throwable, "Could not load alert")
            // Clears any results and derives the status from the throwable.
            mutableScreenState.b(ScreenState(
                    searchResults = null,
                    networkStatus = NetworkStatus.fromThrowable(throwable)
            ))
        }
    }

    private inner class FirstPageObserver : RxSingleObserver<AlertListingsResult>() {

        override fun onSuccess(response: AlertListingsResult) {
            k.a.a.a("Loaded first page of offers.")
            // Sets the counter to 1, so the next page request asks for page 1.
            internalDataState = internalDataState.copy(currentPage = 1L)
            // Takes allPagesLoaded from the response, so a single-page alert never allows
            // requestNextPage to proceed.
            mutableScreenState.b(ScreenState(
                    response,
                    NetworkStatus.Success,
                    response.offers.allPagesLoaded
            ))
            updateFilterFromAlert(response)
        }

        override fun onError(throwable: Throwable) {
            k.a.a.a(throwable, "Could not load first page of offers")
            // Keeps whatever results were shown before and replaces only the status with the
            // error.
            val previousListingsResult = mutableScreenState.value?.searchResults?.copy()
            mutableScreenState.b(ScreenState(
                    previousListingsResult,
                    NetworkStatus.fromThrowable(throwable)
            ))
        }

    }

    private inner class NextPageObserver : RxSingleObserver<AlertListingsResult>() {

        override fun onSuccess(response: AlertListingsResult) {
            // The counter increments only on success, so a failed page is requested again with the
            // same number. For example, with currentPage 1 a success stores 2 and tracks page 2.
            val nextPage = internalDataState.currentPage + 1
            k.a.a.a("Loaded next page of offers. Page number: $nextPage")
            internalDataState = internalDataState.copy(currentPage = nextPage)
            // Relies on requestNextPage having run with a non-null state that holds results.
            val currentStateResult = mutableScreenState.value!!
            val currentSearchResult = currentStateResult.searchResults!!
            val currentOffers = currentSearchResult.offers
            val newPageOffers = response.offers
            // Merges the new page into the offers already shown. Search criteria and id are taken
            // from the new response.
            val newOffersState = currentOffers.merge(newPageOffers)
            val newSearchResult = AlertListingsResult(
                    response.searchCriteria,
                    response.searchId,
                    newOffersState
            )
            // allPagesLoaded comes from the new page only, which stops further requests once the
            // last page arrives.
            this@SCJobSearchResultListFromAlertViewModel.mutableScreenState.b(ScreenState(
                    newSearchResult,
                    NetworkStatus.Success,
                    newPageOffers.allPagesLoaded
            ))
            eventTrackingRepository.trackSearchResultsPage(
                    nextPage.toInt(),
                    newPageOffers.offerIds.toTypedArray(),
                    SearchResultsDataModel.SEARCH
            )
        }

        override fun onError(throwable: Throwable) {
            k.a.a.a(throwable, "Could not load next page of offers")
            val previousListingsResult = mutableScreenState.value?.searchResults?.copy()
            mutableScreenState.b(ScreenState(
                    previousListingsResult,
                    NetworkStatus.fromThrowable(throwable)
            ))
        }

    }

    inner class JobsIdsObserver : RxObserver<List<String>>() {

        override fun onNext(jobsIds: List<String>) {
            // Updates arriving before the first page has loaded are ignored, since there are no
            // offers to match.
            if (internalDataState.currentPage > 0)
                updateOffersInState(jobsIds)
        }

    }

    inner class LoginEventObserver : RxObserver<LoginEvent>() {

        override fun onNext(loginEvent: LoginEvent) {
            // Acts only on a real change of login state, so repeated events with the same value do
            // nothing.
            if (isLoggedIn != loginEvent.isLoggedIn) {
                isLoggedIn = loginEvent.isLoggedIn
                val screenState = mutableScreenState.value
                // Keeps the current results and status and recomputes the prompt flag. If no state
                // exists yet, null is passed to b.
                mutableScreenState.b(screenState?.copy(
                        shouldShowLoginPrompt = shouldShowLoginPrompt(),
                        isLoggedIn = isLoggedIn
                ))
            }
        }

    }

    inner class ListingObserver : RxObserver<Listing>() {
        override fun onNext(listing: Listing) {
            // Refreshes the persisted info of just the changed listing, if it is among the loaded
            // offers.
            updateOffersInState(listOf(listing.id))
        }
    }

    inner class ApplyStatusObserver : RxObserver<g.f.a.a<ApplyStatusModel>>() {
        override fun onNext(applyStatusModel: g.f.a.a<ApplyStatusModel>) {
            if (applyStatusModel.f()) {
                k.a.a.a("Apply status changed. Event: ${applyStatusModel.e()}. Refreshing offers.")
            }
            // Runs on every emission; the condition above only controls the log line.
            refreshOffers()
        }
    }

    inner class SaveOfferObserver(private val listingItemModel: JobListingModel) : DefaultSubscriber() {

        override fun onComplete() {
            val previousState = mutableScreenState.value
            val currentState = mutableScreenState.value
            // Requires loaded offers, search criteria and search id, all asserted non-null.
            val currentCriteria = currentState?.searchResults?.offers!!
            val updatedCriteria = currentCriteria.updateOffers(listOf(listingItemModel))
            // updateOffers returns a Triple, whose first, third and second parts fill copy's first
            // three parameters in that order.
            val updatedOffers = currentCriteria.copy(updatedCriteria.first, updatedCriteria.third, updatedCriteria.second)
            val updatedResult = AlertListingsResult(
                    mutableScreenState.value?.searchResults?.searchCriteria!!,
                    mutableScreenState.value?.searchResults?.searchId!!,
                    updatedOffers
            )
            // Keeps the previous network status and all-pages flag, and recomputes the login
            // prompt from the toggle counter just incremented in toggleSavedState.
            this@SCJobSearchResultListFromAlertViewModel.mutableScreenState.b(ScreenState(
                    updatedResult,
                    previousState!!.networkStatus,
                    currentCriteria.allPagesLoaded,
                    shouldShowLoginPrompt(),
                    isLoggedIn = isLoggedIn
            ))
            // The id is released only after the new state is published, so a second toggle cannot
            // start from the old flag.
            pendingListingIds.remove(listingItemModel.id)
        }

        override fun onError(e: Throwable) {
            k.a.a.a(e, "Could not save an offer!")
            // On failure the state is left as it was and only the pending id is released.
            pendingListingIds.remove(listingItemModel.id)
        }
    }

    inner class UnsaveOfferObserver(private val listingItemModel: JobListingModel) : DefaultSubscriber() {

        override fun onComplete() {
            val currentCriteria = mutableScreenState.value?.searchResults?.offers!!
            val updatedCriteria = currentCriteria.updateOffers(listOf(listingItemModel))
            // Same Triple-to-copy mapping as in SaveOfferObserver.
            val updatedOffers = currentCriteria.copy(updatedCriteria.first, updatedCriteria.third, updatedCriteria.second)

            val updatedResult = AlertListingsResult(
                    mutableScreenState.value?.searchResults?.searchCriteria!!,
                    mutableScreenState.value?.searchResults?.searchId!!,
                    updatedOffers
            )
            // Unlike SaveOfferObserver, this reads the network status again from the current value
            // instead of from an earlier captured one.
            this@SCJobSearchResultListFromAlertViewModel.mutableScreenState.b(ScreenState(
                    updatedResult,
                    mutableScreenState.value!!.networkStatus,
                    currentCriteria.allPagesLoaded,
                    shouldShowLoginPrompt(),
                    isLoggedIn = isLoggedIn
            ))
            pendingListingIds.remove(listingItemModel.id)
        }
        override fun onError(e: Throwable) {
            k.a.a.a(e, "Could not unsave offer!")
            // As with saving, a failure leaves the listing unchanged and allows another toggle.
            pendingListingIds.remove(listingItemModel.id)
        }

    }

    inner class PersistedInfoObserver :
            h.b.k0.f_2<List<JobListingModel>>() {

        override fun onSuccess(litingItemModels: List<JobListingModel>) {
            val previousScreenState = mutableScreenState.value
            val newScreenState = mutableScreenState.value
            val currentOffers = newScreenState?.searchResults?.offers!!
            // Merges the freshly read persisted fields into the matching offers, using the same
            // Triple mapping as the save observers.
            val updatedOffers = currentOffers.updateOffers(litingItemModels)
            val newSearchResult = currentOffers.copy(updatedOffers.first, updatedOffers.third, updatedOffers.second)
            val newState = AlertListingsResult(
                    mutableScreenState.value?.searchResults?.searchCriteria!!,
                    mutableScreenState.value?.searchResults?.searchId!!,
                    newSearchResult
            )
            // Re-reads the login state from the session on every update, independent of
            // LoginEventObserver.
            this@SCJobSearchResultListFromAlertViewModel.isLoggedIn = sessionUtil.isUserLoggedIn()
            // shouldShowLoginPrompt is not passed, so it falls back to false and any prompt shown
            // earlier is cleared.
            this@SCJobSearchResultListFromAlertViewModel.mutableScreenState.b(ScreenState(
                    newState,
                    previousScreenState!!.networkStatus,
                    currentOffers.allPagesLoaded,
                    isLoggedIn = isLoggedIn
            ))
        }

        override fun onError(e: Throwable) {
            // Errors are only logged; the screen state is not touched.
            k.a.a.a(e, "Could not fetch persisted info!")
        }
    }

    private inner class MarkSeenObserver(private val listingServerId: String) : DefaultSubscriber() {

        override fun onComplete() {
            // Refreshes the offer by server id, so its seen state is read back from storage into
            // the list.
            updateOffersInState(listOf(listingServerId))
        }
    }

    /**
     * allPagesLoaded, shouldShowLoginPrompt and isLoggedIn default to false, so any constructor
     * call that omits them resets those flags.
     */
    data class ScreenState(
            val searchResults: AlertListingsResult?,
            val networkStatus: NetworkStatus,
            val allPagesLoaded: Boolean = false,
            val shouldShowLoginPrompt: Boolean = false,
            val isLoggedIn: Boolean = false
    )

    /**
     * trackingSearchSource defaults to an empty string until loadAlert copies it from the entry
     * point.
     */
    data class InternalDataState(
            val currentPage: Long = 0L,
            val alertModel: Alert? = null,
            val trackingSearchSource: String = ""
    )
}
