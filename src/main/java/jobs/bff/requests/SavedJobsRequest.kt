/*
 * Loads the user's saved jobs with a GET to the members-area BFF path, and the result is typed as
 * ConsolidatedSavedJobsResponse. It is retryable and sends no query parameters, and an empty body
 * becomes an empty response.
 */
package jobs.bff.requests

import com.stepstone.base.network.generic.BaseJsonRequest
import com.stepstone.base.network.generic.BaseRequest.HttpMethod
import com.stepstone.base.network.generic.ConsolidatedSavedJobsResponse
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import host.HostComponent
import app.locale.ComponentPair
import org.json.JSONObject

class SavedJobsRequest(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, HostComponent>
) : BaseJsonRequest<ConsolidatedSavedJobsResponse>(PATH_SAVED_JOBS, HttpMethod.GET, requestComponentsHolder) {

    private companion object {
        private const val PATH_SAVED_JOBS = "sp/api/members-area-bff/v1/saved-jobs"
    }

    override fun addParams(uriBuilder: UriQueryBuilder) {}

    override fun getResponseClass() = ConsolidatedSavedJobsResponse::class.java

    override fun isRetryable() = true

    override fun parseResponse(
        json: JSONObject?,
        responseClass: Class<ConsolidatedSavedJobsResponse>?
    ): ConsolidatedSavedJobsResponse {
        // A null JSON body returns a new, empty ConsolidatedSavedJobsResponse. A non-null body
        // goes to the base parser, and if that returns null, !! throws.
        return json?.let { super.parseResponse(it, responseClass)!! } ?: ConsolidatedSavedJobsResponse()
    }
}
