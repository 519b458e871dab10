/*
 * Drives the discover screen's recommendation list. Pages are fetched into a local repository,
 * enriched with persisted offer info, and published as one ScreenState. A completed page request
 * advances the page counter and asks for persisted info on every cached job; PersistedInfoObserver
 * writes the enriched jobs back and emits a Success state rebuilt from the repository.
 * Save-status, apply-status, login and job-update streams also refresh by writing into the
 * repository and re-emitting. The observe methods must be called to start those streams, and
 * onCleared disposes them.
 */
package com.stepstone.feature.discover.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.stepstone.base.domain.interactor.GetSavedJobsIdsUseCase
import com.stepstone.base.domain.interactor.RecommenderTracking.RecommenderItem
import com.stepstone.base.domain.interactor.RecommenderTrackingUseCase
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedJobsIdsUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCReloadJobsUseCase
import com.stepstone.base.presentation.SavingOfferOnListFunctionalityDelegate as SavingOfferDelegate
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.discover.domain.interactor.SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase
import com.stepstone.feature.discover.domain.interactor.SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase

import kotlinx.coroutines.launch

import app.livedata.SingleEventLiveData as EventLiveData

import offer.SelectedOfferItem

import app.model.ApplyStatusModel
import app.model.OfferModel as JobModel
import app.model.ListingModel
import model.ListingUiState
import model.toIds

import network.NetworkStatus

import app.repository.EventTrackingRepository
import repository.RecommendationsLocalRepository

import background.FeatureResolver
import background.LoginStateSource

import tracking.SearchAndListingTrackingInfo
import tracking.SearchSource
import app.tracking6.TrackingProvider as Tracker
import java.util.Optional as Wrapped
import timber.log.Timber

import toothpick.InjectConstructor

import io.reactivex.observers.DisposableCompletableObserver as BaseCompletableObserver
import observer.BaseObserver
import observer.BaseSingleObserver
import io.reactivex.observers.DisposableSingleObserver as SingleResultObserver

import app.experiments.FeatureFlag

/**
 * Saving-offer calls are delegated to savingOfferDelegate by interface, and this class is also the
 * delegate's events listener, so save results come back through the overriding callbacks below.
 */
@InjectConstructor
class SCDiscoverViewModel(
    private val firstPageRecommendationsUseCase: SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase,
    private val nextPageRecommendationsUseCase: SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase,
    private val persistedInfoForOffersUseCase: SCGetPersistedInfoForOffersUseCase,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val updatedJobsIdsUseCase: SCGetUpdatedJobsIdsUseCase,
    private val savedJobsIdsUseCase: GetSavedJobsIdsUseCase,
    private val reloadJobsUseCase: SCReloadJobsUseCase,
    private val updatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
    private val userRecommendationsRepository: RecommendationsLocalRepository,
    private val eventTrackingRepository: EventTrackingRepository,
    private val savingOfferDelegate: SavingOfferDelegate,
    private val featureResolver: FeatureResolver,
    private val recommenderTrackingUseCase: RecommenderTrackingUseCase,
    sessionUtil: SCSessionUtil,
) : SCAbstractDiscoverViewModel(sessionUtil),
    SavingOfferDelegate by savingOfferDelegate,
    SavingOfferDelegate.SavingOfferEventsListener {

    /**
     * Passed with every recommender tracking call; it stays null until setSearchId sets it.
     */
    private var searchId: String? = null
    /**
     * Single-use events carrying the position of an offer whose save action failed.
     */
    private val eventsChannel = EventLiveData<PositionItem>()

    private val mutableRecommendationsVisibility = MutableLiveData<Boolean>()
    val recommendationsVisibility: LiveData<Boolean> = mutableRecommendationsVisibility

    /**
     * A read-only view of the inherited state. Every update goes through mutableScreenState, and
     * SavedJobsIdsObserver reads the current value back through this property.
     */
    val stateLiveData: LiveData<ScreenState> by lazy {
        mutableScreenState
    }

    /**
     * Ids the repository has no job for are skipped. An empty or all-unknown id list still runs
     * the use case, with an empty list. The result lands in PersistedInfoObserver.
     */
    private fun loadPersistedInfo(listingIds: List<String>) {
        val listingItemModels = arrayListOf<JobModel>()
        listingIds.forEach { id ->
            userRecommendationsRepository.getJob(id)?.let { listingItemModels.add(it) }
        }
        persistedInfoForOffersUseCase.execute(PersistedInfoObserver(), listingItemModels)
    }

    /**
     * Resets paging to its defaults and emits Loading with no list before the request, so the old
     * list is dropped.
     */
    private fun loadFirstPage() {
        internalDataState = InternalDataState()
        mutableScreenState.setValue(ScreenState(null, NetworkStatus.Loading))
        fetchFirstPage()
    }

    private fun fetchFirstPage() {
        if (featureResolver.isEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS)) {
            // Only first-page requests pass the tracking flag. That flag decides whether the
            // repository is cleared after completion.
            firstPageRecommendationsUseCase.execute(
                RecommendationsPageObserver(isTrackingEnabled()),
                PageWindow(10, currentPage.toInt(), pageSize)
            )
        }
    }

    private fun fetchNextPage() {
        if (featureResolver.isEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS)) {
            // Next pages always pass false, so completing them never clears the repository.
            nextPageRecommendationsUseCase.execute(
                RecommendationsPageObserver(false),
                PageWindow(10, currentPage.toInt(), pageSize)
            )
        }
    }

    /**
     * Recommender tracking follows the app's tracking switch.
     */
    private fun isTrackingEnabled(): Boolean = featureResolver.isEnabled(FeatureFlag.SSA_TRACKING)

    fun clearLocalCacheIfNeeded() {
        // With tracking off, or with nothing cached, the repository is left untouched.
        if (isTrackingEnabled() && userRecommendationsRepository.isCached()) {
            userRecommendationsRepository.clear()
        }
    }

    /**
     * Runs in viewModelScope, so the call is cancelled if the ViewModel is cleared first.
     */
    fun trackState() = viewModelScope.launch {
        recommenderTrackingUseCase.track(RecommenderItem.DISCOVER, searchId)
    }

    fun reloadRecommendations() {
        loadFirstPage()
    }

    fun setSearchId(searchId: String?) {
        this.searchId = searchId
        // Only the first call loads. Once any state exists, later calls just replace the id used
        // for tracking.
        if (mutableScreenState.value == null) {
            loadFirstPage()
        }
    }

    fun getEventsChannel(): EventLiveData<PositionItem> = eventsChannel

    fun loadPersistedInfoForIds(listingIds: List<String>) {
        loadPersistedInfo(listingIds)
    }

    override fun onListingReceived(listingModel: ListingModel) {
        loadPersistedInfoForIds(listOf(listingModel.serverId))
    }

    override fun onOfferUpdated(
        listingItemModel: JobModel,
        position: Int,
        totalSize: Int
    ) {
        // The updated job is stored first, so the rebuilt state already contains it.
        userRecommendationsRepository.addJob(listingItemModel)
        val userRecommendations = ListingUiState(
            jobs = userRecommendationsRepository.getJobs(), pageSize = pageSize,
            currentPage = currentPage, debounceMillis = debounceMillis
        )
        mutableScreenState.setValue(
            ScreenState(
                userRecommendationsModel = userRecommendations,
                networkStatus = NetworkStatus.Success,
                allPagesLoaded = userRecommendations.isAllPagesLoaded
            )
        )
        // Tracking is chosen by the saved flag. A saved job goes to trackRecommendationsShown and
        // an unsaved one to trackRecommendationsNotShown, each with its position and the ids of
        // all jobs in the repository.
        viewModelScope.launch {
            if (listingItemModel.isSaved) {
                recommenderTrackingUseCase.trackRecommendationsShown(
                    listingItemModel.offerId,
                    RecommenderItem.DISCOVER,
                    searchId,
                    position,
                    userRecommendations.jobs.toIds()
                )
            } else {
                recommenderTrackingUseCase.trackRecommendationsNotShown(
                    listingItemModel.offerId,
                    RecommenderItem.DISCOVER,
                    searchId,
                    position,
                    userRecommendations.jobs.toIds()
                )
            }
        }
    }

    override fun onOfferActionFailed(pos: Int) {
        eventsChannel.setValue(PositionItem.Impl(pos))
    }

    override fun changeOfferSavedStatus(
        listingItemModel: JobModel?,
        pos: Int,
        sections: List<String>?,
        unbookmarkMotivation: SearchAndListingTrackingInfo?,
        saveLocation: SearchSource?,
        globalTrackingExcludedTrackers: Set<Tracker>,
    ) {
        // The delegate receives every repository job id as the displayed list. The sections,
        // unbookmarkMotivation and saveLocation parameters are not passed on.
        savingOfferDelegate.changeOfferSavedStatus(
            listingItemModel,
            pos,
            displayedJobIds = userRecommendationsRepository.getJobs().toIds(),
            globalTrackingExcludedTrackers = globalTrackingExcludedTrackers
        )
    }

    override fun reset() {
        savingOfferDelegate.reset()
    }

    fun getSelectedOfferItemFromUserRecommendationModel(position: Int): SelectedOfferItem? {
        // getOrNull turns an out-of-range position into a null return instead of an exception. On
        // a hit, the job view is tracked asynchronously and the listing id is recorded before the
        // item is returned with its page event.
        userRecommendationsRepository.getJobs().getOrNull(position)?.let {
            viewModelScope.launch {
                recommenderTrackingUseCase.trackJobView(
                    RecommenderItem.DISCOVER,
                    it.offerId,
                    searchId
                )
            }
            eventTrackingRepository.trackListingIds(arrayOf(it.offerId))
            return SelectedOfferItem(it, createPageEvent(position))
        }
        return null
    }

    fun observeJobsUpdates() {
        // Starts three streams: job id updates, the delegate's change events reported to this
        // listener, and apply-status changes.
        updatedJobsIdsUseCase.execute(JobsIdsObserver())

        savingOfferDelegate.listenForChangeJobsEvents(this)

        updatedApplyStatusUseCase.execute(ApplyStatusObserver())
    }

    fun observeLoginEvents() {
        listenForLoginEventUseCase.execute(LoginEventObserver())
    }

    override fun onCleared() {
        // Disposing each use case stops its observer from running after the ViewModel is gone. The
        // delegate is reset as well.
        super.onCleared()
        firstPageRecommendationsUseCase.dispose()
        nextPageRecommendationsUseCase.dispose()
        listenForLoginEventUseCase.dispose()
        persistedInfoForOffersUseCase.dispose()
        updatedJobsIdsUseCase.dispose()
        reloadJobsUseCase.dispose()
        updatedApplyStatusUseCase.dispose()
        savedJobsIdsUseCase.dispose()
        savingOfferDelegate.reset()
    }

    fun toggleRecommendationsVisibility() {
        // Visible only while the inherited login flag is false.
        mutableRecommendationsVisibility.setValue(!isLoggedIn)
    }

    fun setLoading(shouldLoad: Boolean = false) {
        val state = mutableScreenState.value
        // The inherited shouldLoad decides from the current state and the flag. When it agrees,
        // the current list is kept, the status becomes Loading and the next page is fetched.
        if (shouldLoad(state, shouldLoad)) {
            mutableScreenState.setValue(
                ScreenState(
                    userRecommendationsModel = state!!.userRecommendationsModel,
                    networkStatus = NetworkStatus.Loading,
                )
            )
            fetchNextPage()
        }
    }

    /**
     * Asks for the next page unless every page is in or one is already loading; force asks again
     * after a failed page.
     */
    fun loadNextPage(force: Boolean = false) {
        val state = mutableScreenState.value ?: return
        // With allPagesLoaded false and status Loading, loadNextPage() does nothing, while
        // loadNextPage(true) fetches again. Once allPagesLoaded is true, neither call fetches.
        if (!state.allPagesLoaded && (force || state.networkStatus != NetworkStatus.Loading)) {
            mutableScreenState.setValue(ScreenState(state.userRecommendationsModel, NetworkStatus.Loading))
            fetchNextPage()
        }
    }

    fun observeSavedJobs() {
        savedJobsIdsUseCase.execute(SavedJobsIdsObserver())
    }

    fun observeReloadEvents() {
        reloadJobsUseCase.execute()
    }

    inner class JobsIdsObserver : BaseObserver<List<String>>() {
        override fun onValue(jobIds: List<String>) {
            // Updates are ignored while currentPage is zero or less. Each completed page request
            // raises it by one.
            if (currentPage > 0) {
                loadPersistedInfoForIds(jobIds)
            }
        }
    }

    inner class ApplyStatusObserver : BaseObserver<Wrapped<ApplyStatusModel>>() {

        override fun onValue(value: Wrapped<ApplyStatusModel>) {
            // An empty Optional is skipped.
            if (value.isPresent()) {
                val applyStatusModel = value.get()
                Timber.d("Apply status changed. Event: applyStatusModel. Refreshing recommendations.")
                // Only the affected listing is refreshed. A null listingServerId throws here.
                loadPersistedInfoForIds(listOf(applyStatusModel.listingServerId!!))
            }
        }
    }

    inner class LoginEventObserver : BaseObserver<LoginStateSource.LoginEvent>() {
        override fun onValue(event: LoginStateSource.LoginEvent) {
            // Repeated events with an unchanged login state are ignored, so only a real change
            // resets paging and reloads.
            if (isLoggedIn != event.loggedIn) {
                isLoggedIn = event.loggedIn
                reloadRecommendations()
            }
        }
    }

    inner class PersistedInfoObserver : SingleResultObserver<List<JobModel>>() {
        /**
         * The published list is rebuilt from the whole repository, not only from these returned
         * jobs.
         */
        override fun onSuccess(litingItemModels: List<JobModel>) {
            litingItemModels.forEach {
                userRecommendationsRepository.addJob(it)
            }
            val recommendations = ListingUiState(
                jobs = userRecommendationsRepository.getJobs(),
                pageSize = pageSize,
                currentPage = currentPage,
                debounceMillis = debounceMillis
            )
            mutableScreenState.setValue(
                ScreenState(
                    userRecommendationsModel = recommendations,
                    networkStatus = NetworkStatus.Success,
                    allPagesLoaded = recommendations.isAllPagesLoaded
                )
            )
        }

        /**
         * A failure only logs. The screen state is not changed, so a Loading status set before the
         * request remains.
         */
        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "Could not fetch persisted info!")
        }
    }

    inner class RecommendationsPageObserver(
        private val shouldSendTracking: Boolean
    ) : BaseCompletableObserver() {

        override fun onComplete() {
            // Decided before anything changes, from this observer's flag and whether the
            // repository reports cached data.
            val shouldTrack = shouldTrack(userRecommendationsRepository.isCached())
            // The counter advances only on success. onError leaves it unchanged, so a retry asks
            // for the same page.
            internalDataState = internalDataState.copy(currentPage = internalDataState.currentPage + 1)
            userRecommendationsRepository.setCurrentPage(currentPage.toInt())

            val value = userRecommendationsRepository.getJobs()
            // The job list for this request is built now, before the clear below, so it still
            // holds every job. PersistedInfoObserver refills the repository from the returned jobs
            // on success.
            loadPersistedInfo(value.toIds())

            if (shouldTrack) userRecommendationsRepository.clear()
        }

        override fun onError(e: Throwable) {
            // A copy of the previous list, if any, is kept next to the status derived from the
            // throwable.
            val userRecommendations = mutableScreenState.value?.userRecommendationsModel
            mutableScreenState.setValue(
                ScreenState(
                    userRecommendationsModel = userRecommendations?.copy(),
                    networkStatus = NetworkStatus.fromError(e),
                )
            )
        }

        private fun shouldTrack(haveDiscoverUserRecommendations: Boolean): Boolean {
            // True only for a first-page request with tracking on and a cached repository.
            return shouldSendTracking && haveDiscoverUserRecommendations
        }
    }

    private inner class SavedJobsIdsObserver : BaseSingleObserver<List<String>>() {
        override fun onSuccess(result: List<String>) {
            // Nothing happens until a state with a list exists.
            val state = stateLiveData.value ?: return
            val jobs = state.userRecommendationsModel?.jobs ?: return
            // Refresh the saved flag of every displayed recommendation
            jobs.forEach { job ->
                val isSaved = result.contains(job.offerId)
                // The repository is updated first, then a new screen state is emitted from it.
                userRecommendationsRepository.addJob(job.copy(isSaved = isSaved))
            }
            // For example, with result ["a"] and displayed jobs a and b, a is stored as saved and
            // b as unsaved. The previous status and allPagesLoaded carry over unchanged.
            mutableScreenState.setValue(
                ScreenState(
                    userRecommendationsModel = ListingUiState(
                        jobs = userRecommendationsRepository.getJobs(),
                        pageSize = pageSize,
                        currentPage = currentPage,
                        debounceMillis = debounceMillis
                    ),
                    networkStatus = state.networkStatus,
                    allPagesLoaded = state.allPagesLoaded
                )
            )
        }
    }
}
