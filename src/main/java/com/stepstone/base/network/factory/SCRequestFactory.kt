/*
 * Builds the app's Volley request objects, each pointed at the locale source and host it must use.
 * Private helpers pair either the search-locale or the UI-locale component with one of four host
 * components (default, PNS, BFF, harmonised), or pair an explicit country and language with the
 * PNS host. The public create methods pass that pair, plus any parameter providers, mapper or
 * identifiers, into the matching request class. Search requests go through
 * createSortedSearchRequest and buildSearchRequest, where a config flag picks the sorted or paged
 * request type. A few methods instead build plain URL-based requests with no pair.
 */
package com.stepstone.base.network.factory

import alerts.CriteriaParams
import alerts.FilterCategory
import alerts.JobAlert
import alerts.SearchApi
import android.app.Application
import app.locale.ComponentPair
import app.model.SearchParamsModel
import app.repository.ConfigRepository
import app.repository.PreferencesRepository
import app.resources2.StringResourceIds
import app.response.VoidResponse
import background.FeatureResolver
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.fasterxml.jackson.databind.ObjectMapper
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.network.generic.JsonRequest
import com.stepstone.base.network.generic.SearchListingsRequest
import com.stepstone.base.network.request.AlertCreateRequest
import com.stepstone.base.network.request.component.host.BffHostRequestComponent
import com.stepstone.base.network.request.component.host.HarmonisedHostRequestComponent
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCMPSParameterProvider
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.ApiJsonRequest
import com.stepstone.base.util.JsonBodyRequest
import com.stepstone.base.util.SCJsonObjectRequest
import jobs.bff.requests.ApplicationsRequest
import jobs.bff.requests.AutosuggestRequest
import jobs.bff.requests.CriteriaRequest
import jobs.bff.requests.ResetJobAlertCountRequest
import jobs.bff.requests.DeleteJobAlertRequest
import jobs.bff.requests.DeleteSavedJobRequest
import jobs.bff.requests.DeleteSavedJobWebRequest
import jobs.bff.requests.FiltersRequest
import jobs.bff.requests.InstallationRequest
import jobs.bff.requests.ListingsCountRequest
import jobs.bff.requests.NetworkResponseRequest
import jobs.bff.requests.PauseJobAlertRequest
import jobs.bff.requests.SavedJobsRequest
import jobs.bff.requests.SaveJobRequest
import jobs.bff.requests.SearchPagedRequest
import jobs.bff.requests.SearchSortedRequest
import jobs.bff.requests.TranslateRequest
import jobs.bff.requests.UpdateJobAlertRequest
import locale.LocaleInfo
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no mutable state of its own, and every create call returns a new request built from the
 * injected collaborators.
 */
@Singleton
class SCRequestFactory @Inject constructor(
    private val application: Application,
    private val preferencesRepository: PreferencesRepository,
    private val configRepository: ConfigRepository,
    private val defaultHostRequestComponent: SCDefaultHostRequestComponent,
    private val pnsHostRequestComponent: SCPnsHostRequestComponent,
    private val bffHostRequestComponent: BffHostRequestComponent,
    private val harmonisedHostRequestComponent: HarmonisedHostRequestComponent,
    private val currentLocaleRequestComponent: SCCurrentSearchLocaleRequestComponent, // search
    private val currentUiLocaleRequestComponent: SCCurrentUiLocaleRequestComponent, // filters
    private val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
    private val mpsParameterProvider: SCMPSParameterProvider,
    private val objectMapper: ObjectMapper,
    private val dateProvider: SCDateProvider,
    private val featureResolver: FeatureResolver,
) {
    private fun buildSearchRequest(
        componentPair: ComponentPair<*, SCDefaultHostRequestComponent>,
        searchApi: SearchApi,
        offset: Long,
        sortKey: String,
        sortOrder: String,
        shouldRequestOffersFromMainSectionOnly: Boolean
    ): SearchListingsRequest {
        // Both branches receive identical arguments and only the request class differs. The flag
        // is read from the config repository on every call rather than cached.
        return if (configRepository.isSearchResultsSortingEnabled()) {
            buildNewSearchRequest(componentPair, searchApi, offset, sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly)
        } else {
            buildLegacySearchRequest(componentPair, searchApi, offset, sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly)
        }
    }

    /**
     * Shares its full argument list with buildLegacySearchRequest, so a new search parameter has
     * to be threaded through both builders and through buildSearchRequest.
     */
    private fun buildNewSearchRequest(
        componentPair: ComponentPair<*, SCDefaultHostRequestComponent>,
        searchApi: SearchApi,
        offset: Long,
        sortKey: String,
        sortOrder: String,
        shouldRequestOffersFromMainSectionOnly: Boolean
    ): SearchSortedRequest = SearchSortedRequest(
        componentPair, searchCriteriaParameterProvider, searchApi, offset,
        sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly,
        mpsParameterProvider, objectMapper, featureResolver
    )

    /**
     * Used when sorting is disabled, yet it still receives sortKey and sortOrder; how they are
     * used is left to SearchPagedRequest.
     */
    private fun buildLegacySearchRequest(
        componentPair: ComponentPair<*, SCDefaultHostRequestComponent>,
        searchApi: SearchApi,
        offset: Long,
        sortKey: String,
        sortOrder: String,
        shouldRequestOffersFromMainSectionOnly: Boolean
    ): SearchPagedRequest = SearchPagedRequest(
        componentPair, searchCriteriaParameterProvider, searchApi, offset,
        sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly,
        mpsParameterProvider, objectMapper, featureResolver
    )

    /**
     * Each helper creates a fresh ComponentPair whose first element is the locale source and whose
     * second is the host component, so the helper chosen decides where a request is sent.
     */
    private fun searchLocaleWithBffHost() = ComponentPair(currentLocaleRequestComponent, bffHostRequestComponent)

    private fun searchLocaleWithDefaultHost() = ComponentPair(currentLocaleRequestComponent, defaultHostRequestComponent)

    private fun searchLocaleWithHarmonisedHost() = ComponentPair(currentLocaleRequestComponent, harmonisedHostRequestComponent)

    private fun searchLocaleWithPnsHost() = ComponentPair(currentLocaleRequestComponent, pnsHostRequestComponent)

    /**
     * The UI-locale pair is used only by the criteria and filters requests, while the other pair
     * helpers use the search locale.
     */
    private fun uiLocaleWithDefaultHost() = ComponentPair(currentUiLocaleRequestComponent, defaultHostRequestComponent)

    /**
     * Uses the caller-supplied country and language instead of a current-locale component; only
     * createAlertSubscribeRequest uses it.
     */
    private fun countryLanguageWithPnsHost(country: String, language: String) = ComponentPair(LocaleInfo(country, language), pnsHostRequestComponent)

    fun createSearchRequest(searchParams: SearchParamsModel): SearchListingsRequest {
        // The page number becomes an item offset at 50 per page, so pageToLoad 0 gives offset 0
        // and pageToLoad 3 gives 150.
        return createSortedSearchRequest(
            SearchApi(searchParams.searchCriteriaModel),
            50L * searchParams.pageToLoad,
            searchParams.sortKey,
            searchParams.sortOrder,
            searchParams.shouldRequestOffersFromMainSectionOnly
        )
    }

    /**
     * Alert creation goes to the default host, whereas the delete, update, reset-count and pause
     * alert requests below use the PNS host.
     */
    fun createAlertCreateRequest(alertApi: JobAlert): AlertCreateRequest =
            AlertCreateRequest(searchLocaleWithDefaultHost(), searchCriteriaParameterProvider, alertApi, dateProvider)

    fun createAlertIdRequest(alertId: String): DeleteJobAlertRequest =
            DeleteJobAlertRequest(searchLocaleWithPnsHost(), alertId)

    fun createAlertSubscribeRequest(alertApi: JobAlert, alertId: String, countryCode: String, languageCode: String): UpdateJobAlertRequest =
            UpdateJobAlertRequest(countryLanguageWithPnsHost(countryCode, languageCode), searchCriteriaParameterProvider, alertApi, alertId)

    fun createResetAlertJobCountRequest(alertId: String): ResetJobAlertCountRequest =
            ResetJobAlertCountRequest(searchLocaleWithPnsHost(), alertId)

    fun createPnsRequest(): PauseJobAlertRequest =
            PauseJobAlertRequest(searchLocaleWithPnsHost())

    fun createSuggestRequest(input: String, types: Array<String>): AutosuggestRequest =
            AutosuggestRequest(searchLocaleWithDefaultHost(), input, types)

    /**
     * The harmonised host serves this request and the saved-job requests below, including
     * createFavouriteRequest.
     */
    fun createHarmonisedRequest(): ApplicationsRequest =
            ApplicationsRequest(searchLocaleWithHarmonisedHost())

    fun createJobAdRequest(jobAdId: String): DeleteSavedJobRequest =
            DeleteSavedJobRequest(searchLocaleWithHarmonisedHost(), jobAdId)

    fun createJobAdDetailRequest(jobAdId: String): SaveJobRequest =
            SaveJobRequest(searchLocaleWithHarmonisedHost(), jobAdId)

    fun createHarmonisedListRequest(): SavedJobsRequest =
            SavedJobsRequest(searchLocaleWithHarmonisedHost())

    fun createUiLocaleRequest(type: FilterCategory): CriteriaRequest =
            CriteriaRequest(uiLocaleWithDefaultHost(), type)

    /**
     * Unlike the pair-based builders, this takes the full URL and headers from the caller. The
     * constructor receives errorListener before headers, which differs from this method's
     * parameter order.
     */
    fun createHeadersRequest(url: String, headers: Map<String, String>, errorListener: Response.ErrorListener?, listener: Response.Listener<NetworkResponse>?): NetworkResponseRequest =
            NetworkResponseRequest(url, errorListener, headers, listener)

    fun createUiPreferenceRequest(): FiltersRequest =
            FiltersRequest(uiLocaleWithDefaultHost())

    /**
     * Declared with the general JsonRequest<VoidResponse> return type rather than
     * DeleteSavedJobWebRequest, so callers see only that type.
     */
    fun createFavouriteRequest(favouriteId: String): JsonRequest<VoidResponse> =
            DeleteSavedJobWebRequest(searchLocaleWithHarmonisedHost(), favouriteId)

    /**
     * A missing install ID is sent as an empty string. The app name is read from the application's
     * string resources on each call.
     */
    fun createPushRequest(pushId: String): InstallationRequest =
            InstallationRequest(searchLocaleWithPnsHost(), preferencesRepository.getInstallId().orEmpty(), pushId, application.resources.getString(StringResourceIds.settings_host_app_name))

    /**
     * ApiJsonRequest and SCJsonObjectRequest take the same four arguments, so the factory only
     * chooses which class is built.
     */
    fun createJsonRequest(method: Int, url: String, listener: Response.Listener<JSONObject>, errorListener: Response.ErrorListener): ApiJsonRequest =
            ApiJsonRequest(method, url, listener, errorListener)

    fun createRetryJsonRequest(method: Int, url: String, listener: Response.Listener<JSONObject>, errorListener: Response.ErrorListener): SCJsonObjectRequest =
            SCJsonObjectRequest(method, url, listener, errorListener)

    /**
     * The criteria model is wrapped in CriteriaParams and sent with the same criteria parameter
     * provider that the search and alert requests use.
     */
    fun createCriteriaRequest(criteriaModel: SearchCriteriaModel): ListingsCountRequest =
            ListingsCountRequest(searchLocaleWithDefaultHost(), searchCriteriaParameterProvider, CriteriaParams(criteriaModel))

    /**
     * Only this request uses the BFF host.
     */
    fun createListingRequest(listingRequestId: String): TranslateRequest =
            TranslateRequest(searchLocaleWithBffHost(), listingRequestId)

    /**
     * The listener is typed to Unit, so callers learn only that the request succeeded and receive
     * no parsed body.
     */
    fun createListRequest(method: Int, url: String, listener: Response.Listener<Unit>, errorListener: Response.ErrorListener): JsonBodyRequest =
            JsonBodyRequest(method, url, listener, errorListener)

    /**
     * Public entry point for callers that already hold a SearchApi and an offset;
     * createSearchRequest derives both from SearchParamsModel and delegates here.
     */
    fun createSortedSearchRequest(
        searchApi: SearchApi,
        offset: Long,
        sortKey: String,
        sortOrder: String,
        shouldRequestOffersFromMainSectionOnly: Boolean
    ): SearchListingsRequest {
        // Search always pairs the search locale with the default host, and the sorted-or-paged
        // choice is made inside buildSearchRequest.
        return buildSearchRequest(
            searchLocaleWithDefaultHost(), searchApi, offset, sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly
        )
    }
}
