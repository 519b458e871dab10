/*
 * Runs the bottom apply-now component for one listing. setListing must be called first, because it
 * fills the lateinit fields that every other public method reads. Button state comes from
 * SCApplyButtonConfig, but its enabled flag is widened by shouldOfferApply. On a click, internal
 * web applies, and web applies whose URL domain is trusted, refresh OAuth tokens first and then
 * publish the apply URL with an auth header. Other web URLs are published with no headers, and
 * native applies publish nothing. Both use cases are disposed when the view model is cleared.
 */
package com.stepstone.base.screen.newlisting.component.applynow.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.p
import com.stepstone.base.IntegerResources
import app.labels.StringResources
import com.stepstone.base.common.entrypoint.EntryPoint
import com.stepstone.base.common.entrypoint.SCApplyData
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import app.model.ApplyStatusModel
import app.model.ApplyType
import com.stepstone.base.core.model.Listing
import com.stepstone.base.core.model.RecommendationsParams
import app.repository.EventTrackingRepository
import com.stepstone.base.core.service.AuthEvent
import com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase
import com.stepstone.base.domain.interactor.SCRefreshOAuthTokensUseCase
import com.stepstone.base.domain.provider.SCTrustedDomainsProvider
import com.stepstone.base.screen.newlisting.ListingContainer
import com.stepstone.base.screen.newlisting.component.applynow.SCBottomApplyNowComponent
import com.stepstone.base.screen.newlisting.component.applynow.config.SCApplyButtonConfig
import com.stepstone.base.screen.newlisting.component.applynow.navigator.SCBottomApplyNowNavigator
import com.stepstone.base.util.SCAuthHeaderProvider
import com.stepstone.base.util.SCResourcesRepository
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.rx.RxObserver
import javax.inject.Inject

class SCApplyNowComponentViewModel @Inject constructor(
        private val eventTrackingRepository: EventTrackingRepository,
        private val listingRecommendationsUseCase: SCFetchAndStoreListingRecommendationsUseCase,
        private val refreshTokensUseCase: SCRefreshOAuthTokensUseCase,
        private val sessionUtil: SCSessionUtil,
        private val applyButtonConfig: SCApplyButtonConfig,
        private val resourcesRepository: SCResourcesRepository,
        private val authHeaderProvider: SCAuthHeaderProvider,
        private val bottomApplyNowNavigator: SCBottomApplyNowNavigator,
        private val uriUtil: SCUriUtil,
        private val trustedDomainsProvider: SCTrustedDomainsProvider
) : ViewModel() {

    /**
     * Any listing whose apply type is not in this list is always offered apply by
     * shouldOfferApply.
     */
    private val supportedApplyTypes = listOf(ApplyType.INTERNAL, ApplyType.EXTERNAL, ApplyType.NATIVE)

    /**
     * Holds the URL to open and its request headers; openApplyUrl and AuthEventObserver write it,
     * and getAuthUrl hands it out.
     */
    private val authUrlLiveData = p<Pair<String, Map<String, String>>>()

    /**
     * Assigned only in setListing, so reading it earlier throws
     * UninitializedPropertyAccessException; the same holds for the two fields below.
     */
    lateinit var listingContainer: ListingContainer
    private lateinit var applyData: SCApplyData
    lateinit var applyTypeDetails: SCApplyTypeDetails

    fun isApplyEnabled(visible: Boolean): Boolean {
        // The caller's visibility is and-ed with the config's apply-now visibility, and the
        // feature resolver then gets the last word on the combined flag.
        val enabled = applyButtonConfig.isApplyNowVisible(applyTypeDetails.listing().applyType()) && visible
        return applyButtonConfig.isFeatureEnabled(enabled)
    }

    fun setListing(
            listing: Listing,
            entryPoint: EntryPoint?,
            screenEntryPoint: SCScreenEntryPoint?,
            listingContainer: ListingContainer) {
        applyData = SCApplyData(listing, entryPoint, screenEntryPoint)
        applyTypeDetails = createApplyTypeDetails(applyData)
        this.listingContainer = listingContainer
    }

    private fun createApplyTypeDetails(applyData: SCApplyData): SCApplyTypeDetails =
            when (applyData.listing().applyType()) {
                ApplyType.NATIVE -> SCNativeApplyTypeDetails(applyData)
                // Any other apply type, including EXTERNAL and a null type, falls through to the
                // external web details.
                ApplyType.INTERNAL -> SCWebApplyTypeDetails.Internal(applyData)
                else -> SCWebApplyTypeDetails.External(applyData)
            }

    fun updateApplicationStatus(applyForm: ApplyStatusModel?): Triple<String, Int?, Boolean> {
        val applyType = applyTypeDetails.listing()
        // Changes the listing held by applyTypeDetails in place, so the state computed next
        // already reflects the new status.
        applyType.updateApplicationStatus(applyForm)
        return getApplyButtonState()
    }

    fun getApplyButtonState(): Triple<String, Int?, Boolean> {
        val applyType = applyTypeDetails.listing()
        val defaultText = resourcesRepository.getString(StringResources.sc_lbl_listing_apply_now)
        val applyButtonState = applyButtonConfig.getApplyButtonState(applyType, defaultText, applyTypeDetails.shouldShowApplyNow())
        // Only the third value is replaced. For example, the config returns false for a listing
        // that is not applied, but a listing with isApplyAlwaysEnabled still ends up true.
        return applyButtonState.copy(third = shouldOfferApply(applyButtonState.third))
    }

    fun trackApply(refreshRecommendations: Boolean) {
        // Apply tracking happens only when the caller also asks for recommendations to be
        // refreshed.
        if (refreshRecommendations) {
            applyTypeDetails.trackApply(eventTrackingRepository)
        }
    }

    fun showApplyView(refreshRecommendations: Boolean, view: SCBottomApplyNowComponent) {
        // Without an active session, recommendations are never fetched and the view takes the
        // no-session path.
        if (sessionUtil.isSessionActive()) {
            if (refreshRecommendations) {
                fetchRecommendations()
            }
            view.proceedToApply(bottomApplyNowNavigator, applyTypeDetails)
        } else {
            view.proceedWithoutSession(bottomApplyNowNavigator, applyTypeDetails)
        }
    }

    private fun fetchRecommendations() {
        // The number of offers comes from an integer resource, and the listing's public token
        // identifies the listing in the request.
        val recommendationsToFetch = resourcesRepository.getInteger(IntegerResources.sc_recommendations_job_offers_to_fetch)
        val publicToken = applyTypeDetails.listing().publicToken()
        val recommendationsParams = RecommendationsParams(publicToken, recommendationsToFetch, null, null)
        listingRecommendationsUseCase.execute(params = recommendationsParams)
    }

    private fun shouldOfferApply(isApplyNowVisible: Boolean): Boolean {
        val applyType = applyTypeDetails.listing()
        // True if any of the three holds, so an unsupported apply type is offered apply even when
        // the button state said no.
        return isApplyNowVisible || applyType.isApplyAlwaysEnabled() || applyType.applyType() !in supportedApplyTypes
    }

    fun onApplyClicked() {
        // Internal is matched first, so internal applies always refresh tokens without a domain
        // check. The explicit cast below is needed because a mutable public property cannot be
        // smart-cast.
        when (applyTypeDetails) {
            is SCWebApplyTypeDetails.Internal -> refreshTokensUseCase.execute(AuthEventObserver())
            is SCWebApplyTypeDetails -> openApplyUrl(applyTypeDetails as SCWebApplyTypeDetails)
            is SCNativeApplyTypeDetails -> return
        }
    }

    private fun openApplyUrl(applyTypeDetails: SCWebApplyTypeDetails) {
        val url = applyTypeDetails.applyUrl()
        // The token refresh, and so the auth header, happens only when the URL's extracted domain
        // appears in the trusted list.
        if (trustedDomainsProvider.trustedDomains().contains(uriUtil.extractDomain(url))) {
            refreshTokensUseCase.execute(AuthEventObserver())
        } else {
            // An untrusted URL is published right away with an empty header map, so no auth header
            // goes to that domain.
            authUrlLiveData.a(Pair(url, emptyMap()))
        }
    }

    /**
     * Disposes both use cases so that work started by showApplyView or onApplyClicked ends with
     * the view model.
     */
    override fun onCleared() {
        super.onCleared()
        listingRecommendationsUseCase.dispose()
        refreshTokensUseCase.dispose()
    }

    /**
     * Declared inner so it can read the current applyTypeDetails and authHeaderProvider when the
     * refresh result arrives; events other than Success publish nothing.
     */
    inner class AuthEventObserver : RxObserver<AuthEvent>() {
        override fun onNext(authEvent: AuthEvent) {
            if (authEvent is AuthEvent.Success) {
                // The cast holds because this observer is only created on the web-apply paths of
                // onApplyClicked and openApplyUrl.
                getAuthUrl().a(Pair<String, Map<String, String>>(
                        (applyTypeDetails as SCWebApplyTypeDetails).applyUrl(),
                        mapOf(Pair(authHeaderProvider.headerName(), authHeaderProvider.headerValue()))))
            }
        }
    }

    /**
     * Returns the same instance every time, so observers see values from both the trusted and the
     * untrusted path.
     */
    fun getAuthUrl(): p<Pair<String, Map<String, String>>> = authUrlLiveData
}
