/*
 * Builds the GET request for listings/search and parses its JSON into SCSearchResponse. buildUri
 * adds parameters in a fixed order: search criteria from the provider, then paging, then sorting,
 * then item sections chosen from a remote feature value, then MPS parameters. featureResolver and
 * mpsParameterProvider are field-injected and must be set before buildUri runs. After parsing, any
 * result item whose section is null or unrecognised is relabelled main, so callers only see the
 * three section names this request can ask for.
 */
package com.stepstone.base.network.generic

import com.stepstone.base.api.FilterSection
import com.stepstone.base.api.SearchApi
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCMPSParameterProvider
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriBuilder
import background.FeatureResolver
import mk.RequestComponentsHolder
import org.json.JSONObject
import rk.SCSearchResponse
import sk.SearchResultData
import vh.CollectionUtils
import ws.RemoteFeature
import javax.inject.Inject

/**
 * Base class to perform search requests.
 */
abstract class SCBaseSearchRequest(

    requestComponentsHolder: RequestComponentsHolder<*, SCDefaultHostRequestComponent>,

    protected var searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,

    protected var searchApi: SearchApi,

    private val offset: Long,

    private val sortKey: String,

    private val sortOrder: String,

    private val skipExtendedSections: Boolean

) : SCResponseJsonRequest<SCSearchResponse>("listings/search", SCBaseRequest.RequestOptions.GET, requestComponentsHolder) {

    @field:Inject
    lateinit var featureResolver: FeatureResolver

    @field:Inject
    lateinit var mpsParameterProvider: SCMPSParameterProvider

    /**
     * Values 1, 0 and empty all count as the default mode, which asks for both extended sections.
     */
    private fun isFlagValue(mode: String): Boolean {
        return mode == "1" || mode == "0" || mode == ""
    }

    private fun addItemsSections(uriBuilder: UriBuilder) {

        // Worked cases: mode 3 adds only recommended, mode 2 adds only regionalExtended, a
        // default-mode value adds both, and any other value, such as 4, adds neither.
        val searchMode = featureResolver.getFeatureValue(RemoteFeature.SEARCH_EXTENSIONS_REMOVAL)

        val includeRecommended = searchMode == "3" || isFlagValue(searchMode)
        val includeRegionalExtended = searchMode == "2" || isFlagValue(searchMode)

        // Main is requested in every mode, even when skipExtendedSections is set.
        uriBuilder.addParameter("itemsSection", "main")

        if (skipExtendedSections.not() && includeRegionalExtended) {
            uriBuilder.addParameter("itemsSection", "regionalExtended")
        }

        if (skipExtendedSections.not() && includeRecommended) {
            uriBuilder.addParameter("itemsSection", "recommended")
        }
    }

    override fun getResponseType(): Class<SCSearchResponse> {
        return SCSearchResponse::class.java
    }

    override fun parseResponse(
        jsonObject: JSONObject,
        valueType: Class<SCSearchResponse>
    ): SCSearchResponse {
        // The !! throws if the superclass parse yields null, so a null response never reaches
        // callers.
        val searchResponse = super.parseResponse(jsonObject, valueType)!!

        if (hasResultItems(searchResponse)) {
            val resultData = searchResponse.data as SearchResultData

            // hasResultItems has already cast data to SearchResultData and checked items with
            // CollectionUtils.isNotEmpty, so this cast and the !! rely on that check.
            assignDefaultSection(resultData.items!!)
        }

        return searchResponse
    }

    override fun buildUri(uriBuilder: UriBuilder) {
        searchCriteriaParameterProvider.apply {
            addQueryCriteria(uriBuilder, searchApi.keywords)
            addLocationCriteria(uriBuilder, searchApi.location, searchApi.radius)
            addCategoryCriteria(uriBuilder, searchApi.categoryId)
            addWorkTypeCriteria(uriBuilder, searchApi.regionId)
        }

        uriBuilder.addParameter("offset", offset.toString())
        // The page size is fixed at 50 whatever offset is passed in.
        uriBuilder.addParameter("limit", "50")

        uriBuilder.addQueryParameter("sortKeys", sortKey)
        uriBuilder.addQueryParameter("sortDirection", sortOrder)

        addItemsSections(uriBuilder)

        // The second argument is true only when regionId is nonzero.
        mpsParameterProvider.addMpsParameters(uriBuilder, searchApi.regionId != 0L)
    }

    private fun hasResultItems(searchResponse: SCSearchResponse): Boolean {
        val resultData = searchResponse.data

        // Null data, or items that fail the isNotEmpty check, give false, so parseResponse returns
        // the response without relabelling.
        return resultData != null && CollectionUtils.isNotEmpty((resultData as SearchResultData).items)
    }

    /**
     * Changes sectionId in place on the parsed items, so the response that parseResponse returns
     * carries the corrected values.
     */
    private fun assignDefaultSection(items: List<FilterSection>) {
        for (item in items) {
            if (isUnknownSection(item.sectionId)) {
                item.sectionId = "main"
            }
        }
    }

    /**
     * Only main, regionalExtended and recommended are known; for example null or "other" count as
     * unknown and become main.
     */
    private fun isUnknownSection(sectionId: String?) = sectionId == null ||
            (sectionId != "main" &&
                    sectionId != "regionalExtended" &&
                    sectionId != "recommended")
}
