/*
 * Drives the apply button of a single listing: it builds the button's state and enabled flag,
 * tracks apply clicks, and routes an apply tap to an apply screen, a login wall or a web view.
 * initialize must run before anything else, because it fills the lateinit listing data and
 * apply-type details that every other method reads. With the harmonized-apply toggle on, it
 * translates the listing id and fetches an apply web config in viewModelScope, caching both so
 * openNextScreen can often skip the network. Web applies on trusted domains first refresh OAuth
 * tokens; AuthEventListener then sets an auth cookie and posts the URL with headers to
 * webViewRequest, which the view observes along with loadingState.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import applybutton.ApplyButtonState
import applytype.createApplyTypeDetails
import com.stepstone.apply.model.ApplyWebConfig
import com.stepstone.apply.usecase.ApplyFlowUseCase
import com.stepstone.base.common.entrypoint.SCApplyData
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCAtsiApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCUnsupportedApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.common.os.SCWebViewUtil
import com.stepstone.base.core.singlelisting.domain.interactor.TranslateListingIdUseCase
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.BottomApplyNowComponent
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator.BottomApplyNowNavigator
import com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase
import com.stepstone.base.domain.interactor.SCRefreshOAuthTokensUseCase
import com.stepstone.base.domain.provider.SCTrustedDomainsProvider
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import com.stepstone.base.util.AuthHeaderProvider
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUriUtil
import container.ListingContainer
import domain.AuthEvent
import background.FeatureResolver
import feature.FeatureToggle.HARMONIZED_APPLY
import feature.FeatureToggle.OVERRIDE_APPLY_URL
import feature.FeatureToggle.SHOULD_MOVE_LOGIN_WALL_FOR_NATIVE_APPLY
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import app.model.ApplyType
import app.model.ListingModel
import listing.RecommendationsParams
import maputil.putNotNull
import observer.EventObserver
import app.repository.ConfigRepository
import repository.DeviceConfigurationRepository
import app.repository.EventTrackingRepository
import singlelisting.SingleListingEventTrackingRepository
import timber.log.Timber
import toothpick.InjectConstructor
import tracking.SearchAndListingTrackingInfo
import java.util.LinkedHashMap
import recommendations.R as RecommendationsR
import resources.R as ResourcesR

@InjectConstructor
class ApplyNowComponentViewModel(
    private val eventTrackingRepository: EventTrackingRepository,
    private val singleListingEventTrackingRepository: SingleListingEventTrackingRepository,
    private val listingRecommendationsUseCase: SCFetchAndStoreListingRecommendationsUseCase,
    private val refreshTokensUseCase: SCRefreshOAuthTokensUseCase,
    private val translateJobAdIdUseCase: TranslateListingIdUseCase,
    private val applyUseCase: ApplyFlowUseCase,
    private val sessionUtil: SCSessionUtil,
    private val applyButtonConfig: ApplyButtonConfig,
    private val resourcesRepository: SCResourcesRepository,
    private val authHeaderProvider: AuthHeaderProvider,
    private val bottomApplyNowNavigator: BottomApplyNowNavigator,
    private val uriUtil: SCUriUtil,
    private val trustedDomainsProvider: SCTrustedDomainsProvider,
    private val deviceConfigurationRepository: DeviceConfigurationRepository,
    private val featureResolver: FeatureResolver,
    private val configRepository: ConfigRepository,
    private val webViewUtil: SCWebViewUtil
) : ViewModel() {

    /**
     * Set only by initialize; reading these before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var applyData: SCApplyData
    lateinit var listingContainer: ListingContainer
    lateinit var applyTypeDetails: SCApplyTypeDetails

    /**
     * Holds the in-flight translation so concurrent callers share one request; it is cleared again
     * once that request ends.
     */
    private var pendingTranslation: Deferred<String>? = null
    /**
     * Cached on a successful translation; callers check it first so a second translation is not
     * started.
     */
    private var translatedJobAdId: String? = null
    private var applyWebConfig: ApplyWebConfig? = null
    /**
     * Apply types that get the configurable button label and can have their apply result tracked;
     * NATIVE and the ATSI types count here too.
     */
    private val webApplyTypes = listOf(
        ApplyType.INTERNAL, ApplyType.EXTERNAL, ApplyType.NATIVE, ApplyType.ATSI_PARTIAL, ApplyType.ATSI
    )

    /**
     * Only sets a cookie for the apply URL's host and does not open anything itself; the web view
     * is opened by whoever observes webViewRequest.
     */
    private fun openWebViewWithAuth(applyUrl: String) {
        val uri = Uri.parse(applyUrl)
        val baseUri = "${uri.scheme}://${uri.host}".replace("www", "")
        val headerAuthHash = "authHash=${sessionUtil.getAuthHash()}"
        // A URL without a host gets no cookie.
        if (!uri.host.isNullOrBlank()) {
            webViewUtil.setCookie(baseUri, headerAuthHash, sessionUtil.getSessionId())
        }
    }

    private fun shouldTrackApplyResult(isApplicationResultKnown: Boolean): Boolean {
        val listing = applyTypeDetails.listing
        // All three must hold: the result is known, the listing is not already applied, and its
        // apply type is one of webApplyTypes.
        return isApplicationResultKnown && !listing.isApplied && webApplyTypes.contains(listing.applyType)
    }

    private fun trackApply() {
        applyTypeDetails.trackApply(eventTrackingRepository)
    }

    private suspend fun translateJobAdId(): String {
        // A translation already in progress is awaited instead of starting a new one.
        pendingTranslation?.await()?.let { return it }
        // A fresh deferred is published before translate is called, so a caller that arrives
        // meanwhile awaits this one instead of starting its own.
        return CompletableDeferred<String>()
            .also { pendingTranslation = it }
            .run {
                try {
                    translateJobAdIdUseCase.translate(
                        jobAdId = applyData.listing.listingId,
                        success = { translatedJobAdId = it; complete(it) },
                        failed = { completeExceptionally(it) }
                    )
                    // A failed translation rethrows here; callers wrap this in runCatching.
                    await()
                } finally {
                    // Cleared on success and on failure alike, so a failed translation can be
                    // retried by the next call.
                    pendingTranslation = null
                }
            }
    }

    private fun openWebApply(applyTypeDetails: SCWebApplyTypeDetails) {
        // The app query indicator parameter is left out here, unlike the token-refresh path, which
        // adds it when OVERRIDE_APPLY_URL is on.
        val applyUrl = applyTypeDetails.getApplyUrl(includeAppQueryIndicatorParam = false)

        // Trusted domains go through a token refresh and get auth headers later; any other domain
        // is posted at once with no headers.
        if (trustedDomainsProvider.getTrustedDomains().contains(uriUtil.getDomain(applyUrl))) {
            refreshTokens()
        } else {
            webViewRequest.postValue(applyUrl to emptyMap())
        }
    }

    private fun fetchRecommendations() {
        val numberOfOffers = resourcesRepository
            .getInteger(RecommendationsR.integer.sc_recommendations_job_offers_to_fetch)
        // The number of offers to fetch comes from an integer resource.
        val params = RecommendationsParams(applyTypeDetails.listing.listingId, numberOfOffers, null, null)
        listingRecommendationsUseCase.fetch(params = params)
    }

    /**
     * Used when a harmonized apply cannot proceed, so the button leaves its loading state and can
     * be tapped again.
     */
    private fun resetApplyUi(component: BottomApplyNowComponent) {
        loadingState.postValue(false)
        component.stopLoading()
        component.resetApplyButton()
    }

    /**
     * Prefetch started from initialize; any failure is dropped or only logged, and openNextScreen
     * retries what is still missing.
     */
    private fun startHarmonizedApply() {
        viewModelScope.launch {
            val jobAdId =
                runCatching { translatedJobAdId ?: translateJobAdId() }.getOrNull()
            // The config is fetched only once per ViewModel; a cached config is kept.
            if (jobAdId != null && applyWebConfig == null) {
                applyWebConfig = runCatching { applyUseCase.fetchApplyWebConfig(jobAdId) }
                    .onFailure { Timber.e(it) }
                    .getOrNull()
            }
        }
    }

    private fun isApplyInline() =
        applyData.listing.isApplyInline

    /**
     * Only a listing whose apply URL contains this exact string is opened through openApplyUrl; a
     * null URL counts as not matching.
     */
    private fun isSpecialApplyUrl(url: String?): Boolean =
        url?.contains("https://careers.example/?id=9e448c") ?: false

    private fun openApplyWithWebConfig(
        jobAdId: String,
        isOpenedInline: Boolean,
        bottomApplyNowComponent: BottomApplyNowComponent,
        trackApplyResult: Boolean,
        position: Int
    ) {
        // Always fetches the config again, overwriting any cached one; the loading flag is turned
        // off before the apply screen opens, and a failure resets the button instead.
        viewModelScope.launch {
            try {
                applyWebConfig = applyUseCase.fetchApplyWebConfig(jobAdId)
                loadingState.postValue(false)
                openApplyScreen(isOpenedInline, bottomApplyNowComponent, trackApplyResult, position)
            } catch (ex: Exception) {
                Timber.e(ex)
                resetApplyUi(bottomApplyNowComponent)
            }
        }
    }

    private fun openApplyDestination(
        shouldFetchRecommendations: Boolean,
        bottomApplyNowComponent: BottomApplyNowComponent,
        showApplyResultDialogs: Boolean,
        position: Int
    ) {
        // Callers pass isOpenedInline here, so recommendations are fetched only for applies opened
        // inline.
        if (shouldFetchRecommendations) fetchRecommendations()

        if (isSpecialApplyUrl(applyTypeDetails.listing.applyUrl)) {
            bottomApplyNowComponent.openApplyUrl(
                applyTypeDetails.listing.applyUrl.orEmpty()
            )
        } else {
            bottomApplyNowComponent.openApply(
                bottomApplyNowNavigator,
                applyTypeDetails,
                showApplyResultDialogs,
                position,
                translatedJobAdId,
                applyWebConfig,
            )
        }
    }

    /**
     * Each value pairs a URL with the HTTP headers to load it with; an empty map means no extra
     * headers.
     */
    private val webViewRequest = MutableLiveData<Pair<String, Map<String, String>>>()

    fun getWebViewRequest(): MutableLiveData<Pair<String, Map<String, String>>> = webViewRequest

    private fun resolveApplyLabel(applyType: ApplyType?): String =
        when {
            webApplyTypes.contains(applyType) -> applyButtonConfig.getApplyButtonLabel()
            // Any non-web apply type that is not null gets the apply-via-email label; a null type
            // yields an empty label.
            applyType != null -> resourcesRepository.getString(ResourcesR.string.listing_apply_via_email)
            else -> ""
        }

    private fun refreshTokens() {
        // The outcome arrives through AuthEventListener, which opens the web view only on success.
        refreshTokensUseCase.execute(AuthEventListener(), REFRESH_TAG_APPLY)
    }

    /**
     * Written with postValue, which can be called from any thread and delivers on the main thread.
     */
    private val loadingState = MutableLiveData<Boolean>()

    fun getLoadingState(): MutableLiveData<Boolean> = loadingState

    override fun onCleared() {
        super.onCleared()
        // Releases the two use cases started here; coroutines in viewModelScope are cancelled by
        // the framework.
        listingRecommendationsUseCase.dispose()
        refreshTokensUseCase.dispose()
    }

    fun isApplyButtonEnabled(buttonEnabled: Boolean): Boolean {
        val isApplyTypeSupported = applyButtonConfig.isApplyTypeSupported(applyTypeDetails.listing.applyType)
        val isApplyRestricted = deviceConfigurationRepository.isApplyRestricted()
        // The button is enabled only when the type is supported, the view allows it and apply is
        // not restricted; the config may still change the final value.
        val enabled = isApplyTypeSupported && buttonEnabled && !isApplyRestricted
        return applyButtonConfig.resolveButtonEnabled(enabled)
    }

    fun initialize(
        listing: ListingModel,
        trackingInfo: SearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?,
        listingContainer: ListingContainer
    ) {
        applyData = SCApplyData(listing, trackingInfo, entryPoint)
        applyTypeDetails = createApplyTypeDetails(applyData, featureResolver.isEnabled(HARMONIZED_APPLY))
        this.listingContainer = listingContainer
        // Starts the prefetch as soon as the listing is known, so a later tap may find the config
        // ready.
        if (featureResolver.isEnabled(HARMONIZED_APPLY)) startHarmonizedApply()
    }

    fun onApplyClicked(position: Int) {
        // Inline applies skip this tracking call; the click itself is tracked only while
        // harmonized apply is off.
        if (!isApplyInline()) trackApply()
        if (!featureResolver.isEnabled(HARMONIZED_APPLY)) {
            singleListingEventTrackingRepository.trackApplyClicked(position)
        }
    }

    fun openNextScreen(
        isOpenedInline: Boolean,
        view: BottomApplyNowComponent,
        trackApplyResult: Boolean,
        position: Int
    ) {
        // Without harmonized apply, no translation or config is needed before the apply screen.
        if (!featureResolver.isEnabled(HARMONIZED_APPLY)) {
            openApplyScreen(isOpenedInline, view, trackApplyResult, position)
        } else {
            loadingState.postValue(true)
            // If either cached value is missing, a cached id is reused, a translation is started
            // only without one, and the config is always fetched again.
            if (applyWebConfig == null || translatedJobAdId == null) {
                viewModelScope.launch {
                    runCatching { translatedJobAdId ?: translateJobAdId() }
                        .onSuccess { jobAdId ->
                            openApplyWithWebConfig(
                                jobAdId,
                                isOpenedInline,
                                view,
                                trackApplyResult,
                                position
                            )
                        }
                        .onFailure {
                            // A failed translation only resets the button; nothing is opened.
                            resetApplyUi(view)
                        }
                }
            } else {
                // Both values are cached, so the screen opens at once.
                loadingState.postValue(false)
                openApplyScreen(isOpenedInline, view, trackApplyResult, position)
            }
        }
    }

    private fun openApplyScreen(
        isOpenedInline: Boolean,
        bottomApplyNowComponent: BottomApplyNowComponent,
        trackApplyResult: Boolean,
        position: Int
    ) {
        val authStatus = sessionUtil.isLoggedIn()

        // Logged-in users go straight on; a logged-out native apply bypasses the login wall only
        // when its toggle is on, and then without result dialogs.
        if (authStatus) {
            openApplyDestination(isOpenedInline, bottomApplyNowComponent, trackApplyResult, position)
        } else if (applyTypeDetails is SCNativeApplyTypeDetails &&
            featureResolver.isEnabled(SHOULD_MOVE_LOGIN_WALL_FOR_NATIVE_APPLY)
        ) {
            openApplyDestination(isOpenedInline, bottomApplyNowComponent, false, position)
        } else {
            bottomApplyNowComponent.showLoginWall(bottomApplyNowNavigator, applyTypeDetails)
        }
    }

    fun dispatchApply() {
        // Internal web applies always refresh tokens; other web applies depend on their domain;
        // native, ATSI and unsupported types do nothing here.
        when (val applyDetails = applyTypeDetails) {
            is SCWebApplyTypeDetails.Internal -> refreshTokens()
            is SCWebApplyTypeDetails -> openWebApply(applyDetails)
            is SCNativeApplyTypeDetails, is SCAtsiApplyTypeDetails -> Unit
            is SCUnsupportedApplyTypeDetails -> Unit
        }
    }

    /**
     * The label is resolved first, then the state from the config gets its trackApplyResult
     * replaced by shouldTrackApplyResult.
     */
    fun createApplyButtonState(): ApplyButtonState {
        val buttonLabel = resolveApplyLabel(applyTypeDetails.listing.applyType)
        return applyButtonConfig.createUiState(
            listing = applyTypeDetails.listing.applyStatus,
            applyType = applyTypeDetails.listing.applyType,
            externalApplyUrl = applyTypeDetails.externalApplyUrl,
            buttonLabel = buttonLabel,
            showIcon = applyButtonConfig.shouldShowIcon(applyTypeDetails.listing.applyType)
        ).let { uiState ->
            uiState.copy(
                trackApplyResult = shouldTrackApplyResult(uiState.isApplicationResultKnown)
            )
        }
    }

    /**
     * Reacts only to a successful refresh; any other event is ignored, so no web view opens.
     */
    inner class AuthEventListener : EventObserver<AuthEvent>() {
        override fun onEvent(authEvent: AuthEvent) {
            if (authEvent is AuthEvent.Success) {
                // The cast assumes the current apply type is a web type.
                val webApplyTypeDetails = applyTypeDetails as SCWebApplyTypeDetails
                val applyUrl = webApplyTypeDetails
                    .getApplyUrl(
                        includeAppQueryIndicatorParam = featureResolver.isEnabled(OVERRIDE_APPLY_URL)
                    )
                // The cookie is set before the request is posted, so it is in place when the
                // observer loads the URL.
                openWebViewWithAuth(applyUrl)
                // A LinkedHashMap keeps insertion order, so the provider's headers come first and
                // ApiKey last; an ApiKey already supplied by the provider is overwritten.
                val headers = LinkedHashMap<String, String>()
                authHeaderProvider.getHeaders().entries.forEach {
                    headers.putNotNull(it.key, it.value)
                }
                headers.putNotNull("ApiKey", configRepository.getApiKey())
                webViewRequest.postValue(applyUrl to headers)
            }
        }
    }

    companion object {
        /**
         * Tag passed with every token refresh started from this ViewModel.
         */
        private const val REFRESH_TAG_APPLY = "Apply - token refresh"
    }

}
