/*
 * Updates a job alert with a PUT to a path that contains its id. The alert's search criteria,
 * schedule and active flag are all sent as query parameters, and the reply is read as
 * VoidResponse.
 */
package jobs.bff.requests

import alerts.JobAlert
import com.stepstone.base.network.generic.BaseRequest.HttpMethod
import com.stepstone.base.network.generic.JsonRequest
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriQueryBuilder
import app.locale.ComponentPair
import locale.LocaleInfo
import app.response.VoidResponse

/**
 * The locale side of the pair is LocaleInfo rather than a request component. alertId "7" gives
 * "alerts/job/7/update".
 */
class UpdateJobAlertRequest(requestComponentsHolder: ComponentPair<LocaleInfo, SCPnsHostRequestComponent>, private val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider, private val alertApi: JobAlert, alertId: String) : JsonRequest<VoidResponse>(String.format("alerts/job/%s/update", alertId), HttpMethod.PUT, requestComponentsHolder) {

    /**
     * The criteria are added in the same order ListingsCountRequest uses, with since-date placed
     * before filters, then frequency and the active flag.
     */
    override fun addParams(uriBuilder: UriQueryBuilder) {
        searchCriteriaParameterProvider.addAutoSuggestParams(uriBuilder, alertApi.what)
        searchCriteriaParameterProvider.addWhere(uriBuilder, alertApi.where, alertApi.locations)
        searchCriteriaParameterProvider.addRadius(uriBuilder, alertApi.radius)
        searchCriteriaParameterProvider.addSinceDate(uriBuilder, alertApi.sinceDate)
        searchCriteriaParameterProvider.addLocationFilters(uriBuilder, alertApi.filters)
        // Frequency goes through appendIfNotEmpty, which decides whether it is written.
        uriBuilder.appendIfNotEmpty("frequency", alertApi.frequency)
        // isActive is always sent as "true" or "false" through appendParam, so a false value still
        // appears in the query.
        uriBuilder.appendParam("isActive", alertApi.isActive.toString())
    }

    override fun getResponseClass(): Class<VoidResponse> {
        return VoidResponse::class.java
    }
}
