/*
 * Removes a saved job by sending DELETE to the members-area BFF path keyed by the legacy job id.
 * It expects a Unit response and marks itself retryable.
 */
package jobs.bff.requests

import com.stepstone.base.network.generic.BaseRequest.HttpMethod
import com.stepstone.base.network.generic.UnitResponseRequest
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import host.HostComponent
import app.locale.ComponentPair

/**
 * jobAdId "123" gives "sp/api/members-area-bff/v1/saved-jobs-by-legacy-id/123". SaveJobRequest
 * uses this same path with POST.
 */
class DeleteSavedJobRequest(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, HostComponent>,
    jobAdId: String
) : UnitResponseRequest(
    String.format("sp/api/members-area-bff/v1/saved-jobs-by-legacy-id/%s", jobAdId),
    HttpMethod.DELETE,
    requestComponentsHolder
) {

    override fun addParams(uriBuilder: UriQueryBuilder) {}

    override fun isRetryable() = true

}
