/*
 * Registers or updates a push installation by POSTing a JSON body with the installation id, app
 * name, token and a fixed platform tag. It gets a shorter timeout in its constructor, and the
 * reply is read as VoidResponse.
 */
package jobs.bff.requests

import com.stepstone.base.network.generic.BaseRequest.HttpMethod
import com.stepstone.base.network.generic.JsonModel
import com.stepstone.base.network.generic.JsonRequest
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriQueryBuilder
import app.locale.ComponentPair
import app.push.PushRegistrationRequest
import app.response.VoidResponse

class InstallationRequest(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCPnsHostRequestComponent>,
    private val installationId: String,
    private val token: String,
    private val appName: String
) : JsonRequest<VoidResponse>("installation/createOrUpdate", HttpMethod.POST, requestComponentsHolder) {

    init {
        // Sets the inherited timeout during construction, so the value is in place before any
        // send.
        timeout = 1500
    }

    /**
     * Everything is sent in the body, so no query parameters are added.
     */
    override fun addParams(uriBuilder: UriQueryBuilder) {
    }

    override fun getBody(): JsonModel {
        // The argument order is installationId, appName, then token, which differs from the
        // constructor's order. The platform is always "ANDROID".
        return PushRegistrationRequest(installationId, appName, token, "ANDROID")
    }

    override fun getResponseClass(): Class<VoidResponse> {
        return VoidResponse::class.java
    }
}
