/*
 * Describes a POST to the "jobagents" endpoint that needs login and creates an active email alert,
 * with the JSON reply parsed as ActiveAlertCreateResponse. The base request class gets the
 * endpoint, the method and the locale/host components. This class supplies the body, taken from
 * the given ActiveEmailAlertApi.
 */
package com.stepstone.base.network.request

import com.stepstone.base.api.ActiveEmailAlertApi
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.network.generic.HttpRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import alertbody.ActiveEmailAlertCreateBody
import alertresponse.ActiveAlertCreateResponse
import javax.inject.Inject
import requestcomponent.RequestComponentPair

class ActiveEmailAlertCreateRequest(
    requestComponentsHolder: RequestComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    private val activeEmailAlertApi: ActiveEmailAlertApi
) : SCResponseJsonRequest<ActiveAlertCreateResponse>(
    "jobagents",
    HttpRequest.HttpMethod.POST,
    requestComponentsHolder
) {
    /**
     * This field is not set by the constructor. An injector must fill it before it is read, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dateProvider: SCDateProvider

    override fun addQueryParams(uriBuilder: UriBuilder) {
        // No query parameters; the data is sent in the request body
    }

    /**
     * The arguments are positional, so their order (term, location, frequency) must match the
     * body's constructor.
     */
    override fun createBody(): ActiveEmailAlertCreateBody {
        return ActiveEmailAlertCreateBody(
            activeEmailAlertApi.searchTerm,
            activeEmailAlertApi.searchLocation,
            activeEmailAlertApi.frequency
        )
    }

    /**
     * true marks this request as needing a signed-in user.
     */
    override fun requiresLogin(): Boolean = true

    override fun getResponseClass(): Class<ActiveAlertCreateResponse> = ActiveAlertCreateResponse::class.java
}
