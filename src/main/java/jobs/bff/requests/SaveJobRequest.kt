/*
 * Saves a job by POSTing to the members-area BFF path keyed by the legacy job id. It has no query
 * parameters, its reply is read as VoidResponse, and it is retryable.
 */
package jobs.bff.requests

import com.stepstone.base.network.generic.BaseRequest.HttpMethod
import com.stepstone.base.network.generic.JsonRequest
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import host.HostComponent
import app.locale.ComponentPair
import app.response.VoidResponse

/**
 * jobAdId "123" gives ".../saved-jobs-by-legacy-id/123". DeleteSavedJobRequest uses the same path
 * with DELETE.
 */
class SaveJobRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, HostComponent>, jobAdId: String) :
    JsonRequest<VoidResponse>(String.format("sp/api/members-area-bff/v1/saved-jobs-by-legacy-id/%s", jobAdId), HttpMethod.POST, requestComponentsHolder) {
    public override fun addParams(uriBuilder: UriQueryBuilder) {}

    public override fun getResponseClass(): Class<VoidResponse> {
        return VoidResponse::class.java
    }

    public override fun isRetryable(): Boolean {
        return true
    }
}
