/*
 * Deletes a job alert by POSTing to a path that contains the alert id. The request has no query
 * parameters, and the reply is read as VoidResponse.
 */
package jobs.bff.requests

import com.stepstone.base.network.generic.BaseRequest.HttpMethod
import com.stepstone.base.network.generic.JsonRequest
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import app.locale.ComponentPair
import app.response.VoidResponse

/**
 * String.format puts the id into the path, so alertId "42" gives "alerts/job/42/delete". The id is
 * not escaped, and the method is POST.
 */
class DeleteJobAlertRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCPnsHostRequestComponent>, alertId: String) : JsonRequest<VoidResponse>(String.format("alerts/job/%s/delete", alertId), HttpMethod.POST, requestComponentsHolder) {

    /**
     * Empty on purpose, because the only input already sits in the path.
     */
    override fun addParams(uriBuilder: UriQueryBuilder) {
    }

    override fun getResponseClass(): Class<VoidResponse> {
        return VoidResponse::class.java
    }
}
