/*
 * Asks the "criteria" endpoint for the values of one filter category, using the current UI locale,
 * and reads the reply as ApplicationStatusResponse.
 */
package jobs.bff.requests

import alerts.FilterCategory
import com.stepstone.base.network.generic.BaseRequest.HttpMethod
import com.stepstone.base.network.generic.JsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import app.locale.ComponentPair
import app.response.ApplicationStatusResponse

class CriteriaRequest(
    requestComponentsHolder: ComponentPair<SCCurrentUiLocaleRequestComponent, SCDefaultHostRequestComponent>,
    private val type: FilterCategory
) : JsonRequest<ApplicationStatusResponse>("criteria", HttpMethod.GET, requestComponentsHolder) {

    public override fun addParams(uriBuilder: UriQueryBuilder) {
        // The category becomes the "type" query value through getQueryParamValue, and
        // appendIfNotEmpty decides whether it is written.
        uriBuilder.appendIfNotEmpty("type", type.getQueryParamValue())
    }

    public override fun getResponseClass(): Class<ApplicationStatusResponse> {
        return ApplicationStatusResponse::class.java
    }
}
