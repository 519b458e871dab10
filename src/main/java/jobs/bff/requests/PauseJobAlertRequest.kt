/*
 * Pauses job alerts by POSTing to a fixed path. It sends no query parameters or alert id, and the
 * reply is read as VoidResponse.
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
 * The path holds no alert id, so this request is not tied to any single alert.
 */
class PauseJobAlertRequest(requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCPnsHostRequestComponent>) : JsonRequest<VoidResponse>("alerts/job/pause",
    HttpMethod.POST, requestComponentsHolder) {

    public override fun addParams(uriBuilder: UriQueryBuilder) {}

    public override fun getResponseClass(): Class<VoidResponse> {
        return VoidResponse::class.java
    }
}
