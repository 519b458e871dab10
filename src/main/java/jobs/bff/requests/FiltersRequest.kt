/*
 * Fetches "filters" with a GET in the current UI locale, sends no query parameters and reads the
 * reply as ApplicationSubmitResponse.
 */
package jobs.bff.requests

import com.stepstone.base.network.generic.BaseRequest.HttpMethod
import com.stepstone.base.network.generic.JsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import app.locale.ComponentPair
import app.response.ApplicationSubmitResponse

class FiltersRequest(requestComponentsHolder: ComponentPair<SCCurrentUiLocaleRequestComponent, SCDefaultHostRequestComponent>) :
    JsonRequest<ApplicationSubmitResponse>("filters", HttpMethod.GET, requestComponentsHolder) {

    /**
     * Left empty because this endpoint takes no query parameters.
     */
    public override fun addParams(uriBuilder: UriQueryBuilder) {}

    public override fun getResponseClass(): Class<ApplicationSubmitResponse> {
        return ApplicationSubmitResponse::class.java
    }
}
