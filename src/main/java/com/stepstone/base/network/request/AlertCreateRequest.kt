/*
 * Builds a POST to "alerts/job/create" that sends a job alert's search criteria and settings as
 * query parameters and parses the reply as ApplicationListResponse. addParams takes search terms,
 * location and filters from the injected alertApi through SCSearchCriteriaParameterProvider. It
 * then appends the alert's own settings and the device's current time.
 */
package com.stepstone.base.network.request

import app.locale.ComponentPair
import app.response.ApplicationListResponse
import alerts.JobAlert
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.network.generic.BaseRequest
import com.stepstone.base.network.generic.JsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.UriQueryBuilder
import javax.inject.Inject

class AlertCreateRequest @Inject constructor(
    requestComponentsHolder: ComponentPair<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    private val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider,
    private val alertApi: JobAlert,
    private val dateProvider: SCDateProvider,
) : JsonRequest<ApplicationListResponse>(
    "alerts/job/create",
    BaseRequest.HttpMethod.POST,
    requestComponentsHolder
) {

    override fun addParams(uriBuilder: UriQueryBuilder) {
        // Criteria details
        searchCriteriaParameterProvider.apply {
            addAutoSuggestParams(uriBuilder, alertApi.what)
            addWhere(
                urlBuilder = uriBuilder,
                where = alertApi.where,
                locations = alertApi.locations
            )
            addRadius(uriBuilder, alertApi.radius)
            addLocationFilters(uriBuilder, alertApi.filters)
        }

        // A null frequency adds no parameter; a non-null value goes through appendIfNotEmpty.
        alertApi.frequency?.let {
            uriBuilder.appendIfNotEmpty(
                paramKey = "frequency",
                value = it,
            )
        }
        // isActive is always sent, as "true" or "false".
        uriBuilder.appendParam(
            paramKey = "isActive",
            paramValue = alertApi.isActive.toString(),
        )
        // The value is read when the parameters are built, in whatever form now()'s toString
        // gives.
        uriBuilder.appendParam(
            paramKey = "creationDateOnUserDevice",
            paramValue = dateProvider.now().toString(),
        )

        // A null email or jobAgentSource omits that parameter entirely, unlike the boolean flags.
        alertApi.email?.let {
            uriBuilder.appendParam(
                paramKey = "email",
                paramValue = it,
            )
        }

        alertApi.jobAgentSource?.let {
            uriBuilder.appendParam(
                paramKey = "jobAgentSource",
                paramValue = it,
            )
        }
        // newsletter is always sent, as "true" or "false".
        uriBuilder.appendParam("newsletter", alertApi.isNewsletter.toString())
    }

    /**
     * The executor passes this class to parseResponse on both the async and the blocking path.
     */
    override fun getResponseClass(): Class<ApplicationListResponse> =
        ApplicationListResponse::class.java
}
