/*
 * Backs the job search result screen, holding the result list, search status, criteria labels and
 * one-off view events as LiveData for the view to observe. Search requests come from
 * search-parameter changes, login events and explicit reloads; fetchSearch runs the offer use
 * case, and its callbacks update the single ScreenState that most derived LiveData are mapped
 * from. Pages are appended to the existing results until a last page arrives, and that last page
 * blocks further loads until the state is reset. Saved and apply-status changes arriving from
 * other use cases rewrite single offers inside the current result list, and onCleared disposes the
 * use cases.
 */
package com.stepstone.feature.resultlist.presentation

import android.annotation.SuppressLint
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import apply.status.ApplyStatus
import background.LoginStateSource.LoginEvent
import background.FeatureResolver
import com.android.volley.NoConnectionError
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.core.offerlist.domain.ListItem
import com.stepstone.base.core.offerlist.domain.ListItem.Offer
import com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase
import com.stepstone.base.domain.interactor.GetSavedJobsIdsUseCase
import com.stepstone.base.domain.interactor.ResultListTrackingUseCase
import com.stepstone.base.domain.interactor.SCGetNewSavedJobsUseCase
import com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase
import com.stepstone.base.domain.interactor.UpdateOrCreateOfferInDbUseCase
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import com.stepstone.base.presentation.SavingOfferOnListFunctionalityDelegate
import com.stepstone.base.presentation.SavingOfferOnListFunctionalityDelegate.SavingOfferEventsListener
import com.stepstone.base.util.HapticFeedback
import com.stepstone.base.util.SCCriteriaLabelUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig
import com.stepstone.feature.resultlist.domain.FetchSearchOffersUseCase
import com.stepstone.feature.resultlist.domain.GetDeviceAxisOrientationUseCase
import com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase
import com.stepstone.feature.resultlist.domain.GetUpdatedApplyStatusListingUseCase
import com.stepstone.feature.resultlist.domain.ObserveSearchParamsUseCase
import com.stepstone.feature.resultlist.domain.SearchResultTrackingUseCase
import com.stepstone.feature.resultlist.domain.ShouldShowPushNotificationsRationaleUseCase
import com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.SearchStatus.GENERAL_ERROR
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.SearchStatus.IDLE
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.SearchStatus.LIST_LOADED
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.SearchStatus.NO_CONNECTION
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.SearchStatus.RUNNING
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.SearchStatus.ZERO_RESULTS
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.ViewEvent.CriteriaAdded
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.ViewEvent.CriteriaRemoved
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.ViewEvent.OfferClicked
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.ViewEvent.OpenOffer
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.ViewEvent.ShowAppRatingPrompt
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.ViewEvent.ShowError
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.ViewEvent.ShowLoading
import app.resources2.DrawableIds
import app.experiments.FeatureFlag
import app.experiments.FeatureConfig
import java.util.Date
import javax.inject.Inject
import app.joblist.JobSearchListModel
import app.joblist.Orientation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.labels.StringResources
import app.model.ApplyStatusModel
import app.model.ApplyType
import app.model.FilterChangeEvent
import app.model.ListingModel
import app.model.OfferModel
import app.model.RecentSearchModel
import app.model.SearchParamsModel
import app.livedata.SingleEventLiveData
import logging.Logger
import network.SimpleErrorRequest
import app.rx2.EmptyObserver
import app.rx2.EmptySingleObserver
import app.repository.PreferencesRepository
import java.util.Optional
import tracking.SearchSource
import app.tracking6.TrackingProvider
import tracking.SearchAndListingTrackingInfo

internal class JobSearchResultViewModel @Inject constructor(
    private val getRecentSearchCriteriaUseCase: GetRecentSearchCriteriaUseCase,
    private val observeSearchParamsUseCase: ObserveSearchParamsUseCase,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val fetchSearchOffersUseCase: FetchSearchOffersUseCase,
    private val getRecentSearchUseCase: SCGetRecentSearchUseCase,
    private val checkIfAlertLimitReachedUseCase: CheckIfAlertLimitReachedUseCase,
    private val criteriaLabelUtil: SCCriteriaLabelUtil,
    private val emitEventSavedUseCase: UserEventEmitListingSavedUseCase,
    private val shouldShowPromptUseCase: ShouldShowAppRatingPromptUseCase,
    private val savingOfferOnListFunctionalityDelegate: SavingOfferOnListFunctionalityDelegate,
    private val hapticFeedback: HapticFeedback,
    private val updateOrSaveOfferAsSeenUseCase: UpdateOrCreateOfferInDbUseCase,
    private val setSearchSourceUseCase: SetSearchSourceUseCase,
    private val getUpdatedApplyStatusListingUseCase: GetUpdatedApplyStatusListingUseCase,
    private val getSavedJobsIdsUseCase: GetSavedJobsIdsUseCase,
    private val getNewSavedJobsUseCase: SCGetNewSavedJobsUseCase,
    private val getOrientationUseCase: GetDeviceAxisOrientationUseCase,
    private val searchBarExperiment: ResultListSearchBarConfig,
    sessionUtil: SCSessionUtil,
    featureResolver: FeatureResolver,
    private val shouldShowPushNotificationsRationaleUseCase: ShouldShowPushNotificationsRationaleUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val resultListTrackingUseCase: ResultListTrackingUseCase,
    private val searchResultListTrackingUseCase: SearchResultTrackingUseCase,
) : ViewModel(), SavingOfferOnListFunctionalityDelegate, SavingOfferEventsListener {

    // Read once at construction from the feature resolver label, so the flag stays fixed for the
    // lifetime of this ViewModel.
    private val harmonisedResultList =
        featureResolver.getFilterLabel(FeatureConfig.HARMONISED_RESULT_LIST) == "2"
    // Seeded from the session at construction and overwritten on each login event in
    // observeLoginEvents.
    private val loggedIn = MutableLiveData(sessionUtil.isLoggedIn())
    private val loggedInState: LiveData<Boolean> = loggedIn

    private val viewEvents = SingleEventLiveData<ViewEvent>()
    // Lazy because property initializers run in declaration order: screenState is declared on the
    // next line, so a direct assignment here would capture null, while the lazy delegate reads it
    // on first access.
    private val screenStateLive: LiveData<ScreenState> by lazy { screenState }
    private val screenState = MutableLiveData(ScreenState(IDLE))
    private val criteria = MutableLiveData<SearchCriteriaModel?>()
    private val displayableCriteria = MediatorLiveData<DisplayableCriteria?>()
    private val criteriaLive: LiveData<SearchCriteriaModel?> by lazy { criteria }

    // The mapped LiveData below are all derived from the one ScreenState, so each change to
    // screenState updates every one of them consistently.
    private val loading = screenStateLive.map { it.searchStatus == RUNNING }
    private val saved = screenStateLive.map { it.searchStatus == ZERO_RESULTS }
    // True for both failure statuses, NO_CONNECTION and GENERAL_ERROR.
    private val loader = screenStateLive.map { it.searchStatus == NO_CONNECTION || it.searchStatus == GENERAL_ERROR }
    // The drawable is chosen from the status: NO_CONNECTION gets the no-internet icon, and every
    // other status, including the non-error ones, gets the generic error icon.
    private val icon = screenStateLive.map {
        when (it.searchStatus) {
            NO_CONNECTION -> DrawableIds.ic_result_list_no_internet_connection_72dp
            else -> DrawableIds.ic_result_list_error_64dp
        }
    }
    private val searchBar = screenStateLive.map {
        when (it.searchStatus) {
            NO_CONNECTION -> StringResources.error_internet_connection_details
            else -> StringResources.generic_error_retry_something_went_wrong
        }
    }
    // True only when the search bar experiment is on and the status is LIST_LOADED or ZERO_RESULTS
    // (see ScreenState.isListLoaded).
    private val emptyState = screenStateLive.map {
        searchBarExperiment.getSearchBarEnabled() && it.isListLoaded
    }

    private val searchBarEnabled = searchBarExperiment.getSearchBarEnabled()

    // Fed from the same criteria source as displayableCriteria, but it is labelled with the job
    // label and carries no result count into its label.
    private val criteriaState = MediatorLiveData<DisplayableCriteria?>()

    private val scroll = MutableLiveData<Float>()

    // set once the last page of results has been fetched; blocks further loading
    private var loadingNextPage = false
    private var ratingPromptShown = false
    // Holds only the offer ids of the most recently fetched page, not the accumulated list, and is
    // passed to the saving delegate when an offer's saved status changes.
    private var currentOfferIds = emptyList<String>()

    val loginStateLiveData: LiveData<Boolean>
        get() = loading

    // Evaluated on every read, so the answer reflects the use case's current result.
    val isPushRationaleNeeded: Boolean
        get() = shouldShowPushNotificationsRationaleUseCase.shouldShow()

    // Both mediators are seeded with an empty DisplayableCriteria because their update functions
    // copy the old value; with a null seed, old?.copy would keep producing null.
    init {
        with(displayableCriteria) {
            value = DisplayableCriteria()
            addSource(criteria) { updateDisplayableCriteria(it) }
        }
        with(criteriaState) {
            value = DisplayableCriteria()
            addSource(criteria) { updateCriteriaState(it) }
        }

        savingOfferOnListFunctionalityDelegate.listenForChangeJobsEvents(this, SearchSource.SearchResultsSource.instance)

        // These subscriptions start as soon as the ViewModel exists; a search parameter emission
        // resets the state and starts a fetch through onSearchParamsChanged.
        getUpdatedApplyStatusListingUseCase.execute(null, { onUpdatedApplyStatus(it) })
        getNewSavedJobsUseCase.execute(null, { onNewSavedJobs(it) })
        observeSearchParamsUseCase.execute(onSuccess = { onSearchParamsChanged(it) })
    }

    //region setup actions
    fun observeRecentCriteria() {
        // Each recent criteria emission is pushed into the search params use case.
        getRecentSearchCriteriaUseCase.execute(onSuccess = { updateRecent(it) })
    }

    fun observeOrientation() {
        getOrientationUseCase.execute(
            GetDeviceAxisOrientationUseCase.Params(Orientation.ROLL),
            { onScrollValue(it) }
        )
    }

    // On success the boolean decides between a ShowLoading event and loading the recent search
    // (onSearchCleared); on failure a ShowError event is posted.
    fun checkAlertLimit() {
        checkIfAlertLimitReachedUseCase.execute(
            null,
            { onSearchCleared(it) },
            { onAlertLimitFailed(it) }
        )
    }

    fun observeSavedJobIds() {
        getSavedJobsIdsUseCase.execute(SavedJobsIdsCallback())
    }

    fun observeLoginEvents() {
        // Each login or logout updates the logged-in state, then clears the search params and
        // restarts the search from an empty list.
        listenForLoginEventUseCase.execute(object : EmptyObserver<LoginEvent>() {
            override fun onNext(loginEvent: LoginEvent) {
                loggedIn.setValue(loginEvent.loggedIn)
                clearAndReload()
            }
        })
    }
    //endregion

    //region actions
    override fun reset() {
        savingOfferOnListFunctionalityDelegate.reset()
    }

    // Resets the status to IDLE first so that the idle guard in loadSearchIfIdle passes and a
    // fresh fetch starts.
    fun resetSearch() {
        resetSearchState()
        loadSearchIfIdle()
    }

    fun saveLastSeenTime() {
        // Stored as epoch milliseconds.
        preferencesRepository.lastSeen = Date().time
    }

    fun resetOrientation() {
        getOrientationUseCase.dispose()
    }

    private fun shouldShowAppRatingPrompt() {
        shouldShowPromptUseCase.execute(onSuccess = { onAppRatingChecked(it) })
    }

    override fun onOfferActionFailed(index: Int) {
        viewEvents.postValue(OfferClicked(index))
    }

    // The haptic click plays only when the offer is being saved, that is, when it is currently
    // unsaved. The delegate call gets the current page's ids and no tracking info, and the
    // remaining parameters take the interface defaults.
    fun changeOfferSavedStatus(model: OfferModel, index: Int) {
        if (!model.isSaved) {
            hapticFeedback.playClickFeedback()
        }
        changeOfferSavedStatus(model, index, currentOfferIds, null)
    }

    override fun changeOfferSavedStatus(
        offer: OfferModel?, index: Int,
        offerIds: List<String>?, sourceInfo: SearchAndListingTrackingInfo?,
        source: SearchSource?, globalTrackingExcludedTrackers: Set<TrackingProvider>
    ) {
        savingOfferOnListFunctionalityDelegate.changeOfferSavedStatus(
            offer, index, offerIds, sourceInfo, source, globalTrackingExcludedTrackers
        )
    }

    // Sets the offer's saved flag from the listing's isActive value.
    override fun onListingReceived(listingModel: ListingModel) {
        updateOfferSaved(listingModel.serverId, listingModel.isActive)
    }

    // The list is updated before the OpenOffer event is set; setValue here needs the main thread.
    // The rating check runs only after the saved event use case completes.
    override fun onOfferUpdated(listingItemModel: OfferModel, index: Int, source: Int) {
        updateOfferSaved(listingItemModel.offerId, listingItemModel.isSaved)
        viewEvents.setValue(OpenOffer(listingItemModel))
        emitEventSavedUseCase.execute(onComplete = { shouldShowAppRatingPrompt() })
    }

    override fun listenForChangeJobsEvents(
        savingOfferEventsListener: SavingOfferEventsListener,
        trackingSource: SearchSource, ids: List<String>?
    ) {
        savingOfferOnListFunctionalityDelegate.listenForChangeJobsEvents(
            savingOfferEventsListener,
            trackingSource,
            ids
        )
    }

    fun updateListingSaved(listingModel: ListingModel) {
        // The listing is persisted as up to date first, and only after that completes is the
        // matching offer in the list flagged as already seen.
        updateOrSaveOfferAsSeenUseCase.execute(listingModel.copy(isUpToDate = true), onComplete = { onListingUpdated(listingModel) })
    }

    private fun onListingUpdated(listing: ListingModel) {
        markOfferApplied(listing.serverId)
    }


    fun trackSearchSource(source: String) {
        setSearchSourceUseCase.setSearchSource(source)
    }

    // The search params are reset before resetSearch, so the following fetch uses the cleared
    // parameters.
    private fun clearAndReload() {
        searchParamsUseCase.reset()
        resetSearch()
    }
    //endregion


    //region view state
    fun getDisplayableCriteria(): LiveData<DisplayableCriteria?> {
        return displayableCriteria
    }

    fun getSearchBarState(): LiveData<Int> {
        return searchBar
    }

    fun getErrorIconLive(): LiveData<Int> {
        return icon
    }

    fun getLoadingLive(): LiveData<Boolean> {
        return loader
    }

    fun getZeroResultsLive(): LiveData<Boolean> {
        return saved
    }

    internal fun getScrollLive(): LiveData<Float> {
        return scroll
    }

    fun getEmptyStateLive(): LiveData<Boolean> {
        return emptyState
    }

    fun isSearchBarEnabled(): Boolean {
        return searchBarEnabled
    }

    internal fun getViewEvents(): SingleEventLiveData<ViewEvent> {
        return viewEvents
    }

    internal fun getScreenState(): LiveData<ScreenState> {
        return screenStateLive
    }

    fun getCriteriaState(): LiveData<DisplayableCriteria?> {
        return criteriaState
    }

    fun getSearchCriteriaLive(): LiveData<SearchCriteriaModel?> {
        return criteriaLive
    }

    fun isHarmonisedResultList(): Boolean {
        return harmonisedResultList
    }

    // Reads the criteria straight from the search params use case rather than from the criteria
    // LiveData.
    fun currentCriteria(): SearchCriteriaModel {
        return searchParamsUseCase.criteria
    }

    fun getLoggedInLiveData(): LiveData<Boolean> {
        return loggedInState
    }

    internal fun isSearchCacheValid(): Boolean {
        return searchParamsUseCase.isSearchActive
    }
    //endregion

    //region actions
    private fun markSearchRunning() {
        // Keeps the existing results and only changes the status, so a following page fetch
        // appends to what is already shown.
        screenState.value?.copy(searchStatus = RUNNING)
            .let { screenState.value = it }
    }

    private fun showNoConnection() {
        // The new ScreenState drops any loaded results, and clearing the page flag lets the next
        // loadSearchIfIdle retry.
        screenState.value = ScreenState(NO_CONNECTION)
        resetLoadingFlag()
    }

    private fun showGeneralError() {
        screenState.value = ScreenState(GENERAL_ERROR)
        resetLoadingFlag()
    }

    // Guarded so that only one fetch runs at a time and nothing loads after the last page. For
    // example, after a page with isLastPage true the flag stays set, and this call does nothing
    // until a reset.
    fun loadSearchIfIdle() {
        if (!isSearchRunning()) {
            markSearchRunning()
            fetchSearch(searchParamsUseCase.searchModel, searchParamsUseCase.searchState)
        }
    }

    private fun showZeroResults() {
        // A count of zero here is what onRecentSearchLoaded later checks to choose CriteriaAdded
        // over CriteriaRemoved.
        displayableCriteria.value = displayableCriteria.value?.copy(jobsCount = 0)
        screenState.value = ScreenState(ZERO_RESULTS)
        resetLoadingFlag()
    }

    private fun emitAppRatingPrompt() {
        // Shown at most once per ViewModel instance, however many saves report that a prompt is
        // due.
        if (!ratingPromptShown) {
            ratingPromptShown = true
            viewEvents.setValue(ShowAppRatingPrompt)
        }
    }

    private fun resetLoadingFlag() {
        loadingNextPage = false
    }

    // Running means either a fetch in progress (RUNNING) or the last page already loaded (flag set
    // in onSearchResult).
    private fun isSearchRunning(): Boolean {
        return screenState.value?.searchStatus == RUNNING || loadingNextPage
    }

    @SuppressLint("NullSafeMutableLiveData")
    private fun resetSearchState() {
        loadingNextPage = false
        screenState.value = ScreenState(IDLE)
        // Posted, so observers receive the null asynchronously on the main thread, after the
        // synchronous status reset above.
        criteria.postValue(null)
    }

    private fun emitCriteriaRemoved(position: Int) {
        viewEvents.postValue(CriteriaRemoved(position))
    }

    private fun emitCriteriaAdded(position: Int) {
        viewEvents.postValue(CriteriaAdded(position))
    }

    private fun markOfferApplied(id: String) {
        replaceOffer(id) { it.copy(isAlreadySeen = true) }
    }

    private fun updateOfferApplyStatus(
        id: String,
        applyType: ApplyType?,
        status: ApplyStatusModel?
    ) {
        replaceOffer(id) {
            it.copy(
                applyType = applyType,
                applyStatus = status
            )
        }
    }

    private fun updateOfferSaved(id: String, isSaved: Boolean) {
        replaceOffer(id) { it.copy(isSaved = isSaved) }
    }

    // Works on the first Offer with a matching id and does nothing when there is no state or no
    // match. The state is written only when the copied offer differs from the stored one, which
    // avoids emitting an identical list.
    private fun replaceOffer(id: String, replace: (OfferModel) -> OfferModel) {
        val state = screenState.value ?: return
        val results = state.searchResults.toMutableList()
        val offer = state.searchResults.filterIsInstance<Offer>()
            .firstOrNull { it.itemModel.offerId == id } ?: return
        val position = results.indexOf(offer)
        val updatedOffer = offer.copy(itemModel = replace(offer.itemModel))
        if (results[position] != updatedOffer) {
            results[position] = updatedOffer
            screenState.value = state.copy(searchResults = results)
        }
    }

    private fun onScrollValue(value: Float) {
        scroll.value = value
    }

    private fun onSearchFailed(error: Throwable) {
        Logger.error(error, "Fetching offers failed")
        // Only a SimpleErrorRequest wrapping a NoConnectionError counts as offline; every other
        // throwable, including other network errors, shows the general error.
        if (error is SimpleErrorRequest && error.request is NoConnectionError) {
            showNoConnection()
        } else {
            showGeneralError()
        }
    }

    // The reset clears the flag and sets the status to IDLE, so the guard below passes and the new
    // search starts from an empty result list.
    private fun onSearchParamsChanged(it: SearchParamsModel) {
        resetSearchState()
        if (!isSearchRunning()) {
            markSearchRunning()
            // Uses the emitted params for the fetch but the search state currently held by the use
            // case.
            fetchSearch(it, searchParamsUseCase.searchState)
        }
    }

    private fun onSearchCleared(fetch: Boolean) {
        if (fetch) {
            viewEvents.postValue(ShowLoading)
        } else {
            loadRecentSearch()
        }
    }

    private fun updateRecent(it: SearchCriteriaModel) {
        searchParamsUseCase.updateCriteria(it)
    }

    private fun fetchSearch(searchParamsModel: SearchParamsModel, filterChangeEvent: FilterChangeEvent) {
        // Publishing the criteria here also refreshes both criteria label mediators through their
        // addSource hooks.
        criteria.postValue(searchParamsModel.searchCriteriaModel)
        fetchSearchOffersUseCase.execute(
            searchParamsModel,
            { onSearchResult(searchParamsModel, filterChangeEvent, it) },
            { onSearchFailed(it) })
    }

    private fun onSearchResult(
        searchParamsModel: SearchParamsModel,
        filterChangeEvent: FilterChangeEvent,
        it: JobSearchListModel
    ) {
        // Tracking runs before the state changes, using the filter event captured when this fetch
        // started.
        handleSearchRelatedTracking(searchParamsModel, it, filterChangeEvent)

        // Set from the page's isLastPage, which makes isSearchRunning report true from then on and
        // stops further page loads.
        loadingNextPage = it.isLastPage
        val currentOffers = it.items.filterIsInstance<Offer>()
        currentOfferIds = currentOffers.map { offer ->
            offer.itemModel.offerId
        }
        // The returned page number is stored so that the next fetch can request the following
        // page.
        searchParamsUseCase.setPage(it.page)
        // Any page with no items, whether first or later, replaces the state with ZERO_RESULTS and
        // an empty list.
        if (it.items.isEmpty()) {
            showZeroResults()
        } else {
            appendSearchResults(searchParamsModel.searchCriteriaModel, it)
        }
    }
    //endregion

    //region private functions
    private fun loadRecentSearch() {
        getRecentSearchUseCase.execute(
            null,
            { onRecentSearchLoaded(it) },
            { onRecentSearchFailed(it) })
    }

    // The labels use allMainOffersSize from the response, not the number of items in the list. The
    // new items are appended to the existing ones; for example, 20 shown items plus a page 1 of 20
    // gives 40 items with isFirstPage false, while page 0 sets isFirstPage true.
    private fun appendSearchResults(criteria: SearchCriteriaModel, it: JobSearchListModel) {
        displayableCriteria.postValue(
            DisplayableCriteria(
                criteriaLabelUtil.getWhatLabelWithCount(criteria.what, it.allMainOffersSize),
                criteriaLabelUtil.getCriteriaLocationLabel(criteria),
                it.allMainOffersSize.toInt()
            )
        )
        val existing = screenState.value
        val list = existing?.searchResults?.toMutableList() ?: mutableListOf()
        list.addAll(it.items)
        screenState.value = ScreenState(
            LIST_LOADED, list, it.isLastPage, it.page == 0
        )
    }

    // Non-null criteria relabel what and where but keep the previous jobsCount; null criteria, as
    // posted by resetSearchState, restore the defaults with a null count.
    private fun updateDisplayableCriteria(criteria: SearchCriteriaModel?) {
        val old = displayableCriteria.value
        criteria?.let {
            displayableCriteria.value = old?.copy(
                what = criteriaLabelUtil.getWhatLabel(it.what, old.jobsCount),
                where = criteriaLabelUtil.getCriteriaLocationLabel(it)
            )
        } ?: run {
            displayableCriteria.value = DisplayableCriteria()
        }
    }

    // Same pattern as updateDisplayableCriteria, except that the what label comes from the whole
    // criteria model instead of the text with a count.
    private fun updateCriteriaState(criteria: SearchCriteriaModel?) {
        val old = criteriaState.value
        criteria?.let {
            criteriaState.value = old?.copy(
                what = criteriaLabelUtil.getCriteriaJobLabel(it),
                where = criteriaLabelUtil.getCriteriaLocationLabel(it)
            )
        } ?: run {
            criteriaState.value = DisplayableCriteria()
        }
    }


    private fun onRecentSearchFailed(it: Throwable) {
        viewEvents.postValue(ShowError)
    }

    // A present recent search emits CriteriaAdded only when the last known count is exactly zero;
    // a null or positive count emits CriteriaRemoved. An absent value posts ShowError.
    private fun onRecentSearchLoaded(it: Optional<RecentSearchModel>) {
        if (it.isPresent) {
            val criteriaId = it.get().searchId
            val jobsCount = displayableCriteria.value?.jobsCount
            if (jobsCount != null && jobsCount == 0) {
                emitCriteriaAdded(criteriaId)
            } else {
                emitCriteriaRemoved(criteriaId)
            }
        } else {
            viewEvents.postValue(ShowError)
        }
    }

    private fun onAppRatingChecked(it: Boolean) {
        if (it) {
            emitAppRatingPrompt()
        }
    }

    private fun onAlertLimitFailed(it: Throwable) {
        viewEvents.postValue(ShowError)
    }

    // Every offer's saved flag is recomputed from the id list, so offers not in the list become
    // unsaved. The state is rewritten even when nothing changed.
    private fun onNewSavedJobs(savedJobsServerIds: List<String>) {
        val viewState = screenState.value ?: return
        val results = viewState.searchResults.map {
            when (it) {
                is Offer -> it.copy(itemModel = it.itemModel.copy(isSaved = savedJobsServerIds.contains(it.itemModel.offerId)))
                else -> it
            }
        }
        screenState.value = viewState.copy(searchResults = results)
    }

    // Empty optionals are ignored; a present listing updates the apply type and status of the
    // offer with the same server id.
    private fun onUpdatedApplyStatus(it: Optional<ListingModel>) {
        it.orElse(null)?.let { listingModel ->
            updateOfferApplyStatus(
                listingModel.serverId,
                listingModel.applyType,
                listingModel.applyStatus
            )
        }
    }

    //endregion

    //region lifecycle
    override fun onCleared() {
        super.onCleared()
        fetchSearchOffersUseCase.dispose()
        getRecentSearchUseCase.dispose()
        checkIfAlertLimitReachedUseCase.dispose()
        emitEventSavedUseCase.dispose()
        shouldShowPromptUseCase.dispose()
        updateOrSaveOfferAsSeenUseCase.dispose()
        getUpdatedApplyStatusListingUseCase.dispose()
        getRecentSearchCriteriaUseCase.dispose()
        observeSearchParamsUseCase.dispose()
        resetOrientation()
        listenForLoginEventUseCase.dispose()
        getNewSavedJobsUseCase.dispose()
        getSavedJobsIdsUseCase.dispose()
    }
    //endregion

    data class ScreenState(
        val searchStatus: SearchStatus,
        val searchResults: List<ListItem> = emptyList(),
        val isFullyLoaded: Boolean = false,
        val isFirstPage: Boolean = true
    ) {
        /**
         * ZERO_RESULTS counts as loaded too, so emptyState can be true with an empty list.
         */
        val isListLoaded: Boolean
            get() = searchStatus == LIST_LOADED || searchStatus == ZERO_RESULTS
    }

    // The defaults (empty labels and a null count) are the seed and reset value for both criteria
    // mediators.
    data class DisplayableCriteria(
        val what: String = "",
        val where: String = "",
        val jobsCount: Int? = null
    )

    // One-off instructions to the view, delivered through viewEvents.
    sealed class ViewEvent {
        object ShowLoading : ViewEvent()
        object ShowError : ViewEvent()
        object ShowAppRatingPrompt : ViewEvent()
        class CriteriaRemoved(val criteriaId: Int) : ViewEvent()
        class CriteriaAdded(val criteriaId: Int) : ViewEvent()
        class OfferClicked(val positionInAdapter: Int) : ViewEvent()
        class OpenOffer(val offer: OfferModel) : ViewEvent()
    }

    enum class SearchStatus { IDLE, RUNNING, LIST_LOADED, ZERO_RESULTS, NO_CONNECTION, GENERAL_ERROR }

    // Applies a fetched list of saved job ids to the current results, marking each offer saved
    // only when its id is in the list.
    inner class SavedJobsIdsCallback : EmptySingleObserver<List<String>>() {

        override fun onSuccess(result: List<String>) {
            // Without a screen state there is nothing to update, so the result is dropped.
            val itemList = screenState.value ?: return
            val offerList = itemList.searchResults
            val updated = applyListMapper(offerList, result)
            screenState.value = itemList.copy(searchResults = updated)
        }

        private fun applyListMapper(
            rawList: List<ListItem>,
            offerIds: List<String>
        ) = rawList.map { model ->
            when (model) {
                is Offer -> {
                    val oldItemModel =
                        requireNotNull(model.itemModel)
                    Offer(
                        oldItemModel.copy(isSaved = offerIds.contains(oldItemModel.offerId)),
                        model.offerType
                    )
                }
                else -> model
            }
        }
    }


    // Launched in viewModelScope, so the tracking call is cancelled if the ViewModel is cleared
    // before it finishes; the returned Job lets the caller wait for it or cancel it.
    fun trackState(entryPoint: SCSearchResultsScreenEntryPoint, launchSearchLink: Uri?): Job = viewModelScope.launch {
        resultListTrackingUseCase.trackSearchResultPageView(entryPoint, launchSearchLink)
    }

    private fun handleSearchRelatedTracking(
        searchParamsModel: SearchParamsModel,
        searchResult: JobSearchListModel,
        filterChangeEvent: FilterChangeEvent
    ) {
        // Result display is tracked only while the search is active and the fetch was not caused
        // by a filter change.
        if (isSearchCacheValid() && filterChangeEvent == FilterChangeEvent.SAME_FILTERS) {
            viewModelScope.launch {
                searchResultListTrackingUseCase.trackSearchResultDisplayed(searchParamsModel, searchResult)
            }
        }
    }

}
