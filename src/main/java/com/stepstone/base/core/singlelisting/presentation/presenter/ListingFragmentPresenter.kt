/*
 * Drives the single-listing screen. It fetches a listing by server id, may open its apply URL once
 * on its own, and loads recommendations for it. The view switches to the content only when all
 * three have finished. Fetched and saved listings flow through listingSubject into handleListing,
 * which binds the view and starts the apply and the recommendation request. Observers registered
 * in initialize re-fetch the listing when its apply status changes. Loading flags are re-read by
 * checkLoadingComplete after each step: a failure sets loadPending, and retryLoading repeats only
 * the unfinished steps. initialize must run before fetchListing, onActivityResult or saving
 * recently viewed ids, because they read lateinit fields it sets.
 */
package com.stepstone.base.core.singlelisting.presentation.presenter

import android.app.Activity
import android.net.Uri
import common.ScreeningQuestionsResult
import common.SCAlertModel
import common.UserPreferencesModel
import common.ValueSubject
import activityresult.ActivityResultStrategy
import applystatus.ApplyStatusEvent
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.singlelisting.domain.interactor.CheckShouldCreateJobAlertUseCase
import com.stepstone.base.core.singlelisting.domain.interactor.CreateAutomaticJobAgentUseCase
import com.stepstone.base.core.singlelisting.domain.interactor.FetchListingUseCase
import com.stepstone.base.core.singlelisting.domain.interactor.ListingTrackingUseCase
import com.stepstone.base.core.singlelisting.presentation.strategy.activityresult.AlreadyAppliedJobActivityResultDispatcher
import com.stepstone.base.core.singlelisting.presentation.strategy.activityresult.HarmonizedApplyDismissedResultDispatcher
import com.stepstone.base.core.singlelisting.presentation.strategy.activityresult.LoggedInBeforeApplyActivityResultDispatcher
import com.stepstone.base.core.singlelisting.presentation.strategy.activityresult.LoggedInToSaveOfferActivityResultDispatcher
import com.stepstone.base.core.singlelisting.presentation.strategy.activityresult.LoggedInToSeeSalaryActivityResultDispatcher
import com.stepstone.base.core.singlelisting.presentation.trace.SCListingContentLoadTrace
import com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase
import com.stepstone.base.domain.interactor.SavingOfferInfo
import com.stepstone.base.domain.interactor.RecommenderTrackingUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase
import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase
import com.stepstone.base.domain.interactor.ScheduleJobAgentCreationNotificationUseCase
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.presentation.ListingRecommendationsDelegate
import com.stepstone.base.presentation.SavedJobFromListDelegate
import com.stepstone.base.presentation.SavingOfferDelegate
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor
import com.stepstone.base.util.HapticFeedback
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase
import com.stepstone.questionnaire.domain.interactor.ScreeningQuestionsPreloadUseCase
import contract.ListingPresenterContract
import contract.ListingView
import app.experiments.FeatureFlag
import background.FeatureResolver
import base.BasePresenter
import section.ListingSection
import observer.CompletionObserver
import observer.Observer
import subscriber.DefaultSubscriber
import subscriber.EmptySubscriber
import subscriber.Subscriber
import app.model.ApplyType
import listing.ListingItemModel
import app.model.ListingModel
import listing.ListingTrackingInfo
import listing.SalaryModel
import logging.SCLog
import network.isNetworkError
import referrer.toReferrer
import tracking.SearchAndListingTrackingInfo
import trackingsource.TrackingSource
import app.repository.PreferencesRepository
import scope.ApplyScope
import toothpick.InjectConstructor
import tracker.Tracker
import loadtime.LoadTimeTracking
import trackingrepository.ListingEventTrackingRepository
import app.repository.PageViewTrackingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Implements the listing contract and gets the recommendation and saving-offer delegate APIs
 * through Kotlin `by` delegation. Several of those methods are still overridden below, only to
 * forward to the same injected delegate. The class also acts as both saving listeners, so saves
 * made from the header or from recommendations call back into it.
 */
@ApplyScope
@InjectConstructor
class ListingFragmentPresenter(
    private val trace: SCListingContentLoadTrace,
    private val listingModelMapper: SCListingModelMapper,
    private val singleListingEventTrackingRepository: ListingEventTrackingRepository,
    private val fetchListingUseCase: FetchListingUseCase,
    private val favouriteChangeEventUseCase: SCGetUpdatedSavedJobUseCase,
    private val getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
    private val getAppliedJobsChangedUseCase: CheckIfAppliedJobsChangedUseCase,
    private val getScreeningQuestionsUseCase: GetScreeningQuestionsUseCase,
    private val emitEventSavedUseCase: UserEventEmitListingSavedUseCase,
    private val shouldShowPromptUseCase : ShouldShowAppRatingPromptUseCase,
    private val preloadScreeningQuestionsUseCase: ScreeningQuestionsPreloadUseCase,
    private val scheduleJobAgentCreationNotificationUseCase: ScheduleJobAgentCreationNotificationUseCase,
    private val featureResolver: FeatureResolver,
    private val pageViewTrackingRepository: PageViewTrackingRepository,
    private val appRatingInstructor: AppRatingInstructor,
    private val sessionUtil: SCSessionUtil,
    private val hapticFeedback: HapticFeedback,
    private val createAutomaticJobAgentUseCase: CreateAutomaticJobAgentUseCase,
    private val shouldCreateJobAlertUseCase: CheckShouldCreateJobAlertUseCase,
    private val synchronizeAppliedJobsUseCase: SCSynchronizeAppliedJobsUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val savingOfferFunctionalityDelegate: SavingOfferDelegate,
    private val listingRecommendationsFunctionalityDelegate: ListingRecommendationsDelegate,
    private val listingTrackingUseCase: ListingTrackingUseCase,
    private val recommenderTrackingUseCase : RecommenderTrackingUseCase
) : BasePresenter<ListingView>(), ListingPresenterContract,
    ListingRecommendationsDelegate by listingRecommendationsFunctionalityDelegate,
    SavingOfferDelegate by savingOfferFunctionalityDelegate,
    SavingOfferDelegate.OfferEventsListener,
    SavedJobFromListDelegate.SavingOfferEventsListener
{

    // SupervisorJob keeps one failed tracking launch from cancelling the others. The scope runs on
    // the main dispatcher and is cancelled in dispose, so launches after that do not run.
    private val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    // region internal state
    private var shouldShowApplyPrompt = false
    // Combined with the promptEnabled flag in updateEntryPointFlag; a null entry point turns the
    // apply prompt off.
    private var entryPoint: SCScreenEntryPoint? = null
    // Set only in initialize. fetchListing, saveRecentlyViewedListing and onSectionClicked throw
    // UninitializedPropertyAccessException if they run earlier.
    private lateinit var listingServerId: String
    private var trackingOrigin: SearchAndListingTrackingInfo? = null
    // True from the start of applyForListing until the view invokes the apply callback; while
    // true, canAutoApply returns false.
    private var applyInProgress = false
    // Becomes true only in the apply callback and is never set back to false here. If the listing
    // has no applyUrl, no apply starts and this stays false.
    private var autoApplyDone = false
    // Set true before each fetched listing is emitted and set false again by onLoadError;
    // retryLoading re-fetches only while it is false.
    private var listingLoaded = false
    private var recommendationsLoaded = false
    // Marks a failed step. checkLoadingComplete then shows the failure loading state instead of
    // doing nothing; hideLoading and a full success clear it.
    private var loadPending = false
    // Guards the one-time work in onLoadSuccess. The failure branch of checkLoadingComplete resets
    // it, so the next successful load runs that work again.
    private var initialized = false
    // Makes load-time tracking fire once per initialize; initialize resets it together with
    // loadStartTime.
    private var loadTimeTracked = false
    private var salarySubscribed = false
    // True until the first successful load. Only while it is true can canAutoApply allow the
    // automatic apply.
    private var refreshPending = true
    // Last recommendations received. replaceListingItem swaps entries by id in place, keeping
    // their order, and the list is pushed to the view on success and on every replacement.
    private var recommendationItems = emptyList<ListingItemModel>()
    // Built in initialize, so onActivityResult before initialize throws. The list order decides
    // which strategy wins when several match.
    private lateinit var activityResultCodeStrategiesList: List<ActivityResultStrategy>

    // Source of the search id for recommendations and save tracking: searchInfo.searchId is tried
    // first, then listingSearchId, else null.
    private var trackingInfo: ListingTrackingInfo? = null

    // endregion

    // region subjects

    private val listingSubject = ValueSubject<ListingModel>()
    // Holds the result of sessionUtil.isLoggedIn(), refreshed in initialize and on every activity
    // result; salary is shown only once this has a value.
    private val loggedInSubject = ValueSubject<Boolean>()
    // Receives the salary of each fetched listing that has one, and is also built with
    // loggedInSubject.
    private val salarySubject = ValueSubject<SalaryModel>(loggedInSubject)
    // Emitted on both fetch completion and fetch error, so its observers (screening questions,
    // page-view tracking) run after every fetch attempt. They act only if a listing is already
    // held.
    private val listingLoadedSubject = ValueSubject<Unit>()

    // endregion

    private var loadStartTime = System.currentTimeMillis()

    // Wiring happens at construction, before initialize. The listing subscription and the
    // fetch-finished observer exist for the presenter's whole life.
    init {
        listingSubject.subscribe(::handleListing)
        listingLoadedSubject.observe {
            // After a failed fetch the held listing may be from an earlier fetch or missing; with
            // none, or with no applyType, screening questions are not requested.
            val listingModel = listingSubject.value ?: return@observe
            val applyType = listingModel.applyType ?: return@observe

            triggerScreeningQuestions(listingModel.id, applyType)
        }
        // Goes through the override below to savingOfferFunctionalityDelegate, tagging header
        // saves with TrackingSource.LISTING.
        registerSavingOfferEventsListener(
            this,
            TrackingSource.LISTING
        )
        // Not overridden in this class, so the call is resolved through one of the `by`
        // delegations with this presenter as the listener.
        registerSavingOfferEventsListenerOnly(this)
    }

    // region private helpers

    private fun checkLoadingComplete() = when {
        // All three steps must have finished. For example, listing fetched and recommendations
        // received but the apply callback not yet called waits here. The callback's own
        // checkLoadingComplete then completes the load.
        listingLoaded && autoApplyDone && recommendationsLoaded -> {
            loadPending = false
            onLoadSuccess()
        }
        // Reached after a failed fetch or recommendation request. It shows the screen-loading
        // state, hides the spinner, stops the refresh indicator and resets initialized. When
        // nothing failed and steps are still running, the else branch does nothing.
        loadPending -> {
            initialized = false
            view?.setScreenLoading(true)
            view?.setSpinnerVisible(false)
            setLoading(false)
        }
        else -> {

        }
    }

    // A listing that is not applicable only gets showListingContent. It starts no apply and
    // requests no recommendations, so recommendationsLoaded keeps its earlier value.
    private fun handleListing(listingModel: ListingModel) = when {
        listingModel.isApplicable -> handleListingLoaded(listingModel)
        else -> showListingState(listingModel)
    }.also {
        // Runs for both branches. hideLoading() also clears loadPending.
        updateCurrentListing(listingModel)
        hideLoading()
    }

    // Public and called only from the success callback of loadRecommendationsForListing here.
    // Items are stored, but reach the view only in onLoadSuccess or replaceListingItem.
    fun onRecommendationsLoaded(result: List<ListingItemModel>) {
        recommendationsLoaded = true
        recommendationItems = result
        checkLoadingComplete()
    }

    // Only network errors show the network-error view; other errors just take the failure branch
    // of checkLoadingComplete. Setting listingLoaded false keeps the success branch from being
    // taken and makes retryLoading re-fetch.
    private fun onLoadError(ex: Throwable) {
        loadPending = true
        listingLoaded = false
        if (ex.isNetworkError()) {
            view?.showNetworkError()
        }
        checkLoadingComplete()
    }

    // Runs each time all three steps are done. The once-only parts are guarded by loadTimeTracked,
    // salarySubscribed and initialized. trace.stop pairs with trace.begin in applyForListing.
    private fun onLoadSuccess() {
        hideLoading()
        view?.setSpinnerVisible(true)
        if (!loadTimeTracked) {
            loadTimeTracked = true
            trackLoadTime()
        }
        trace.stop()
        // From here on canAutoApply() is false, so a listing emitted later does not start a
        // second apply.
        refreshPending = false
        syncSavedStatus()
        // Everything in this block needs a view. If the view is null, the salary subscription and
        // one-time setup are skipped, and their flags stay false so a later success runs them.
        view?.also {
            it.showContent()
            // The salary subscription is added once, on the first successful load.
            if (!salarySubscribed) {
                salarySubscribed = true
                // Salary is shown only after a login state has been emitted, and that state is
                // passed along so the view can decide how to present it.
                salarySubject.subscribe { salary ->
                    loggedInSubject.value?.let { loggedIn ->
                        view?.showSalary(salary, loggedIn)
                    }
                }
            }
            // Runs again after any failure, because checkLoadingComplete resets initialized; the
            // recruiter-contact observer and alert use case are then started once more.
            if (!initialized) {
                subscribeToRecruiterContact()
                saveRecentlyViewedListing()
                observeCreateAlert()
                initialized = true
            }
            // Recommendations are pushed here rather than on arrival, so they appear only together
            // with the loaded content.
            view?.updateRecommendationItems(recommendationItems)
        }
        setLoading(false)
    }

    // Each SCAlertModel from the use case is passed to the view. Errors fall to the Subscriber
    // base class, since onError is not overridden.
    private fun observeCreateAlert() {
        shouldCreateJobAlertUseCase.execute(
            object : Subscriber<SCAlertModel>() {
                override fun onNext(shouldCreateAlert: SCAlertModel) {
                    view?.showCreateAlert(shouldCreateAlert)
                }
            }
        )
    }

    // Nothing happens unless the listing, its serverId and its id are all present. The saved mark
    // follows the listing's own saved state.
    private fun syncSavedStatus() {
        val listingModel = listingSubject.value
        val serverId = listingModel?.serverId
        val id = listingModel?.id
        if (listingModel == null || serverId == null || id == null) return
        // isSaved is nullable: only true shows the mark, while false or null leaves the view
        // untouched rather than clearing it.
        if (listingModel.isSaved == true) {
            view?.showListingSaved(serverId, id)
        }
    }

    // Works only with the SCREENING_QUESTIONS flag on and a NATIVE apply type. The preload result
    // is ignored via EmptySubscriber. A Success with items shows the section, a Success with an
    // empty list or an Error hides it, and an onError callback leaves the view as it was.
    private fun triggerScreeningQuestions(listingId: String, applyType: ApplyType) {
        if (featureResolver.isEnabled(FeatureFlag.SCREENING_QUESTIONS)) {
            if (applyType == ApplyType.NATIVE) {
                preloadScreeningQuestionsUseCase.execute(
                    EmptySubscriber(),
                    ScreeningQuestionsPreloadUseCase.Params(listingId)
                )
                getScreeningQuestionsUseCase.execute(
                    object : Observer<ScreeningQuestionsResult>() {
                        override fun onNext(result: ScreeningQuestionsResult) {
                            when (result) {
                                is ScreeningQuestionsResult.Success -> view?.setScreeningQuestionsVisible(
                                    result.items.isNotEmpty()
                                )
                                is ScreeningQuestionsResult.Error -> view?.setScreeningQuestionsVisible(
                                    false
                                )
                            }
                        }

                        override fun onComplete() {}
                        override fun onError(e: Throwable) {}
                    }, GetScreeningQuestionsUseCase.Params(listingId)
                )
            }
        }
    }

    // The order matters: bind the data first, then possibly start the apply and request
    // recommendations, then render and decide the apply prompt.
    override fun handleListingLoaded(listing: ListingModel) {
        showListingData(listing)
        handleListingApply(listing)
        updateListingUi(listing)
    }

    private fun showListingState(listingModel: ListingModel) =
        view?.showListingContent(listingModel)

    private fun updateListingUi(listingModel: ListingModel) {
        view?.renderListing(listingModel)
        showListingApplyState(listingModel)
    }

    // The automatic apply happens once, only before the first successful load and when no apply is
    // running. Recommendations are requested on every applicable emission, including those from
    // favourite changes and saves.
    private fun handleListingApply(listingModel: ListingModel) {
        if (!autoApplyDone && canAutoApply()) {
            clearErrorState()
            showListingDetails(listingModel)
            // false marks this as the automatic path; retryLoading passes true for the same call.
            applyForListing(listingModel, false)
        }
        loadRecommendationsForListing(listingModel)
    }

    private fun showListingDetails(listingModel: ListingModel) {
        view?.showListingHeader(listingModel)
        if (listingModel.isApplied) {
            view?.showAppliedBanner()
        }
    }

    private fun showListingData(listingModel: ListingModel) = view?.bindListing(listingModel)

    // Measures from loadStartTime, set at construction and in initialize, to the first success.
    // For example, a start at 1000 ms and success at 3500 ms gives 2500. An empty screen name is
    // used when there is no view.
    private fun trackLoadTime() {
        val loadTime = System.currentTimeMillis() - loadStartTime
        val screenName = view?.getScreenName() ?: ""
        singleListingEventTrackingRepository.trackLoadTime(
            LoadTimeTracking.buildParams(screenName, loadTime),
            LoadTimeTracking.buildTrackingParams(screenName, loadTime)
        )
    }

    // Besides hiding the screen loader it clears loadPending, so a later checkLoadingComplete
    // without new failures falls to the do-nothing branch.
    private fun hideLoading() {
        view?.setScreenLoading(false)
        loadPending = false
    }

    private fun clearErrorState() {
        view?.hideError()
    }

    // Adds the current server id to savedListingIds once; an id already present causes no write.
    // The id list is copied into a new ArrayList and the preferences model is copied, so the read
    // objects are not changed.
    private fun saveRecentlyViewedListing() {
        preferencesRepository.getPreferences().run {
            val ids = savedListingIds
            if (!ids.contains(listingServerId)) {
                preferencesRepository.savePreferences(
                    copy(savedListingIds = ArrayList(ids).apply { add(listingServerId) })
                )
            }
        }
    }

    // Example: before the first success with no apply running gives true; once onLoadSuccess
    // clears refreshPending, it is false for good until initialize runs again.
    private fun canAutoApply() = isPendingRefresh() && !applyInProgress

    // With a null applyUrl nothing happens, leaving autoApplyDone false. Otherwise the refresh
    // indicator is shown and the trace begins. The view's callback clears applyInProgress, marks
    // the apply done and re-checks completion.
    private fun applyForListing(listingModel: ListingModel, isFromLogin: Boolean) {
        listingModel.applyUrl?.let { url ->
            applyInProgress = true
            setLoading(true)
            trace.begin(listingModel)
            view?.applyByUrl(url, { applyInProgress = false; setAutoApplyDone(true); checkLoadingComplete(); }, isFromLogin)
        }
    }


    // endregion

    override fun initialize(
        promptEnabled: Boolean,
        entryPoint: SCScreenEntryPoint?,
        listingServerId: String,
        tracking: SearchAndListingTrackingInfo?
    )  {
        // The stored flag is then narrowed by the entry point: promptEnabled true with an entry
        // point that is not an apply entry, or a null one, ends as false.
        shouldShowApplyPrompt = promptEnabled
        this.entryPoint = entryPoint
        updateEntryPointFlag()
        this.listingServerId = listingServerId
        this.trackingOrigin = tracking
        // These resets let a second initialize start a fresh load: auto-apply is allowed again,
        // and load time is measured and tracked anew.
        refreshPending = true
        loadStartTime = System.currentTimeMillis()
        loadTimeTracked = false
        // Each updated listing for this server id goes into listingSubject, so handleListing runs
        // for it and the refresh indicator stops; errors are logged and also stop it.
        favouriteChangeEventUseCase.execute(
            object : Observer<ListingModel>() {
            override fun onNext(listing: ListingModel) {
                listingSubject.emit(listing)
                view?.setRefreshing(false)
            }
            override fun onComplete() {}
            override fun onError(e: Throwable) {
                SCLog.e(e)
                view?.setRefreshing(false)
            }
            },
            listOf(listingServerId)
        )

        // Both applied and removed events re-fetch the listing. On removal the running fetch use
        // case is disposed first.
        getUpdatedApplyStatusUseCase.execute(
            object : Observer<ApplyStatusEvent>() {
                override fun onNext(result: ApplyStatusEvent) {
                    if (result.isApplied) {
                        SCLog.i("Apply status changed. Event: ${result.event}. Refreshing Listing.")
                    } else {
                        SCLog.i("Apply status removed.")
                        fetchListingUseCase.dispose()
                    }
                    fetchListing()
                }
                override fun onComplete() {}
                override fun onError(e: Throwable) {}
            },
            listingServerId
        )

        // Only an item with the current listing's id and apply status "FINISHED" acts. It switches
        // the apply prompt off and re-fetches; other changes are ignored.
        getAppliedJobsChangedUseCase.execute(
            object : Observer<List<ListingItemModel>>() {
                override fun onNext(items: List<ListingItemModel>) {
                    items.firstOrNull {
                        it.id == listingSubject.value?.id && it.applyStatus?.status == "FINISHED"
                    }?.let {
                        setShouldShowApplyPrompt(false)
                        fetchListing()
                    }
                }
                override fun onComplete() {}
                override fun onError(e: Throwable) {}
            }
        )

        // onActivityResult uses the first strategy whose matches returns true, so earlier entries
        // take priority.
        activityResultCodeStrategiesList = listOf(
            AlreadyAppliedJobActivityResultDispatcher(),
            LoggedInToSeeSalaryActivityResultDispatcher(),
            LoggedInToSaveOfferActivityResultDispatcher(),
            LoggedInBeforeApplyActivityResultDispatcher(),
            HarmonizedApplyDismissedResultDispatcher()
        )

        // Emits the login state before any salary is shown and schedules the job-agent
        // notification; the listing fetch itself is not started here.
        updateLoggedInStatus()
        scheduleJobAgentNotification()
    }

    // Returns the last listing emitted, or null before any fetch or save has delivered one.
    override fun getCurrentListing() = listingSubject.value

    override fun showListing(listingModel: ListingModel) {
        view?.updateListing(listingModel)
    }

    // Maps the listing to an item and swaps it into the recommendation list by id; see
    // replaceListingItem.
    override fun updateRecommendation(listingModel: ListingModel) {
        replaceListingItem(listingModelMapper.toListingItemModel(listingModel))
    }

    override fun updateTrackingInfo(trackingInfo: ListingTrackingInfo) {
        this.trackingInfo = trackingInfo
    }

    // The sync result is only logged; no presenter state changes on success or error.
    override fun synchronizeAppliedJobs() {
        synchronizeAppliedJobsUseCase.execute(
            object : CompletionObserver() {
                override fun onComplete() {
                    SCLog.i("Applied jobs sync complete")
                }

                override fun onError(e: Throwable) {
                    SCLog.w(e)
                }
            }
        )
    }

    // Failures are logged at debug level only; nothing is shown to the user.
    override fun createJobAlert(createAlert: SCAlertModel) {
        createAutomaticJobAgentUseCase.execute(
            object : DefaultSubscriber() {
                override fun onError(e: Throwable) {
                    SCLog.d("Automatic creation of JA failed", e)
                }
            },
            createAlert
        )
    }

    // Repeats each unfinished step on its own. For example, with the listing and apply done but
    // recommendations failed, only the last block runs. The apply and recommendation retries use
    // the listing already held, since fetchListing completes later.
    override fun retryLoading() {
        if (!listingLoaded) {
            fetchListing()
            view?.setSpinnerVisible(false)
            hideLoading()
        }
        if (!autoApplyDone && canAutoApply()) {
            listingSubject.value?.let {
                clearErrorState()
                // true marks this apply as coming from a retry rather than the automatic path in
                // handleListingApply.
                applyForListing(it, true)
                view?.setSpinnerVisible(false)
                hideLoading()
            }
        }
        if (!recommendationsLoaded) {
            listingSubject.value?.let {
                loadRecommendationsForListing(it)
                view?.setSpinnerVisible(false)
                hideLoading()
            }
        }
    }

    // Does nothing until a listing is held. Listing fields and the search info from initialize are
    // attached to the event.
    override fun trackEvent(name: String, data: Map<String, String>) {
        listingSubject.value?.apply {
            singleListingEventTrackingRepository.trackListingEvent(
                eventName = name,
                eventParams = data,
                listingId = id,
                companyId = companyId,
                companyName = companyName,
                searchInfo = trackingOrigin,
                isPromoted = isPromoted,
                jobCategory = jobCategory
            )
        }
    }

    // Per delivered listing, listingLoaded is set before the emit, so handleListing and the
    // completion check see it. On error the fetch-finished signal is emitted before onLoadError
    // sets the failure state.
    override fun fetchListing() {
        fetchListingUseCase.execute(
            object : Observer<ListingModel>() {
            override fun onNext(listingModel: ListingModel) {
                SCLog.i("Got listing $listingModel")
                listingLoaded = true
                listingSubject.emit(listingModel)
                listingModel.salary?.also { salarySubject.emit(it) }

                checkLoadingComplete()
            }
            override fun onComplete() {
                listingLoadedSubject.emit(Unit)
            }
            override fun onError(e: Throwable) {
                SCLog.w(e)
                listingLoadedSubject.emit(Unit)
                onLoadError(e)
            }
        }, listingServerId
        )
    }

    // Forwards unchanged to the recommendations delegate.
    override fun loadRecommendations(
        listingModel: ListingModel,
        searchId: String?,
        success: (List<ListingItemModel>) -> Unit,
        error: () -> Unit
    ) {
        listingRecommendationsFunctionalityDelegate.loadRecommendations(
            listingModel,
            searchId,
            success,
            error
        )
    }

    // The search id comes from trackingInfo: searchInfo.searchId first, then listingSearchId. The
    // error callback marks a failure and re-checks, which leads to the loading branch of
    // checkLoadingComplete.
    private fun loadRecommendationsForListing(listingModel: ListingModel) {
        loadRecommendations(listingModel,
            trackingInfo?.searchInfo?.searchId ?: trackingInfo?.listingSearchId,
            success = { onRecommendationsLoaded(it) },
            error = {
                loadPending = true
                recommendationsLoaded = false
                checkLoadingComplete()
            }
        )
    }

    // Registers an observer on the fetch-finished signal. Each later fetch attempt, successful or
    // failed, tracks a page view if a listing is held then. The search id comes from the
    // trackingInfo parameter, not the field, falling back to trackingOriginId.
    override fun sendListingTracking(
        shouldTrackSeeListings: Boolean,
        shouldTrackSimilarListings: Boolean,
        url: String?,
        trackingInfo: SearchAndListingTrackingInfo?,
        trackingOriginId: String?,
        recommendationListType: String?
    ) {
        listingLoadedSubject.observe {
            listingSubject.value?.also {
                //this will only run if listing already exists
                coroutineScope.launch {
                    // A null url gives a null referrer; otherwise the url is parsed with Android's
                    // Uri before conversion.
                    val referrerUrl = url?.let { Uri.parse(url).toReferrer() }
                    listingTrackingUseCase.trackJobAdPageView(
                        it,
                        referrerUrl,
                        trackingInfo?.searchId ?: trackingOriginId
                    )
                }
            }
        }
    }

    override fun onSimilarListingSelected(listingId: String, position: Int) {
        listingRecommendationsFunctionalityDelegate.onSimilarListingSelected(listingId, position)
    }

    override fun onRecommendationsRefreshed() {
        listingRecommendationsFunctionalityDelegate.onRecommendationsRefreshed()
    }

    // Only the recruiter-contact section is tracked, with the server id given to initialize; other
    // sections are ignored.
    override fun onSectionClicked(section: ListingSection) {
        when (section) {
            ListingSection.RecruiterContact -> singleListingEventTrackingRepository.trackRecruiterContact(listingServerId)
            else -> Unit
        }
    }

    // The flag is read once, when subscribing. Afterwards each emitted listing that has a
    // recruiterContact is shown.
    private fun subscribeToRecruiterContact() {
        if (featureResolver.isEnabled(FeatureFlag.LISTING_RECRUITER_CONTACT)) {
            listingSubject.observe {
                it.recruiterContact?.let { recruiterContact ->
                    view?.showRecruiterContact(recruiterContact)
                }
            }
        }
    }

    override fun onSaveListingClicked(position: String, activity: Activity?) {
        // Without a held listing nothing is tracked. The tracking reflects the state before the
        // toggle, as read from the held listing.
        val listingModel = listingSubject.value ?: return
        trackSavingOffer(
            listingModelMapper.toListingItemModel(listingModel),
            trackingOrigin,
            TrackingSource.ListingPosition(position)
        )
        coroutineScope.launch {
            val searchId = trackingInfo?.searchInfo?.searchId ?: trackingInfo?.listingSearchId
            // The saved state picks between save and unsave tracking.
            if (listingModel.isSaved != true) {
                listingTrackingUseCase.trackSaveJobAdFromHeader(
                    listingModel,
                    searchId
                )
            } else
                listingTrackingUseCase.trackUnSaveJobAdFromHeader(
                    listingModel,
                    searchId
                )
        }
    }

    // The login state is refreshed first, so salary display and the strategy see the result of the
    // login screen. Only the first matching strategy runs; with no match just the login update
    // happens.
    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        updateLoggedInStatus()
        val activityStrategy = activityResultCodeStrategiesList.firstOrNull { strategy ->
            strategy.matches(requestCode, resultCode)
        }
        activityStrategy?.handle(this, view)
    }

    override fun onListingsShown() {
        listingRecommendationsFunctionalityDelegate.onListingsShown()
    }

    override fun onRecommendationPositionChanged(position: Int) {
        view?.scrollToRecommendation(position)
        view?.refreshView()
    }

    override fun onListingsHidden() {
        listingRecommendationsFunctionalityDelegate.onListingsHidden()
    }

    // Public so activity-result strategies can change the prompt; the applied-jobs observer also
    // switches it off.
    fun setShouldShowApplyPrompt(shouldShow: Boolean) {
        shouldShowApplyPrompt = shouldShow
    }

    override fun isLoggedIn() = sessionUtil.isLoggedIn()

    // Passes the held listing to updateCurrentListing, which compares it with itself. The view is
    // therefore updated whenever that listing has a non-null serverId.
    override fun refreshListingView() {
        view?.let{
            updateCurrentListing(listingSubject.value)
            it.refreshView()
        }
    }

    override fun updateLoggedInStatus() {
        loggedInSubject.emit(sessionUtil.isLoggedIn())
    }

    // Replaces stored preferences with a new default UserPreferencesModel, which also drops the
    // recently viewed ids written by saveRecentlyViewedListing, and clears page-view tracking.
    override fun clearPreferences() {
        preferencesRepository.savePreferences(UserPreferencesModel())
        pageViewTrackingRepository.clear()
    }

    // Disposes every use case, clears all four subjects and both delegates' state, and cancels the
    // coroutine scope before the base class disposes.
    override fun dispose() {
        SCLog.i("Disposing use cases")
        fetchListingUseCase.dispose()
        favouriteChangeEventUseCase.dispose()
        getUpdatedApplyStatusUseCase.dispose()
        emitEventSavedUseCase.dispose()
        shouldShowPromptUseCase.dispose()
        preloadScreeningQuestionsUseCase.dispose()
        listingSubject.clear()
        loggedInSubject.clear()
        salarySubject.clear()
        listingLoadedSubject.clear()
        getScreeningQuestionsUseCase.dispose()
        getAppliedJobsChangedUseCase.dispose()
        createAutomaticJobAgentUseCase.dispose()
        shouldCreateJobAlertUseCase.dispose()
        scheduleJobAgentCreationNotificationUseCase.dispose()
        synchronizeAppliedJobsUseCase.dispose()
        savingOfferFunctionalityDelegate.clearSavingOffers()
        listingRecommendationsFunctionalityDelegate.clearRecommendations()
        coroutineScope.cancel()
        super.dispose()
    }

    // Forwards unchanged to the recommendations delegate.
    override fun showRecommendations(
        listingItemModel: ListingItemModel?,
        position: Int,
        items: List<String>?,
        trackingInfo: SearchAndListingTrackingInfo?,
        saveOrigin: TrackingSource?,
        globalTrackingExcludedTrackers: Set<Tracker>
    ) {
        listingRecommendationsFunctionalityDelegate.showRecommendations(
            listingItemModel,
            position,
            items,
            trackingInfo,
            saveOrigin,
            globalTrackingExcludedTrackers
        )
    }

    override fun getRecommendations() =
        listingRecommendationsFunctionalityDelegate.getRecommendations()

    override fun clearRecommendations() {
        listingRecommendationsFunctionalityDelegate.clearRecommendations()
    }

    override fun hasRecommendations(): Boolean {
        return listingRecommendationsFunctionalityDelegate.hasRecommendations()
    }

    override fun clearSavingOffers() {
        savingOfferFunctionalityDelegate.clearSavingOffers()
    }

    override fun registerSavingOfferEventsListener(
        savingOfferEventsListener: SavingOfferDelegate.OfferEventsListener,
        trackingSource: TrackingSource,
        list: List<String>?
    ) {
        savingOfferFunctionalityDelegate.registerSavingOfferEventsListener(
            savingOfferEventsListener,
            trackingSource,
            list
        )
    }

    // Updates the recommendation item, then tracks a save or unsave with the main listing as
    // context, the current search id and the ids of all recommendations. Without a held main
    // listing nothing is tracked.
    override fun onOfferSavingProcessCompleted(
        listingItemModel: ListingItemModel,
        position: Int,
        count: Int
    ) {
        replaceListingItem(listingItemModel)
        coroutineScope.launch {
            val searchId = trackingInfo?.searchInfo?.searchId ?: trackingInfo?.listingSearchId
            listingSubject.value?.let { mainListing ->
                val persistedInfoForOffers = SavingOfferInfo.ListingSavingOfferInfo(mainListing)
                val recommendationIds = recommendationItems.map { it.id }

                if (listingItemModel.isSaved)
                    recommenderTrackingUseCase.trackRecommendationSaved(
                        listingItemModel.id,
                        persistedInfoForOffers,
                        searchId,
                        position,
                        recommendationIds
                    )
                else
                    recommenderTrackingUseCase.trackRecommendationUnsaved(
                        listingItemModel.id,
                        persistedInfoForOffers,
                        searchId,
                        position,
                        recommendationIds
                    )
            }
        }
    }
    // Every entry with the same id is replaced and the rest keep their order. For example, ids [a,
    // b, c] with a new b give [a, b', c]. With no match the list is unchanged but still pushed to
    // the view.
    private fun replaceListingItem(listingItem: ListingItemModel) {
        recommendationItems = recommendationItems.map { if (it.id == listingItem.id) listingItem else it }
        view?.updateRecommendationItems(recommendationItems)
    }

    override fun registerSavingOfferListener(
        savingOfferEventsListener: SavedJobFromListDelegate.SavingOfferEventsListener,
        trackingSource: TrackingSource,
        list: List<String>?
    ) {
        listingRecommendationsFunctionalityDelegate.registerSavingOfferListener(
            savingOfferEventsListener,
            trackingSource,
            list
        )
    }

    // The saved item is converted back into a listing that keeps the current listing's serverId,
    // or null if none is held. Emitting it runs handleListing again. After the saved event
    // completes, the app-rating prompt opens only if the use case reports true and a host activity
    // exists.
    override fun onListingItemSaved(listingItemModel: ListingItemModel) {
        val listing = listingModelMapper.toListingModel(listingItemModel)
        val currentListing = listingSubject.value
        val updatedListing = listing.copy(serverId = currentListing?.serverId)
        listingSubject.emit(updatedListing)
        view?.updateListing(updatedListing)

        hapticFeedback.performHaptic()
        emitEventSavedUseCase.execute(
            onCompleted = {
                shouldShowPromptUseCase.execute(
                    onStatusReceived = {
                        if (it) openAppRating(view?.getHostActivity())
                    }
                )
            }
        )
    }

    // Without a host activity the prompt is skipped.
    private fun openAppRating(activity: Activity?) {
        if (activity == null) return
        appRatingInstructor.showAppRating(activity)
    }

    private fun scheduleJobAgentNotification() {
        scheduleJobAgentCreationNotificationUseCase.execute(
            onCompleted = {
                SCLog.i("scheduleJobAgentCreationNotificationUseCase execution complete")
            }
        )
    }

    // Updates the view only when the held listing has a serverId and the given listing's serverId
    // equals it; a null listing does nothing.
    private fun updateCurrentListing(listingModel: ListingModel?) {
        listingSubject.value?.serverId?.let {
            listingModel?.let {
                if (listingSubject.value?.serverId == it.serverId) {
                    showListingUpdate(it)
                }
            }
        }
    }

    private fun showListingUpdate(listingModel: ListingModel) {
        view?.updateListing(listingModel)
    }

    // The prompt is one-shot: the flag is cleared when it is shown, so later renders only hide the
    // apply button.
    private fun showListingApplyState(listingModel: ListingModel) {
        view?.run {
            if (isApplyPromptRequired(listingModel)) {
                shouldShowApplyPrompt = false
                showApplyPrompt()
                showApplyAction()
            } else
                hideApplyButton()
        }
    }

    // Example: prompt flag on, listing neither applied nor expired gives true; either applied or
    // expired gives false.
    private fun isApplyPromptRequired(listingModel: ListingModel) : Boolean {
        return shouldShowApplyPrompt
                && !listingModel.isApplied
                && !listingModel.isExpired
    }

    private fun setLoading(active: Boolean) {
        view?.setRefreshing(active)
    }

    // Can only keep or turn off the flag, never turn it on: true with an apply entry stays true,
    // and true with no entry point becomes false.
    private fun updateEntryPointFlag() {
        shouldShowApplyPrompt = shouldShowApplyPrompt && (entryPoint?.isApplyEntry() ?: false)
    }

    private fun isPendingRefresh() = refreshPending

    // Only ever called with true, from the apply callback in applyForListing.
    private fun setAutoApplyDone(value: Boolean) {
        autoApplyDone = value
    }
}
