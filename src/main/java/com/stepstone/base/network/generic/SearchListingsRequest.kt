/*
 * Builds the GET query for the listings search endpoint and post-processes its response. addParams
 * appends the search criteria from searchApi, the paging offset with a fixed limit of 50, optional
 * sorting, the item sections to fetch and the MPS parameters. Which extra sections are requested
 * depends on a feature-flag label and on excludeRegionalSections. After parsing, every item whose
 * section is missing or unknown is relabelled main, so callers see only the three known section
 * names.
 */
package com.stepstone.base.network.generic

import background.FeatureResolver

import com.fasterxml.jackson.databind.ObjectMapper
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCMPSParameterProvider
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriQueryBuilder

import alerts.SavedOffer
import alerts.SearchApi

import app.experiments.FeatureConfig
import app.locale.ComponentPair
import app.response.ApplicationUpdateResponse

import app.jobalert3.CollectionUtils

import org.json.JSONObject

abstract class SearchListingsRequest(
    requestComponentsHolder: ComponentPair<*, SCDefaultHostRequestComponent>,
    protected val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
    protected val searchApi: SearchApi,
    private val offset: Long,
    private val sortKey: String,
    private val sortOrder: String,
    private val excludeRegionalSections: Boolean,
    private val mpsParameterProvider: SCMPSParameterProvider,
    objectMapper: ObjectMapper,
    private val featureResolver: FeatureResolver
) : JsonRequest<ApplicationUpdateResponse>(
    "listings/search",
    BaseRequest.HttpMethod.GET,
    requestComponentsHolder,
    objectMapper
) {

    /**
     * The flag label picks the sections. "2" allows only regionalExtended, "3" allows only
     * recommended, and the legacy values "1", "0" or "" allow both. Any other label, null
     * included, leaves only main. Example: label "3" with excludeRegionalSections false sends
     * itemsSection=main, then itemsSection=recommended.
     */
    private fun addItemsSections(uriBuilder: UriQueryBuilder) {
        val section3 = "3"

        val section1and2experiment =
            featureResolver.getFilterLabel(FeatureConfig.SEARCH_EXTENSIONS_REMOVAL)
        val isSection3Allowed = section1and2experiment == section3 || isLegacyExtensionValue(section1and2experiment)
        val section2 = "2"
        val isSection2Allowed = section1and2experiment == section2 || isLegacyExtensionValue(section1and2experiment)

        // main is requested whatever the flag or exclusion setting is.
        uriBuilder.appendParam("itemsSection", "main")
        // excludeRegionalSections overrides the flag and suppresses both extra sections.
        if (!excludeRegionalSections && isSection2Allowed) {
            uriBuilder.appendParam("itemsSection", "regionalExtended")
        }
        if (!excludeRegionalSections && isSection3Allowed) {
            uriBuilder.appendParam("itemsSection", "recommended")
        }
    }

    override fun addParams(uriBuilder: UriQueryBuilder) {
        searchCriteriaParameterProvider.addAutoSuggestParams(uriBuilder, searchApi.what)
        searchCriteriaParameterProvider.addWhere(uriBuilder, searchApi.where, searchApi.locations)
        searchCriteriaParameterProvider.addRadius(uriBuilder, searchApi.radius)
        searchCriteriaParameterProvider.addSinceDate(uriBuilder, searchApi.sinceDate)
        // The offset is sent as decimal text, and the limit is fixed at 50 for every page.
        uriBuilder.appendParam("offset", offset.toString())
        uriBuilder.appendParam(
            "limit",
            "50"
        )
        // The sort key and sort direction are omitted when empty.
        uriBuilder.appendIfNotEmpty("sortKeys", sortKey)
        uriBuilder.appendIfNotEmpty("sortDirection", sortOrder)
        addItemsSections(uriBuilder)
        // The flag passed to the MPS provider is true exactly when sinceDate is nonzero.
        mpsParameterProvider.addMpsParameters(uriBuilder, searchApi.sinceDate != 0L)
    }

    override fun getResponseClass(): Class<ApplicationUpdateResponse> {
        return ApplicationUpdateResponse::class.java
    }

    override fun parseResponse(
        jsonObject: JSONObject,
        valueType: Class<ApplicationUpdateResponse>
    ): ApplicationUpdateResponse {
        // The non-null assertion throws if the base parser returns null.
        val response = super.parseResponse(jsonObject, valueType)!!
        // A response with null data, or with a null or empty item list, is returned untouched.
        if (!hasSearchData(response)) {
            return response
        }
        // Items are changed in place, so the returned response carries the relabelled sections.
        assignDefaultSection(response.data.items.orEmpty())
        return response
    }

    private fun hasSearchData(response: ApplicationUpdateResponse): Boolean {
        return response.data != null && CollectionUtils.isNotNullOrEmpty(response.data.items)
    }

    /**
     * Null, or any value other than the three requested section names, counts as unassigned. For
     * example, null or "other" becomes main.
     */
    private fun isUnassignedSection(section: String?): Boolean {
        return section == null || (section != "main" && section != "regionalExtended" && section != "recommended")
    }

    // Items without a known section are shown in the main section
    private fun assignDefaultSection(items: List<SavedOffer>) {
        items.forEach { savedOffer ->
            if (isUnassignedSection(savedOffer.section)) {
                savedOffer.section = "main"
            }
        }
    }

    /**
     * Legacy flag values under which both regionalExtended and recommended are allowed.
     */
    private fun isLegacyExtensionValue(value: String?) = value == "1" || value == "0" || value == ""
}
