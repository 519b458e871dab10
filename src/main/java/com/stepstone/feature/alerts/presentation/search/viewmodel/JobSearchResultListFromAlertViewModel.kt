/*
 * Drives a job result list opened from a saved alert: it loads the alert, pages through its
 * listings and publishes each state as LiveData for the screen. Loading runs through listener
 * chains: an optional app initialization, then the alert, then the first page, then later pages on
 * request. Each listener replaces the whole ScreenState rather than mutating it, while
 * InternalDataState keeps the page counter, the loaded alert and the tracking source. Streams
 * started by observeData and observeLoginEvents patch the published results when saved, seen or
 * login state changes, and one-off prompts and clicks go out through uiEvents. Every use case it
 * runs is disposed in onCleared.
 */
package com.stepstone.feature.alerts.presentation.search.viewmodel

import alert.model.SCSelectedOfferItemFromAlertModel as SelectedOfferFromAlert
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Optional
import config.ApplicationConfiguration
import tracking.SearchAndListingTrackingInfo
import app.livedata.SingleEventLiveData
import timber.log.Timber
import app.model.ApplyStatusModel
import app.model.ListingModel
import app.model.OfferModel
import app.model.SearchResultsModel
import app.notification.NotificationTransferObject
import app.repository.AppIndexingRepository
import app.repository.EventTrackingRepository
import app.result.Result
import io.reactivex.observers.DisposableSingleObserver
import app.rx2.EmptyCompletableObserver
import app.rx2.EmptyObserver
import app.rx2.EmptySingleObserver
import app.screen.ScreenComponents
import app.tracking6.TrackingProvider
import background.LoginStateSource
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase
import com.stepstone.base.domain.interactor.ResultListTrackingUseCase
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase
import com.stepstone.base.domain.interactor.SCInitApplicationUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCReloadJobsUseCase
import com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.presentation.SavingOfferOnListFunctionalityDelegate
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertListingsUseCase
import com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase
import com.stepstone.feature.resultlist.domain.SearchResultTrackingUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import tracking.SearchEventTrackingInfo
import tracking.SearchSource
import javax.inject.Inject

/**
 * Offer saving is delegated to the injected savingOfferOnListFunctionalityDelegate, and the view
 * model also registers itself as that delegate's events listener so saves and failures come back
 * through onOfferUpdated and onOfferActionFailed.
 */
class JobSearchResultListFromAlertViewModel @Inject constructor(
        private val loadListingsUseCase: SCLoadAlertListingsUseCase,
        private val loadAlertUseCase: SCLoadAlertUseCase,
        private val initApplicationUseCase: SCInitApplicationUseCase,
        private val resetNewOffersCountForAlertUseCase: SCResetNewOffersCountForAlertUseCase,
        private val getPersistedInfoForOffersUseCase: SCGetPersistedInfoForOffersUseCase,
        private val getUpdatedJobsIdsUseCase: SCGetUpdatedJobsIdsUseCase,
        private val reloadJobsUseCase: SCReloadJobsUseCase,
        private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
        private val getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
        private val markListingAsSeenUseCase: MarkListingAsSeenUseCase,
        private val emitEventSavedUseCase: UserEventEmitListingSavedUseCase,
        private val shouldShowPromptUseCase: ShouldShowAppRatingPromptUseCase,
        private val recentSearchAlertFilterMapper: SCRecentSearchAlertFilterMapper,
        private val eventTrackingRepository: EventTrackingRepository,
        private val sessionUtil: SCSessionUtil,
        private val appIndexingRepository: AppIndexingRepository,
        private val savingOfferOnListFunctionalityDelegate: SavingOfferOnListFunctionalityDelegate,
        private val resultListTrackingUseCase: ResultListTrackingUseCase,
        private val searchResultTrackingUseCase: SearchResultTrackingUseCase,
        appCoroutineDispatchers: ScreenComponents
) : ViewModel(),
        SavingOfferOnListFunctionalityDelegate by savingOfferOnListFunctionalityDelegate,
        SavingOfferOnListFunctionalityDelegate.SavingOfferEventsListener {

    // Non-UI state. currentPage is the number of pages already loaded, so 0 means nothing has
    // arrived and later listing requests use it as the next page index.
    data class InternalDataState(
            val currentPage: Int = 0,
            val alertModel: SCAlertModel? = null,
            val trackingSearchSource: String = ""
    )

    // A snapshot the screen renders. searchResults is null until an alert is loaded, and
    // allPagesLoaded mirrors the reachedEnd flag of the last page.
    data class ScreenState(
            val searchResults: SearchResultsModel?,
            val networkStatus: Result,
            val allPagesLoaded: Boolean = false,
            val isLoggedIn: Boolean = false
    )

    // One-off signals sent to the screen through uiEvents rather than kept in ScreenState.
    sealed class ViewEvent {

        class PageScrolled(val position: Int) : ViewEvent()

        object ShowRatingPrompt : ViewEvent()

        object ShowInitialRatingPrompt : ViewEvent()

        class ScrollPositionChanged(val position: Int) : ViewEvent()

        class OfferClicked(val offer: OfferModel) : ViewEvent()
    }

    // Makes ShowInitialRatingPrompt go out at most once for each instance of this view model.
    private var ratingPromptShown: Boolean = false

    internal val mutableScreenState = MutableLiveData<ScreenState>()

    internal var internalDataState: InternalDataState = InternalDataState()

    private val uiEventsLiveData = SingleEventLiveData<ViewEvent>()

    // Used only for search tracking and cancelled in onCleared. With SupervisorJob, a failed
    // tracking launch does not cancel the other children of the scope.
    private val coroutineScope = CoroutineScope(SupervisorJob() + appCoroutineDispatchers.primaryAction)

    val screenStateLive: LiveData<ScreenState> by lazy { mutableScreenState }

    val uiEvents: LiveData<ViewEvent> by lazy { uiEventsLiveData }

    val currentPage: Int
        get() = internalDataState.currentPage

    // Reads sinceDate from the loaded alert's search criteria, so it is null until
    // AlertLoadListener has stored an alert.
    val alertId: Long?
        get() = internalDataState.alertModel?.searchCriteriaModel?.sinceDate

    // A listing that arrives from the delegate gets its persisted info refreshed the same way as a
    // job whose id was updated.
    override fun onListingReceived(listingModel: ListingModel) {
        loadPersistedInfo(listOf(listingModel.serverId))
    }

    override fun changeOfferSavedStatus(
            offer: OfferModel?,
            position: Int,
            ignoredTrackers: List<String>?,
            sct: SearchAndListingTrackingInfo?, searchSource: SearchSource?,
            globalTrackingExcludedTrackers: Set<TrackingProvider>
    ) {
        savingOfferOnListFunctionalityDelegate.changeOfferSavedStatus(
                offer, position, ignoredTrackers, sct, searchSource,
                globalTrackingExcludedTrackers
        )
    }

    // Looks up each id in the offers already shown and skips any id that is not found. The use
    // case runs even when nothing matches, and PersistedInfoListener then writes the returned
    // offers back into the state.
    private fun loadPersistedInfo(offersIds: List<String>) {
        val allOffers = screenStateLive.value?.searchResults?.data
        val offers = ArrayList<OfferModel>().apply {
            offersIds.forEach {
                allOffers?.findOffer(it)?.let { foundOffer -> add(foundOffer) }
            }
        }

        getPersistedInfoForOffersUseCase.execute(PersistedInfoListener(), offers)
    }

    // Requests page number currentPage. The first page is loaded as 0 and FirstPageListener then
    // sets currentPage to 1, so the first call here asks for page 1, and each NextPageListener
    // success moves the counter up by one.
    private fun loadNextPage() {
        val alertModel = internalDataState.alertModel
        val params = alertModel?.searchCriteriaModel?.let {
            SCLoadAlertListingsUseCase.Params(it, internalDataState.currentPage)
        }
        loadListingsUseCase.execute(NextPageListener(), params)
    }

    private fun loadFirstPage() {
        val alertModel = internalDataState.alertModel
        val params = alertModel?.searchCriteriaModel?.let { SCLoadAlertListingsUseCase.Params(it, 0) }
        loadListingsUseCase.execute(FirstPageListener(), params)
    }

    // position is the saved count passed by onOfferUpdated. The use case's answer decides only
    // whether the initial prompt may be shown.
    private fun checkRatingPrompt(position: Int) {
        shouldShowPromptUseCase.execute(onSuccess = {
            maybeEmitRatingEvent(position, it)
        })
    }

    // Logged-out users are prompted on every fifth position.
    private fun isRatingPromptPage(position: Int) =
            !isLoggedIn() && position % 5 == 0

    // The initial prompt takes priority. Once it has been shown, the regular prompt follows the
    // isRatingPromptPage rule. For example, a logged-out user reaching a saved count of 10 gets
    // ShowRatingPrompt, and a count of 7 gets nothing.
    private fun maybeEmitRatingEvent(
            position: Int,
            it: Boolean
    ) {
        if (!ratingPromptShown && it) {
            ratingPromptShown = true
            uiEventsLiveData.value = ViewEvent.ShowInitialRatingPrompt
        } else if (isRatingPromptPage(position)) {
            uiEventsLiveData.value = ViewEvent.ShowRatingPrompt
        }
    }

    fun reloadJobs() {
        reloadJobsUseCase.execute()
    }

    // Needs alertModel to be set. It is called only from FirstPageListener, which runs after
    // AlertLoadListener has stored the alert. The tracking call is fire-and-forget on
    // coroutineScope.
    private fun trackSearchEvent(searchResults: SearchResultsModel) {
        val semt = internalDataState.alertModel!!
        val criteria = semt.searchCriteriaModel
        val alertFilters = recentSearchAlertFilterMapper.toAlertFilter(criteria.filterCriteria)
        val sitem = searchResults.data
        val what = criteria.what
        val trackingInfo = SearchEventTrackingInfo(
                what.description, what.type,
                criteria.displayWhere, criteria.radius, criteria.sectorCriteria.isNotEmpty(), alertFilters,
                sitem.listingIds, sitem.allMainOffersSize, sitem.allRecommendedOffersSize,
                SCLoadAlertListingsUseCase.SORT_KEY,
                internalDataState.trackingSearchSource,
                sitem.isMpsEnabled
        )
        coroutineScope.launch {
            searchResultTrackingUseCase.trackSearchResultSelected(
                    searchResults,
                    trackingInfo
            )
        }
    }

    // The position comes first, then the string alertId argument, then the alertId property (0L
    // when no alert is loaded), then the offer.
    fun buildTrackingParams(offer: OfferModel, position: Int, alertId: String) =
            SelectedOfferFromAlert(
                    position,
                    alertId,
                    this.alertId ?: 0L,
                    offer
            )

    // Resets all internal state except the tracking source and shows a Loading state with no
    // results. Only a requested update from MultiplePushNotification runs app initialization
    // first, and AppInitListener then loads the alert. Every other entry loads the alert straight
    // away.
    private fun initAndLoadAlert(alertId: String, entryPoint: SCSearchResultsScreenEntryPoint.Alerts, requestUpdate: Boolean) {
        internalDataState = InternalDataState(trackingSearchSource = entryPoint.trackerName)
        mutableScreenState.value = ScreenState(null, Result.Loading)
        if (requestUpdate && entryPoint == SCSearchResultsScreenEntryPoint.Alerts.MultiplePushNotification) {
            Timber.i("Initializing application")
            initApplicationUseCase.execute(AppInitListener(alertId), ApplicationConfiguration(false))
        } else {
            Timber.i("App initialization not needed. Loading alert: $alertId")
            loadAlertUseCase.execute(AlertLoadListener(), alertId)
        }
    }

    fun isLoggedIn(): Boolean = sessionUtil.isLoggedIn()

    // UpdatedJobIdsListener ignores ids until the first page has loaded. Apply status changes
    // always trigger reloadJobs.
    fun observeData() {
        getUpdatedJobsIdsUseCase.execute(UpdatedJobIdsListener())
        savingOfferOnListFunctionalityDelegate.listenForChangeJobsEvents(this)
        getUpdatedApplyStatusUseCase.execute(ApplyStatusListener())
    }

    fun observeLoginEvents() {
        listenForLoginEventUseCase.execute(LoginEventListener())
    }

    // Setting Loading before the request keeps later automatic calls from starting a second load
    // while this one is running, because canLoadNextPage then sees a non-Success status.
    fun requestNextPage(isManualTrigger: Boolean = false) {
        val currentState = mutableScreenState.value
        if (canLoadNextPage(currentState, isManualTrigger)) {
            mutableScreenState.value = ScreenState(currentState!!.searchResults, Result.Loading)
            loadNextPage()
        }
    }

    // An automatic call needs the previous load to have succeeded. For example, after a
    // NextPageListener error the status is an error, so scrolling does not retry, but a call with
    // isManualTrigger set does.
    private fun canLoadNextPage(currentState: ScreenState?, isManualTrigger: Boolean) =
            currentState != null && !currentState.allPagesLoaded && (currentState.networkStatus == Result.Success || isManualTrigger)

    // The alert is loaded only when no state has been published yet, so repeated calls on the same
    // view model keep the results it already has. An external entry always resets the alert's
    // new-offer count, and it tracks a notification open only when a notification is passed.
    fun loadAlertEntry(alertId: String, entryPoint: SCSearchResultsScreenEntryPoint.Alerts, isExternalEntry: Boolean, notification: NotificationTransferObject?) {
        if (mutableScreenState.value == null) {
            initAndLoadAlert(alertId, entryPoint, isExternalEntry)
        }

        if (isExternalEntry) {
            resetNewOffersCountForAlertUseCase.execute(params = alertId)
            notification?.let { eventTrackingRepository.trackSearchNotificationOpened() }
        }
    }

    // Always reloads from scratch and never runs app initialization.
    fun loadAlertFromEntry(alertId: String, entryPoint: SCSearchResultsScreenEntryPoint.Alerts) {
        initAndLoadAlert(alertId, entryPoint, false)
    }

    // Runs on viewModelScope rather than coroutineScope and returns the Job to the caller.
    fun trackPageView(entryPoint: SCSearchResultsScreenEntryPoint): Job = viewModelScope.launch {
        resultListTrackingUseCase.trackSearchResultPageView(entryPoint, null)
    }

    // OfferClicked is emitted at once. The rating check waits until the saved event has been
    // emitted, and savedCount then serves as the prompt position.
    override fun onOfferUpdated(listingItemModel: OfferModel, position: Int, savedCount: Int) {
        uiEventsLiveData.value = ViewEvent.OfferClicked(listingItemModel)
        emitEventSavedUseCase.execute(onComplete = {
            checkRatingPrompt(savedCount)
        })
    }

    override fun listenForChangeJobsEvents(
            savingOfferEventsListener: SavingOfferOnListFunctionalityDelegate.SavingOfferEventsListener,
            trackingSource: SearchSource,
            ignoredTrackers: List<String>?
    ) {
        savingOfferOnListFunctionalityDelegate.listenForChangeJobsEvents(savingOfferEventsListener, trackingSource, ignoredTrackers)
    }

    // A failed save or unsave is reported to the screen as a PageScrolled event carrying the same
    // position.
    override fun onOfferActionFailed(position: Int) {
        uiEventsLiveData.value = ViewEvent.PageScrolled(position)
    }

    override fun reset() {
        savingOfferOnListFunctionalityDelegate.reset()
    }

    // The delegate is reset after super.onCleared, once the use cases and the tracking scope have
    // been shut down.
    override fun onCleared() {
        loadListingsUseCase.dispose()
        loadAlertUseCase.dispose()
        initApplicationUseCase.dispose()
        getPersistedInfoForOffersUseCase.dispose()
        getUpdatedJobsIdsUseCase.dispose()
        reloadJobsUseCase.dispose()
        markListingAsSeenUseCase.dispose()
        listenForLoginEventUseCase.dispose()
        getUpdatedApplyStatusUseCase.dispose()
        emitEventSavedUseCase.dispose()
        shouldShowPromptUseCase.dispose()
        coroutineScope.cancel()
        super.onCleared()
        savingOfferOnListFunctionalityDelegate.reset()
    }

    // Writes the returned offers back into the main, recommended and regional-extended lists. It
    // needs searchResults to be present: UpdatedJobIdsListener guards this with currentPage > 0,
    // but calls coming through onListingReceived are not guarded.
    inner class PersistedInfoListener : DisposableSingleObserver<List<OfferModel>>() {

        override fun onSuccess(litingItemModels: List<OfferModel>) {
            val oldScreenState = mutableScreenState.value
            // updateOffers returns a triple in the order main, recommended, regional extended,
            // which is why second and third are swapped in the copy below.
            val updatedData =
                    mutableScreenState.value?.searchResults?.data!!.updateOffers(litingItemModels)
            val newData = oldScreenState?.searchResults?.data!!.copy(
                    mainOffers = updatedData.first,
                    regionalExtendedOffers = updatedData.third,
                    recommendedOffers = updatedData.second
            )
            // Keeps the current network status, takes allPagesLoaded from the data's reachedEnd,
            // and refreshes isLoggedIn from the session.
            mutableScreenState.value = ScreenState(
                    SearchResultsModel(
                            oldScreenState.searchResults.what,
                            oldScreenState.searchResults.where,
                            newData
                    ),
                    oldScreenState.networkStatus,
                    oldScreenState.searchResults.data.reachedEnd,
                    isLoggedIn()
            )
        }

        override fun onError(e: Throwable) {
            Timber.e(e, "Could not fetch persisted info!")
        }
    }

    // Holds the alert id so the alert load can start once initialization completes.
    private inner class AppInitListener(private val alertId: String) :
            EmptyCompletableObserver() {
        override fun onComplete() {
            Timber.i("Application initialized. Loading alert: $alertId")
            loadAlertUseCase.execute(AlertLoadListener(), alertId)
        }
    }

    private inner class AlertLoadListener : EmptySingleObserver<SCAlertModel>() {
        /**
         * The searchResults placeholder carries only what and where, so the header can show while
         * the first page is loading.
         */
        override fun onSuccess(result: SCAlertModel) {
            Timber.i("Alert loaded: $result")
            internalDataState = internalDataState.copy(alertModel = result)
            val searchCriteria = result.searchCriteriaModel
            val searchResultsModel =
                    SearchResultsModel(searchCriteria.what, searchCriteria.displayWhere)
            mutableScreenState.value = ScreenState(searchResultsModel, Result.Loading)
            loadFirstPage()
        }

        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "Could not load alert")
            mutableScreenState.value = ScreenState(null, Result.fromThrowable(throwable))
        }
    }

    private inner class FirstPageListener : EmptySingleObserver<SearchResultsModel>() {
        /**
         * Setting currentPage to 1 lets UpdatedJobIdsListener start working and points the next
         * loadNextPage at page 1.
         */
        override fun onSuccess(result: SearchResultsModel) {
            Timber.i("Loaded first page of offers.")
            internalDataState = internalDataState.copy(currentPage = 1)
            mutableScreenState.value = ScreenState(result, Result.Success, result.data.reachedEnd)
            trackSearchEvent(result)
        }

        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "Could not load first page of offers")
            // Keeps the what and where placeholder from AlertLoadListener, now with the error
            // status.
            mutableScreenState.value = ScreenState(mutableScreenState.value?.searchResults?.copy(), Result.fromThrowable(throwable))
        }
    }

    private inner class NextPageListener : EmptySingleObserver<SearchResultsModel>() {
        /**
         * The new page is appended to the existing data with merge. what and where are taken from
         * the new result, and only this page's listing ids are tracked.
         */
        override fun onSuccess(result: SearchResultsModel) {
            val newPageNumber = internalDataState.currentPage + 1
            Timber.i("Loaded next page of offers. Page number: $newPageNumber")
            internalDataState = internalDataState.copy(currentPage = newPageNumber)
            val updatedData = mutableScreenState.value!!.searchResults!!.data.merge(result.data)
            mutableScreenState.value = ScreenState(
                    SearchResultsModel(
                            result.what,
                            result.where,
                            updatedData
                    ),
                    Result.Success,
                    result.data.reachedEnd
            )
            eventTrackingRepository.trackListingIds(result.data.listingIds.toTypedArray())
        }

        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "Could not load next page of offers")
            // Keeps the pages already loaded. The error status then blocks automatic next-page
            // requests until a manual trigger.
            val searchResults = mutableScreenState.value?.searchResults?.copy()
            mutableScreenState.value = ScreenState(searchResults, Result.fromThrowable(throwable))
        }
    }

    inner class UpdatedJobIdsListener : EmptyObserver<List<String>>() {
        /**
         * Ids that arrive before the first page has loaded are dropped, not queued.
         */
        override fun onNext(jobsIds: List<String>) {
            if (currentPage > 0) {
                loadPersistedInfo(jobsIds)
            }
        }
    }

    inner class ApplyStatusListener :
            EmptyObserver<Optional<ApplyStatusModel>>() {
        /**
         * Jobs are reloaded on every emission, even an empty Optional. Only the log line depends
         * on a value being present.
         */
        override fun onNext(applyStatusModel: Optional<ApplyStatusModel>) {
            if (applyStatusModel.isPresent) {
                Timber.i("Apply status changed. Event: " + applyStatusModel.orElse(null) + ". Refreshing offers.")
            }
            reloadJobs()
        }
    }

    inner class LoginEventListener : EmptyObserver<LoginStateSource.LoginEvent>() {
        override fun onNext(event: LoginStateSource.LoginEvent) {
            // The state is published only when the session agrees with the event, and it stores
            // the session's value, not the event's.
            if (isLoggedIn() == event.loggedIn) {
                // If nothing has been published yet, the safe call yields null and null is written
                // as the state.
                mutableScreenState.value = mutableScreenState.value?.copy(isLoggedIn = isLoggedIn())
            }
        }
    }
}
