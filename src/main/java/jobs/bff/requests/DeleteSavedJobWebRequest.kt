/*
 * Sends DELETE to "savedjobs/web" and passes the saved entry's id as a query parameter, not in the
 * path. The reply is read as VoidResponse, and the request is marked retryable.
 */
package jobs.bff.requests

import com.stepstone.base.network.generic.BaseRequest.HttpMethod
import com.stepstone.base.network.generic.JsonRequest
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import host.HostComponent
import app.locale.ComponentPair
import app.response.VoidResponse

class DeleteSavedJobWebRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, HostComponent>, private val favouriteId: String) :
    JsonRequest<VoidResponse>(PATH_SAVED_JOB_WEB, HttpMethod.DELETE, requestComponentsHolder) {

    private companion object {
        private const val PATH_SAVED_JOB_WEB = "savedjobs/web"
    }

    public override fun addParams(uriBuilder: UriQueryBuilder) {
        // The constructor's favouriteId goes out under the key "jobId". For example, favouriteId
        // "f1" gives "?jobId=f1", unless appendIfNotEmpty skips it.
        uriBuilder.appendIfNotEmpty("jobId", favouriteId)
    }

    public override fun getResponseClass(): Class<VoidResponse> {
        return VoidResponse::class.java
    }

    /**
     * Returns true, so a failed delete may be sent again.
     */
    public override fun isRetryable(): Boolean {
        return true
    }
}
