/*
 * Drives a job ad detail screen that can move from the requested ad into recommended ones and
 * back, and can open the apply flow. loadJobAd picks an entry route (deep link, notification or
 * direct). Each route that shows an ad goes through setJobAdState, which publishes a JobAd to
 * jobAdLiveData and then resolves the harmonised id and the apply web config through asynchronous
 * use cases. The screen reports back through the onJobAd* and onApplyClicked callbacks, which
 * drive tracking, marking as seen and a stack of earlier ads. One-off outcomes go out through
 * events. An apply requested up front waits in pendingHarmonisedApply until the ad has been viewed
 * and its config and harmonised id are known.
 */
package com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.listing.activity.SCListingActivityExtrasModel
import app.navigation.ScreenNavigator
import app.livedata.SingleEventLiveData
import app.repository.EventTrackingRepository
import app.rx2.EmptyCompletableObserver
import app.rx2.EmptyObserver
import app.rx2.EmptySingleObserver
import app.tracking.getTrackingParameter
import config.ApplicationConfiguration
import app.tracking6.TrackingProvider
import app.tracking6.TrackingProviders
import apply.flow.ApplyFlowListener
import background.LoginStateSource
import background.UriHelper
import tealium3.ProfileStore
import com.stepstone.apply.model.ApplyWebConfig
import com.stepstone.apply.usecase.ApplyFlowUseCase
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy
import com.stepstone.base.core.singlelisting.domain.interactor.TranslateListingIdUseCase
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase
import com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import jobad.JobAd
import jobadmodel.JobAdState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import tracking.SearchAndListingTrackingInfo
import tracking.SearchSource
import java.util.Stack
import javax.inject.Inject

/**
 * jobAdEventTrackingRepository is the dependency whose openScreen call records ad views, and
 * campaignRepository only receives tracking parameters read from a deep link.
 */
internal class HarmonisedJobAdViewModel @Inject constructor(
    private val appInitializer: SCApplicationInitializerProxy,
    private val markAsSeenUseCase: MarkListingAsSeenUseCase,
    private val emitSavedEventUseCase: UserEventEmitListingSavedUseCase,
    private val shouldShowRatingPromptUseCase: ShouldShowAppRatingPromptUseCase,
    private val checkAlertValidityUseCase: SCCheckAlertValidityUseCase,
    private val resetNewOffersUseCase: SCResetNewOffersCountForAlertUseCase,
    private val listenForLoginUseCase: SCListenForLoginEventUseCase,
    private val translateListingIdUseCase: TranslateListingIdUseCase,
    private val applyFlowUseCase: ApplyFlowUseCase,
    private val eventTrackingRepository: EventTrackingRepository,
    private val jobAdEventTrackingRepository: ScreenNavigator,
    private val deepLinkingService: UriHelper,
    private val localeUtil: SCLocaleUtil,
    private val sessionUtil: SCSessionUtil,
    private val campaignRepository: ProfileStore,
) : ViewModel() {

    /**
     * Extras passed to loadJobAd for the ad first requested; its tracking info, criteria id and
     * deep link apply only to that ad, not to recommended ads pushed later.
     */
    private var jobAd: SCListingActivityExtrasModel? = null
    private var entryPoint: SCListingScreenEntryPoint? = null
    /**
     * Id passed to loadJobAd; comparing a legacy id against it is how tracking tells the original
     * ad from a recommended one.
     */
    private var jobAdId: String? = null
    /**
     * Set when the screen was opened with an apply request; cleared once an OpenHarmonisedApply
     * event is emitted or resetPendingApply is called.
     */
    private var pendingHarmonisedApply = false
    /**
     * Becomes true on each onJobAdViewed and false again when a new ad is pushed; apply only opens
     * automatically while it is true.
     */
    private var jobAdLoadedForApply = false
    /**
     * Single-shot events for the screen, so each outcome is delivered once rather than replayed.
     */
    val events = SingleEventLiveData<HarmonisedJobAdEvent>()

    /**
     * The ad currently shown, null until the first setJobAdState; updates made by copy on the
     * current value do nothing while it is null.
     */
    private val jobAdState = MutableStateFlow<JobAd?>(null)
    val jobAdLiveData: StateFlow<JobAd?> = jobAdState.asStateFlow()

    /**
     * Seeded from the session when the ViewModel is built, then kept current by
     * LoginEventObserver.
     */
    private val loggedInState = MutableStateFlow(sessionUtil.isLoggedIn())
    val loggedInLiveData = loggedInState.asStateFlow()

    /**
     * The same four providers go to the event, action and screen tracking calls: as excluded
     * trackers for display events and as tracking providers elsewhere.
     */
    val analyticsParams = TrackingProviders(
        providers = setOf(
            TrackingProvider.adobe,
            TrackingProvider.firebase,
            TrackingProvider.adjust,
            TrackingProvider.ssa,
        ),
    )

    // Job ads shown before the recommended ones, restored when going back
    private val jobAdStack = Stack<JobAd>()
    /**
     * Cleared when returning to an earlier ad so onJobAdViewed does not mark it as seen a second
     * time; loadJobAd and each push set it again.
     */
    private var shouldMarkJobAdAsSeen = true

    /**
     * Emits Loading only for logged-out users, then subscribes to login changes for the
     * ViewModel's lifetime; onCleared releases the subscription.
     */
    init {
        if (!isUserLoggedIn()) {
            emitLoading()
        }
        listenForLoginUseCase.execute(LoginEventObserver(), null)
    }

    private fun isUserLoggedIn(): Boolean = sessionUtil.isLoggedIn()

    /**
     * Both notification entry points go through application initialisation before the ad is
     * loaded.
     */
    private fun isFromNotification(): Boolean {
        return entryPoint == SCListingScreenEntryPoint.SinglePushNotification ||
                entryPoint == SCListingScreenEntryPoint.SingleSavedJobNotification
    }

    /**
     * Entry point and extras are stored before dispatch because the routes read them later, some
     * asynchronously. Example: openApply true with an entry point whose isApplyFlow is false
     * leaves pendingHarmonisedApply false, so no apply opens by itself.
     */
    fun loadJobAd(
        jobAdId: String,
        extras: SCListingActivityExtrasModel?,
        entryPoint: SCListingScreenEntryPoint?,
        openApply: Boolean,
    ) {
        this.jobAdId = jobAdId
        this.jobAd = extras
        this.entryPoint = entryPoint
        shouldMarkJobAdAsSeen = true
        pendingHarmonisedApply = openApply && entryPoint?.isApplyFlow == true
        when {
            // Deep links may first need a country choice, notification opens wait for
            // initialisation, and every other entry loads the ad straight away.
            entryPoint?.isDeepLink == true -> openJobAdOrCountry(jobAdId)
            isFromNotification() -> checkPushNotificationListing(jobAdId)
            else -> setJobAdState(jobAdId = jobAdId)
        }
        // Runs after every route, so deep link campaign parameters are stored even when a country
        // must be chosen first.
        extras?.deepLinkUrl?.let(::trackDeepLink)
    }

    /**
     * Lets the screen drop an automatic apply that has not been emitted yet.
     */
    fun resetPendingApply() {
        pendingHarmonisedApply = false
    }

    /**
     * Updating the performance value also marks the ad as viewed for apply, which may emit a
     * pending OpenHarmonisedApply. Marking as seen and view tracking happen only when the legacy
     * id is known.
     */
    fun onJobAdViewed(jobAdState: JobAdState) {
        updateJobAdPerformance(jobAdState.listingValuePrediction)
        updatePerformance(jobAdState.applicationType)
        jobAdState.legacyJobAdId?.let { jobId ->
            if (shouldMarkJobAdAsSeen) {
                markAsSeenUseCase.execute(
                    params = MarkListingAsSeenUseCase.Params(jobId),
                )
            }
            trackJobAdView(jobId, jobAdState.listingValuePrediction)
        }
    }

    fun onApplyClicked(jobAdState: JobAdState) {
        handleApplyRedirect(jobAdState)
    }

    /**
     * Pushing the same id as the current ad is ignored, so repeated callbacks do not fill the
     * stack. The current ad is stacked with its ids and config, and apply readiness is reset
     * because the new ad has not been viewed yet.
     */
    fun onJobAdPushed(jobAdState: JobAdState) {
        val nextJobAdId = jobAdState.legacyJobAdId ?: return
        val currentJobAd = jobAdLiveData.value
        if (currentJobAd?.jobAdId != nextJobAdId) {
            jobAdStack.push(currentJobAd)
            shouldMarkJobAdAsSeen = true
            jobAdLoadedForApply = false
            setJobAdState(
                jobAdId = nextJobAdId,
                harmonisedJobAdId = jobAdState.harmonizedJobAdId,
                jobAdPerformance = jobAdState.listingValuePrediction,
                applicationType = jobAdState.applicationType,
                searchAndListingTrackingInfo = getTrackingInfo(),
                entryPoint = SCListingScreenEntryPoint.Recommendation,
                isNewJobAd = true,
            )
        }
    }

    /**
     * The original ad is tracked with the extras' tracking info as the listing header, and other
     * ads with the recommender tracking info. The saved event and the rating prompt check that
     * follows its completion run even without a legacy id.
     */
    fun onJobAdDisplayed(jobAdState: JobAdState) {
        jobAdState.legacyJobAdId?.let { jobId ->
            val isOriginalJobAd = jobId == jobAdId
            val trackingInfo = if (isOriginalJobAd) {
                jobAd?.searchAndListingTrackingInfo
            } else {
                getTrackingInfo()
            }
            val sourceType = SearchSource.fromSource(
                source = jobAdState.sourceOfSave,
                isListingHeader = isOriginalJobAd,
            )
            eventTrackingRepository.trackJobAdEvent(
                jobId,
                searchQuery = null,
                resultsCount = null,
                totalResults = null,
                abTestVariant = null,
                trackingInfo = trackingInfo,
                source = sourceType,
                viewDuration = null,
                globalTrackingExcludedTrackers = analyticsParams.providers,
            )
        }
        emitSavedEventUseCase.execute(onComplete = {
            checkRatingPrompt()
        })
    }

    /**
     * With no earlier ad, RestoreEmpty lets the screen decide what to do. Otherwise the previous
     * ad is restored with trackLoadingTime false and its stored ids and config, so applyJobAdState
     * only fetches what it lacks.
     */
    fun onJobAdPopped() {
        if (jobAdStack.isEmpty()) {
            events.setValue(HarmonisedJobAdEvent.RestoreEmpty)
        } else {
            // Set before restoring so the next onJobAdViewed skips marking the restored ad as seen
            // again.
            shouldMarkJobAdAsSeen = false
            jobAdStack.pop().let { jobAdState ->
                setJobAdState(
                    jobAdId = jobAdState.jobAdId,
                    harmonisedJobAdId = jobAdState.harmonisedJobAdId,
                    jobAdPerformance = jobAdState.jobAdPerformance,
                    applicationType = jobAdState.applicationType,
                    searchAndListingTrackingInfo = jobAdState.trackingInfo,
                    entryPoint = jobAdState.entryPoint,
                    isNewJobAd = false,
                    applyWebConfig = jobAdState.applyWebConfig,
                )
            }
        }
    }

    /**
     * Stops the login subscription started in init.
     */
    override fun onCleared() {
        super.onCleared()
        listenForLoginUseCase.dispose()
    }

    /**
     * Same original-versus-recommended split as onJobAdDisplayed, but records a tap action instead
     * of a display event.
     */
    fun onJobAdTapped(jobAdState: JobAdState) {
        jobAdState.legacyJobAdId?.let { jobId ->
            val isOriginalJobAd = jobId == jobAdId
            val trackingInfo = if (isOriginalJobAd) {
                jobAd?.searchAndListingTrackingInfo
            } else {
                getTrackingInfo()
            }
            val sourceType = SearchSource.fromSource(
                source = jobAdState.sourceOfSave,
                isListingHeader = isOriginalJobAd,
            )
            eventTrackingRepository.trackJobAdAction(
                jobId,
                trackingInfo,
                sourceType,
                analyticsParams.providers,
            )
        }
    }

    /**
     * The original ad is tracked with the entry point and deep link it was opened with, and added
     * to the back stack only when the extras carried a search value. Recommended ads always use
     * the Recommendation entry point, no tag and no back stack.
     */
    private fun trackJobAdView(jobAdId: String, jobAdPerformance: String?) {
        if (jobAdId == this.jobAdId) {
            val hasContext = jobAd?.searchValue != null
            jobAdEventTrackingRepository.openScreen(
                screenName = jobAdId,
                source = jobAdPerformance,
                entryPoint = entryPoint,
                addToBackStack = hasContext,
                tag = jobAd?.deepLinkUrl,
                trackingInfo = jobAd?.searchAndListingTrackingInfo,
                trackingProviders = analyticsParams.providers,
            )
        } else {
            val trackingInfo = getTrackingInfo()
            jobAdEventTrackingRepository.openScreen(
                screenName = jobAdId,
                source = jobAdPerformance,
                entryPoint = SCListingScreenEntryPoint.Recommendation,
                addToBackStack = false,
                tag = null,
                trackingInfo = trackingInfo,
                trackingProviders = analyticsParams.providers,
            )
        }
    }

    /**
     * Reads tracking parameters from the deep link and stores them as the profile.
     */
    private fun trackDeepLink(deepLink: String) {
        val urlCriteria = Uri.parse(deepLink).getTrackingParameter()
        campaignRepository.setProfile(urlCriteria)
    }

    /**
     * The criteria id comes from the notification extras and is null when no extras were passed.
     */
    private fun checkAlertValidity(jobAdId: String) {
        val criteriaId = jobAd?.criteriaId?.toString()
        checkAlertValidityUseCase.execute(AlertValidityCallback(jobAdId), criteriaId)
    }

    private fun getJobAdUri(): Uri? = jobAd?.deepLinkUrl?.let { Uri.parse(it) }

    /**
     * Fixed tracking info for recommended ads; every caller in this class leaves the frequency
     * null.
     */
    private fun getTrackingInfo(externalListingFrequency: Int? = null) = SearchAndListingTrackingInfo(
        listingPosition = "Listing_Listing-recommender",
        listingPrefix = "Listing:Listing engine",
        listingFrequency = externalListingFrequency,
    )

    /**
     * Runs in viewModelScope, so it is cancelled with the ViewModel. The fetched config is stored
     * only if the shown ad still has the same id, so a late reply for an ad the user has left does
     * not overwrite the current one. Apply opens only when requested and the current ad has been
     * viewed; otherwise the config stays stored for a later onApplyClicked.
     */
    private fun fetchAndStoreApplyWebConfig(
        jobAdId: String,
        harmonisedJobAdId: String,
        openHarmonisedApply: Boolean,
        jobAdPerformance: String?,
        applicationType: String?,
    ) {
        viewModelScope.launch {
            val applyWebConfig = applyFlowUseCase.getApplyWebConfig(harmonisedJobAdId)
            jobAdState.value?.takeIf { it.jobAdId == jobAdId }?.let { current ->
                jobAdState.value = current.copy(applyWebConfig = applyWebConfig)
            }

            if (openHarmonisedApply && jobAdLoadedForApply) {
                openHarmonisedApply(
                    jobAdId = jobAdId,
                    harmonisedJobAdId = harmonisedJobAdId,
                    applyWebConfig = applyWebConfig,
                    jobAdPerformance = jobAdPerformance,
                    applicationType = applicationType,
                )
            }
        }
    }

    /**
     * Only a non-null type overwrites the stored one; a null current ad stays null.
     */
    private fun updatePerformance(applicationType: String?) {
        applicationType?.let {
            jobAdState.value = jobAdState.value?.copy(applicationType = it)
        }
    }

    /**
     * The loaded flag is set even with no performance value, because being viewed is what unlocks
     * a pending apply.
     */
    private fun updateJobAdPerformance(jobAdPerformance: String?) {
        jobAdPerformance?.let {
            jobAdState.value = jobAdState.value?.copy(jobAdPerformance = it)
        }
        jobAdLoadedForApply = true
        emitHarmonisedApplyIfNeeded()
    }

    /**
     * Loading continues in the listener's dismissal callback once initialisation is over.
     */
    private fun checkPushNotificationListing(jobAdId: String) {
        appInitializer.initialize(ListingEntryCallback(jobAdId), ApplicationConfiguration())
    }

    /**
     * With several countries, a deep link to a non-embedded ad asks for a country first; a missing
     * deep link URL counts as not embedded. Single-country setups and embedded links open the ad
     * directly.
     */
    private fun openJobAdOrCountry(jobAdId: String) {
        val uri = getJobAdUri()
        val isEmbeddedJobAd = uri?.let(deepLinkingService::isEmbeddedUri) ?: false
        if (localeUtil.hasMultipleCountries() && !isEmbeddedJobAd) {
            emitCountryEvent()
        } else {
            openJobAd(jobAdId)
        }
    }

    /**
     * Tries the cheapest path first. A stored config opens apply at once. A known harmonised id
     * without config fetches it, then opens. No harmonised id translates the legacy id first. A
     * missing legacy id fails immediately.
     */
    private fun handleApplyRedirect(jobAdState: JobAdState) {
        // Stored first so the stored ad carries the application type from this tap.
        updatePerformance(jobAdState.applicationType)

        val harmonisedJobAdId = jobAdState.harmonizedJobAdId
        val jobAdId = jobAdState.legacyJobAdId
        val applyWebConfig = this.jobAdState.value?.applyWebConfig
        if (jobAdId == null) {
            events.setValue(HarmonisedJobAdEvent.Failure)
            return
        }
        if (harmonisedJobAdId != null && applyWebConfig != null) {
            openHarmonisedApply(
                jobAdId = jobAdId,
                harmonisedJobAdId = harmonisedJobAdId,
                applyWebConfig = applyWebConfig,
                jobAdPerformance = jobAdState.listingValuePrediction,
                applicationType = jobAdState.applicationType,
            )
        } else if (harmonisedJobAdId != null) {
            fetchAndStoreApplyWebConfig(
                jobAdId = jobAdId,
                harmonisedJobAdId = harmonisedJobAdId,
                openHarmonisedApply = true,
                jobAdPerformance = jobAdState.listingValuePrediction,
                applicationType = jobAdState.applicationType,
            )
        } else {
            loadJobAdById(jobAdId, openHarmonisedApply = true)
        }
    }

    /**
     * Clears the pending flag so emitHarmonisedApplyIfNeeded cannot emit a second event for the
     * same request. Events from here use applyOpenType 1, while emitHarmonisedApplyIfNeeded keeps
     * the default 0.
     */
    private fun openHarmonisedApply(
        jobAdId: String,
        harmonisedJobAdId: String,
        applyWebConfig: ApplyWebConfig,
        jobAdPerformance: String?,
        applicationType: String?,
    ) {
        pendingHarmonisedApply = false
        events.setValue(
            HarmonisedJobAdEvent.OpenHarmonisedApply(
                jodAdId = jobAdId,
                harmonisedJodAdId = harmonisedJobAdId,
                jobAdPerformance = jobAdPerformance,
                applicationType = applicationType,
                applyWebConfig = applyWebConfig,
                applyOpenType = 1,
            ),
        )
    }

    /**
     * Emits only when all four hold: requested, viewed, config fetched and harmonised id known. It
     * runs after each view and each login event, so whichever of those comes last triggers it.
     * Clearing the flag first stops a repeat.
     */
    private fun emitHarmonisedApplyIfNeeded() {
        val state = jobAdState.value ?: return
        val applyWebConfig = state.applyWebConfig
        val harmonisedJobAdId = state.harmonisedJobAdId
        if (pendingHarmonisedApply && jobAdLoadedForApply && applyWebConfig != null && harmonisedJobAdId != null) {
            pendingHarmonisedApply = false
            events.setValue(
                HarmonisedJobAdEvent.OpenHarmonisedApply(
                    jodAdId = state.jobAdId,
                    harmonisedJodAdId = harmonisedJobAdId,
                    jobAdPerformance = state.jobAdPerformance,
                    applicationType = state.applicationType,
                    applyWebConfig = applyWebConfig,
                ),
            )
        }
    }

    /**
     * Performance and application type are read before the asynchronous call, so the apply event
     * carries the values known when it was requested. The translated id is stored on the current
     * ad before the config fetch. A translation failure is logged and reported as Failure.
     */
    private fun loadJobAdById(jobAdId: String, openHarmonisedApply: Boolean) {
        val currentJobAd = jobAdState.value
        val jobAdPerformance = currentJobAd?.jobAdPerformance
        val applicationType = currentJobAd?.applicationType
        translateListingIdUseCase.execute(
            params = jobAdId,
            onSuccess = { harmonisedJobAdId ->
                jobAdState.value = jobAdState.value?.copy(harmonisedJobAdId = harmonisedJobAdId)
                fetchAndStoreApplyWebConfig(
                    jobAdId = jobAdId,
                    harmonisedJobAdId = harmonisedJobAdId,
                    openHarmonisedApply = openHarmonisedApply,
                    jobAdPerformance = jobAdPerformance,
                    applicationType = applicationType,
                )
            },
            onError = {
                Logger.e(it)
                events.setValue(HarmonisedJobAdEvent.Failure)
            },
        )
    }

    private fun openJobAd(jobAdId: String) {
        setJobAdState(jobAdId)
    }

    /**
     * Tracking info and entry point default to those given to loadJobAd; isNewJobAd becomes
     * trackLoadingTime.
     */
    private fun setJobAdState(
        jobAdId: String,
        harmonisedJobAdId: String? = null,
        jobAdPerformance: String? = null,
        applicationType: String? = null,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo? = jobAd?.searchAndListingTrackingInfo,
        entryPoint: SCListingScreenEntryPoint? = this.entryPoint,
        isNewJobAd: Boolean = true,
        applyWebConfig: ApplyWebConfig? = null,
    ) {
        applyJobAdState(
            JobAd(
                jobAdId = jobAdId,
                harmonisedJobAdId = harmonisedJobAdId,
                jobAdPerformance = jobAdPerformance,
                applicationType = applicationType,
                applyWebConfig = applyWebConfig,
                trackingInfo = searchAndListingTrackingInfo,
                entryPoint = entryPoint,
                trackLoadingTime = isNewJobAd,
            ),
        )
    }

    /**
     * Replaces the shown ad only when the id changes, so reloading the same id keeps the stored
     * config and ids. The ad passed in decides the next step: without a harmonised id it is
     * translated, with one but no config the config is fetched, and with both nothing more loads.
     * Any pending apply request is forwarded.
     */
    private fun applyJobAdState(jobAdState: JobAd) {
        if (this.jobAdState.value?.jobAdId != jobAdState.jobAdId) {
            this.jobAdState.value = jobAdState
        }
        val harmonisedJobAdId = jobAdState.harmonisedJobAdId
        if (harmonisedJobAdId == null) {
            loadJobAdById(
                jobAdId = jobAdState.jobAdId,
                openHarmonisedApply = pendingHarmonisedApply,
            )
        } else if (jobAdState.applyWebConfig == null) {
            val currentJobAd = this.jobAdState.value
            fetchAndStoreApplyWebConfig(
                jobAdId = jobAdState.jobAdId,
                harmonisedJobAdId = harmonisedJobAdId,
                openHarmonisedApply = pendingHarmonisedApply,
                jobAdPerformance = currentJobAd?.jobAdPerformance,
                applicationType = currentJobAd?.applicationType,
            )
        }
    }

    /**
     * Emits RatingPrompt only when the use case answers true.
     */
    private fun checkRatingPrompt() {
        shouldShowRatingPromptUseCase.execute(onSuccess = { shouldShow ->
            if (shouldShow) {
                emitRatingPrompt()
            }
        })
    }

    /**
     * The value read from the deep link is sent as the country; with no deep link URL the screen
     * gets Failure.
     */
    private fun emitCountryEvent() {
        val uri = getJobAdUri()
        if (uri != null) {
            val country = deepLinkingService.getJobId(uri)
            events.setValue(HarmonisedJobAdEvent.CountryResolved(country))
            return
        }
        events.setValue(HarmonisedJobAdEvent.Failure)
    }

    private fun emitLoading() {
        events.setValue(HarmonisedJobAdEvent.Loading)
    }

    private fun emitRatingPrompt() {
        events.setValue(HarmonisedJobAdEvent.RatingPrompt)
    }

    /**
     * On dismissal, a push notification open must first find a still-existing alert, while a saved
     * job notification loads the ad directly.
     */
    inner class ListingEntryCallback(
        private val jobAdId: String,
    ) : ApplyFlowListener {

        override fun onFlowFinished() {
            // do nothing
        }

        override fun onFlowDismissed() {
            if (entryPoint == SCListingScreenEntryPoint.SinglePushNotification) {
                checkAlertValidity(jobAdId)
            } else {
                setJobAdState(jobAdId = jobAdId)
            }
        }
    }

    /**
     * Keeps loggedInLiveData in step with login changes and retries a pending apply, which still
     * needs its other conditions.
     */
    inner class LoginEventObserver : EmptyObserver<LoginStateSource.LoginEvent>() {
        override fun onNext(value: LoginStateSource.LoginEvent) {
            loggedInState.value = value.loggedIn
            if (pendingHarmonisedApply) {
                emitHarmonisedApplyIfNeeded()
            }
        }
    }

    /**
     * Receives the outcome of the alert check for a push notification open; an error is reported
     * as Failure and logged.
     */
    inner class AlertValidityCallback(
        private val jobAdId: String,
    ) : EmptySingleObserver<Boolean>() {
        override fun onSuccess(result: Boolean) {
            onAlertValidated(result as Boolean)
        }

        override fun onError(e: Throwable) {
            events.setValue(HarmonisedJobAdEvent.Failure)
            Logger.e(e)
        }

        /**
         * An active alert has its new offer count reset without waiting for the result, then the
         * ad loads. A missing alert emits Failure and loads nothing.
         */
        fun onAlertValidated(isActiveAlert: Boolean) {
            if (isActiveAlert) {
                val criteriaId = jobAd?.criteriaId?.toString()
                resetNewOffersUseCase.execute(EmptyCompletableObserver(), criteriaId)
                setJobAdState(jobAdId = jobAdId)
            } else {
                events.setValue(HarmonisedJobAdEvent.Failure)
                Logger.d("Something went wrong! The user clicked a push notification for which no alert existed in the database.")
            }
        }
    }

    /**
     * Outcomes sent through events; only CountryResolved and OpenHarmonisedApply carry data.
     */
    sealed class HarmonisedJobAdEvent {
        object Loading : HarmonisedJobAdEvent()
        object RatingPrompt : HarmonisedJobAdEvent()
        object Failure : HarmonisedJobAdEvent()
        object RestoreEmpty : HarmonisedJobAdEvent()
        class CountryResolved(
            val country: String,
        ) : HarmonisedJobAdEvent()

        /**
         * jodAdId and harmonisedJodAdId hold the legacy and harmonised ids; applyOpenType is 1
         * when sent by openHarmonisedApply and 0 when sent by emitHarmonisedApplyIfNeeded.
         */
        data class OpenHarmonisedApply(
            val jodAdId: String,
            val harmonisedJodAdId: String,
            val jobAdPerformance: String?,
            val applicationType: String?,
            val applyOpenType: Int = 0,
            val applyWebConfig: ApplyWebConfig,
        ) : HarmonisedJobAdEvent()
    }
}
