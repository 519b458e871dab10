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
import com.stepstone.base.presentation.SavingOfferDelegate
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.discover.domain.interactor.SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase
import com.stepstone.feature.discover.domain.interactor.SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase

import kotlinx.coroutines.launch

import livedata.EventLiveData

import offer.SelectedOfferItem

import app.model.ApplyStatusModel
import model.JobModel
import app.model.ListingModel
import model.ListingUiState
import model.toIds

import network.NetworkStatus

import app.repository.EventTrackingRepository
import repository.RecommendationsLocalRepository

import background.FeatureResolver
import core.LoginEvents

import analytics.TrackingSource
import event.PageEvent
import tracking.ListPosition
import trackers.Tracker
import wrapper.Wrapped

import toothpick.InjectConstructor

import observer.BaseCompletableObserver
import observer.BaseObserver
import observer.BaseSingleObserver
import rx.SingleResultObserver

import app.experiments.FeatureFlag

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

    private var searchId: String? = null
    private val eventsChannel = EventLiveData<PositionItem>()

    private val mutableRecommendationsVisibility = MutableLiveData<Boolean>()
    val recommendationsVisibility: LiveData<Boolean> = mutableRecommendationsVisibility

    val stateLiveData: LiveData<ScreenState> by lazy {
        getMutableScreenState()
    }

    private fun loadPersistedInfo(listingIds: List<String>) {
        val listingItemModels = arrayListOf<JobModel>()
        // Ids with no stored job are skipped. An empty result is still passed on to the use case.
        listingIds.forEach { id ->
            userRecommendationsRepository.getJob(id)?.let { listingItemModels.add(it) }
        }
        persistedInfoForOffersUseCase.load(PersistedInfoObserver(), listingItemModels)
    }

    private fun loadFirstPage() {
        // Resets the internal data state, including the page counter, so the first page is
        // requested from the start.
        internalDataState = InternalDataState()
        getMutableScreenState().p(ScreenState(null, NetworkStatus.Loading))
        fetchFirstPage()
    }

    private fun fetchFirstPage() {
        // With the feature off, nothing is fetched and the Loading state set by loadFirstPage
        // stays in place.
        if (featureResolver.isEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS)) {
            firstPageRecommendationsUseCase.execute(
                RecommendationsPageObserver(isTrackingEnabled()),
                PageWindow(10, currentPage.toInt(), pageSize)
            )
        }
    }

    private fun fetchNextPage() {
        if (featureResolver.isEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS)) {
            nextPageRecommendationsUseCase.execute(
                RecommendationsPageObserver(false),
                PageWindow(10, currentPage.toInt(), pageSize)
            )
        }
    }

    fun clearLocalCacheIfNeeded() {
        // The cache is cleared only when tracking is enabled and something is cached.
        if (isTrackingEnabled() && userRecommendationsRepository.isCached()) {
            userRecommendationsRepository.clear()
        }
    }

    fun trackState() = viewModelScope.launch {
        recommenderTrackingUseCase.track(RecommenderItem.DISCOVER, searchId)
    }

    fun reloadRecommendations() {
        loadFirstPage()
    }

    fun setSearchId(searchId: String?) {
        this.searchId = searchId
        // A load starts only if no screen state exists yet. Later calls just replace searchId
        // without fetching again.
        if (getMutableScreenState().value == null) {
            loadFirstPage()
        }
    }

    fun getEventsChannel(): EventLiveData<PositionItem> = eventsChannel

    fun loadPersistedInfoForIds(listingIds: List<String>) {
        loadPersistedInfo(listingIds)
    }

    override fun onListingModelUpdated(listingModel: ListingModel) {
        loadPersistedInfoForIds(listOf(listingModel.getJobId()))
    }

    override fun onOfferSavingProcessCompleted(
        listingItemModel: JobModel,
        position: Int,
        totalSize: Int
    ) {
        // The job is stored before the state is built, so the emitted list and the tracked ids
        // already include it.
        userRecommendationsRepository.addJob(listingItemModel)
        val userRecommendations = ListingUiState(
            jobs = userRecommendationsRepository.getJobs(), pageSize = pageSize,
            currentPage = currentPage, debounceMillis = debounceMillis
        )
        getMutableScreenState().p(
            ScreenState(
                userRecommendationsModel = userRecommendations,
                networkStatus = NetworkStatus.Success,
                isLastItemReached = userRecommendations.isAllPagesLoaded
            )
        )
        viewModelScope.launch {
            // A saved job is tracked as shown and an unsaved one as not shown. Both receive the
            // ids of the whole current list.
            if (listingItemModel.isSaved) {
                recommenderTrackingUseCase.trackRecommendationsShown(
                    listingItemModel.getId(),
                    RecommenderItem.DISCOVER,
                    searchId,
                    position,
                    userRecommendations.jobs.map { it.getId() }
                )
            } else {
                recommenderTrackingUseCase.trackRecommendationsNotShown(
                    listingItemModel.getId(),
                    RecommenderItem.DISCOVER,
                    searchId,
                    position,
                    userRecommendations.jobs.map { it.getId() }
                )
            }
        }
    }

    override fun onScrollToPosition(pos: Int) {
        eventsChannel.n(PositionItem.Impl(pos))
    }

    override fun onOfferSaveRequested(
        listingItemModel: JobModel?,
        pos: Int,
        sections: List<String>?,
        unbookmarkMotivation: PageEvent?,
        saveLocation: TrackingSource?,
        globalTrackingExcludedTrackers: Set<Tracker>,
    ) {
        // The unbookmark motivation passed in is replaced by one built from the position. sections
        // and saveLocation are not forwarded.
        savingOfferDelegate.onOfferSaveRequested(
            listingItemModel,
            pos,
            unbookmarkMotivation = createPageEvent(pos),
            globalTrackingExcludedTrackers = globalTrackingExcludedTrackers
        )
    }

    override fun clearSavingOffers() {
        savingOfferDelegate.clearSavingOffers()
    }

    fun getSelectedOfferItemFromUserRecommendationModel(position: Int): SelectedOfferItem? {
        // An out-of-range position gives null and sends no tracking.
        userRecommendationsRepository.getJobs().getOrNull(position)?.let {
            viewModelScope.launch {
                recommenderTrackingUseCase.trackJobView(
                    RecommenderItem.DISCOVER,
                    it.getId(),
                    searchId
                )
            }
            eventTrackingRepository.trackOfferSelected(it.getId(), ListPosition.of(position))
            // This returns from the function itself, so the null return below is reached only when
            // no job exists at that position.
            return SelectedOfferItem(it, createPageEvent(position))
        }
        return null
    }

    fun observeJobsUpdates() {
        updatedJobsIdsUseCase.subscribe(JobsIdsObserver())

        savingOfferDelegate.observeSaveOfferEvents(this)

        updatedApplyStatusUseCase.subscribe(ApplyStatusObserver())
    }

    fun observeLoginEvents() {
        listenForLoginEventUseCase.subscribe(LoginEventObserver())
    }

    override fun onCleared() {
        super.onCleared()
        // Every use case subscribed by this view model is disposed here, and pending saving offers
        // are cleared.
        firstPageRecommendationsUseCase.dispose()
        nextPageRecommendationsUseCase.dispose()
        listenForLoginEventUseCase.dispose()
        persistedInfoForOffersUseCase.dispose()
        updatedJobsIdsUseCase.dispose()
        reloadJobsUseCase.dispose()
        updatedApplyStatusUseCase.dispose()
        savedJobsIdsUseCase.dispose()
        savingOfferDelegate.clearSavingOffers()
    }

    fun toggleRecommendationsVisibility() {
        // Recommendations are made visible only when the user is not logged in.
        mutableRecommendationsVisibility.n(!isLoggedIn())
    }

    fun setLoading(shouldLoad: Boolean = false) {
        val state = getMutableScreenState().value
        if (state.shouldLoadMore(shouldLoad)) {
            getMutableScreenState().p(
                ScreenState(
                    userRecommendationsModel = state!!.userRecommendationsModel,
                    networkStatus = NetworkStatus.Loading,
                )
            )
            fetchNextPage()
        }
    }

    fun observeSavedJobs() {
        savedJobsIdsUseCase.request(SavedJobsIdsObserver())
    }

    fun observeReloadEvents() {
        reloadJobsUseCase.start()
    }

    inner class JobsIdsObserver : BaseObserver<List<String>>() {
        override fun onValue(jobIds: List<String>) {
            // A page counter of 0 means no page has loaded yet, so updates arriving before then
            // are ignored.
            if (currentPage > 0) {
                loadPersistedInfoForIds(jobIds)
            }
        }
    }

    inner class ApplyStatusObserver : BaseObserver<Wrapped<ApplyStatusModel>>() {

        override fun onValue(value: Wrapped<ApplyStatusModel>) {
            if (value.isPresent()) {
                val applyStatusModel = value.get()
                g50.a_2.a.a("Apply status changed. Event: applyStatusModel. Refreshing recommendations.")
                loadPersistedInfoForIds(listOf(applyStatusModel.getJobId()!!))
            }
        }
    }

    inner class LoginEventObserver : BaseObserver<LoginEvents.Event>() {
        override fun onValue(event: LoginEvents.Event) {
            // Reloads only when the login state actually changes, so a repeated event with the
            // same value does not refetch.
            if (isLoggedIn() != event.isLoggedIn) {
                setLoggedIn(event.isLoggedIn)
                reloadRecommendations()
            }
        }
    }

    inner class PersistedInfoObserver : SingleResultObserver<List<JobModel>>() {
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
            getMutableScreenState().p(
                ScreenState(
                    userRecommendationsModel = recommendations,
                    networkStatus = NetworkStatus.Success,
                    isLastItemReached = recommendations.isAllPagesLoaded
                )
            )
        }

        override fun onError(throwable: Throwable) {
            g50.a_2.a.f(throwable, "Could not fetch persisted info!")
        }
    }

    inner class RecommendationsPageObserver(
        private val shouldSendTracking: Boolean
    ) : BaseCompletableObserver() {

        override fun onComplete() {
            // Read before the page counter and cache change, so it reflects whether a cache
            // existed when this page finished.
            val shouldTrack = shouldTrack(userRecommendationsRepository.isCached())
            // The page counter moves forward only on success. onError leaves it unchanged, so the
            // next request asks for the same page again.
            internalDataState = internalDataState.copy(currentPage = internalDataState.currentPage + 1)
            userRecommendationsRepository.setCurrentPage(currentPage.toInt())

            val value = userRecommendationsRepository.getJobs()
            loadPersistedInfo(value.toIds())

            // The job models were already copied into a new list by loadPersistedInfo, so clearing
            // the cache here does not empty the list handed to the use case.
            if (shouldTrack) userRecommendationsRepository.clear()
        }

        override fun onError(e: Throwable) {
            val userRecommendations = getMutableScreenState().value?.userRecommendationsModel
            getMutableScreenState().p(
                ScreenState(
                    userRecommendationsModel = userRecommendations?.copy(),
                    networkStatus = NetworkStatus.fromError(e),
                )
            )
        }

        private fun shouldTrack(haveDiscoverUserRecommendations: Boolean): Boolean {
            return shouldSendTracking && haveDiscoverUserRecommendations
        }
    }

    private inner class SavedJobsIdsObserver : BaseSingleObserver<List<String>>() {
        override fun onSuccess(result: List<String>) {
            // Refresh the saved flag of every displayed recommendation
            stateLiveData.value?.userRecommendationsModel?.jobs?.forEach { job ->
                val isSaved = result.contains(job.getId())
                // Only the repository is updated here. No new screen state is emitted by this
                // observer.
                userRecommendationsRepository.addJob(job.copy(isSaved = isSaved))
            }
        }
    }
}
