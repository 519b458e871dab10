/*
 * Describes a GET request for the applications list at the members-area BFF path, and its result
 * is typed as ConsolidatedApplicationsResponse. It sends no query parameters, and parsing turns a
 * missing JSON body into an empty response object.
 */
package jobs.bff.requests

import com.stepstone.base.network.generic.BaseJsonRequest
import com.stepstone.base.network.generic.BaseRequest.HttpMethod
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import host.HostComponent
import app.locale.ComponentPair
import org.json.JSONObject
import app.response.ConsolidatedApplicationsResponse

class ApplicationsRequest(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, HostComponent>
) : BaseJsonRequest<ConsolidatedApplicationsResponse>(PATH_APPLICATIONS, HttpMethod.GET, requestComponentsHolder) {

    /**
     * The path constant is the whole address, so no query parameters are added.
     */
    override fun addParams(uriBuilder: UriQueryBuilder?) {}

    override fun getResponseClass() = ConsolidatedApplicationsResponse::class.java

    /**
     * Returning true marks this request as one that may be retried.
     */
    override fun isRetryable() = true

    override fun parseResponse(
        json: JSONObject?,
        responseClass: Class<ConsolidatedApplicationsResponse>?
    ): ConsolidatedApplicationsResponse {
        // A null body returns a default-constructed response and never reaches the base parser. A
        // non-null body is passed to the base parser, and if that returns null, !! throws a
        // NullPointerException.
        return json?.let { super.parseResponse(it, responseClass)!! } ?: ConsolidatedApplicationsResponse()
    }

    private companion object {
        private const val PATH_APPLICATIONS = "sp/api/members-area-bff/v1/applications"
    }
}
