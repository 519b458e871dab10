/*
 * Asks "listings/count" how many listings match a set of search criteria. The parameter provider
 * turns each field of the CriteriaParams into query parameters, and the reply is read as
 * ApplicationCountResponse.
 */
package jobs.bff.requests

import alerts.CriteriaParams
import com.stepstone.base.network.generic.BaseRequest.HttpMethod
import com.stepstone.base.network.generic.JsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriQueryBuilder
import app.locale.ComponentPair
import app.response.ApplicationCountResponse

class ListingsCountRequest(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    private val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
    private val counterApi: CriteriaParams
) : JsonRequest<ApplicationCountResponse>("listings/count", HttpMethod.GET, requestComponentsHolder) {

    /**
     * The provider writes four groups of parameters in this order: what, where with its locations,
     * radius and filters. The count reflects only these fields.
     */
    public override fun addParams(uriBuilder: UriQueryBuilder) {
        searchCriteriaParameterProvider.addAutoSuggestParams(uriBuilder, counterApi.what)
        // Where is passed together with its list of locations, so the provider can combine both
        // into one set of location parameters.
        searchCriteriaParameterProvider.addWhere(uriBuilder, counterApi.where, counterApi.locations)
        searchCriteriaParameterProvider.addRadius(uriBuilder, counterApi.radius)
        searchCriteriaParameterProvider.addLocationFilters(uriBuilder, counterApi.filters)
    }

    public override fun getResponseClass(): Class<ApplicationCountResponse> {
        return ApplicationCountResponse::class.java
    }
}
