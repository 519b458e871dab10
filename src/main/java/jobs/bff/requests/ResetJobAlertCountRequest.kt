/*
 * Defines one request per alert whose path carries the alert id, sent with the current search
 * locale and the PNS host as its request components. For example, alertId "42" gives
 * alerts/job/42/reset.
 */
package jobs.bff.requests

import com.stepstone.base.network.generic.BaseRequest.HttpMethod
import com.stepstone.base.network.generic.JsonRequest
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import app.locale.ComponentPair
import app.response.VoidResponse

/** Tells the PNS host the alert's new jobs were seen: POST alerts/job/{alertId}/reset. */
class ResetJobAlertCountRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCPnsHostRequestComponent>, alertId: String) : JsonRequest<VoidResponse>(String.format("alerts/job/%s/reset", alertId), HttpMethod.POST, requestComponentsHolder) {

    /**
     * No query parameters are added, because the alert id already travels in the path.
     */
    override fun addParams(uriBuilder: UriQueryBuilder) {
    }

    /**
     * The reply is typed as VoidResponse, so the caller gets no data back, only the call's
     * outcome.
     */
    override fun getResponseClass(): Class<VoidResponse> {
        return VoidResponse::class.java
    }
}
