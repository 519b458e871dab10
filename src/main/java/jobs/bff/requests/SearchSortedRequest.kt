/*
 * A listings search that adds location filter parameters from the search's filters to the base
 * query. Every constructor argument is passed unchanged to SearchListingsRequest, and only the
 * query parameters differ.
 */
package jobs.bff.requests

import alerts.SearchApi
import background.FeatureResolver
import com.fasterxml.jackson.databind.ObjectMapper
import com.stepstone.base.network.generic.SearchListingsRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCMPSParameterProvider
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriQueryBuilder
import app.locale.ComponentPair

/**
 * The locale part of the pair is a wildcard. The host must be the default host component.
 */
class SearchSortedRequest(
    requestComponentsHolder: ComponentPair<*, SCDefaultHostRequestComponent>,
    searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
    searchApi: SearchApi,
    sinceDate: Long,
    sortKey: String,
    sortOrder: String,
    excludeRegionalSections: Boolean,
    mpsParameterProvider: SCMPSParameterProvider,
    objectMapper: ObjectMapper,
    featureResolver: FeatureResolver
) : SearchListingsRequest(
    requestComponentsHolder,
    searchCriteriaParameterProvider,
    searchApi,
    sinceDate,
    sortKey,
    sortOrder,
    excludeRegionalSections,
    mpsParameterProvider,
    objectMapper,
    featureResolver
) {

    override fun addParams(uriBuilder: UriQueryBuilder) {
        // The base parameters come first, and the filters are appended after them to the same
        // builder.
        super.addParams(uriBuilder)
        // Filters are read from searchApi.filters through the same provider method that
        // ListingsCountRequest and UpdateJobAlertRequest use.
        searchCriteriaParameterProvider.addLocationFilters(uriBuilder, searchApi.filters)
    }
}
