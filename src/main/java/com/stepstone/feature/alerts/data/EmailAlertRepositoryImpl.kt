/*
 * Serves email alerts to the domain layer: it builds network requests, runs them through
 * SCNetworkRequestManager and converts the responses. SCRequestFactory builds the create and list
 * requests, and AlertRequestFactory builds the detail request. Each public method passes its
 * network call as a lambda to b_2.v or x_2.t. The x_2 results are then converted with .w into
 * domain types.
 */
package com.stepstone.feature.alerts.data

import alertcreate.AlertCreateResult
import alertcreate.toActiveCreateBody
import alertcreate.toActiveCreateResult
import alertcreate.toInactiveCreateBody
import alertcreate.toInactiveCreateResult
import com.stepstone.base.api.AlertApiItem
import com.stepstone.base.network.factory.AlertRequestFactory
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.feature.alerts.data.mapper.EmailAlertListMapper
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel
import alertresponse.ActiveAlertCreateResponse
import alertresponse.AlertDetailResponse
import alertresponse.InactiveAlertCreateResponse
import alertlist.AlertListResponse
import alertitem.EmailAlertItem
import alertdomain.EmailAlertRepository
import sz.b_2
import sz.x_2
import toothpick.InjectConstructor

@InjectConstructor
class EmailAlertRepositoryImpl(
    private val requestFactory: SCRequestFactory,
    private val alertRequestFactory: AlertRequestFactory,
    private val networkRequestManager: SCNetworkRequestManager,
    private val alertListMapper: EmailAlertListMapper
) : EmailAlertRepository {

    /**
     * The model is first turned into the active create body, then the factory builds the request
     * and execute returns the typed response.
     */
    private fun executeActiveAlertCreate(activeEmailAlertModel: ActiveEmailAlertModel): ActiveAlertCreateResponse {
        val request = requestFactory.createActiveAlertRequest(activeEmailAlertModel.toActiveCreateBody())
        return networkRequestManager.execute(request)
    }

    private fun executeInactiveAlertCreate(emailAlertModel: InactiveEmailAlertModel): InactiveAlertCreateResponse {
        val request = requestFactory.createInactiveAlertRequest(emailAlertModel.toInactiveCreateBody())
        return networkRequestManager.execute(request)
    }

    private fun fetchAlertDetail(alertId: String): AlertDetailResponse {
        // The result of execute is cast to AlertDetailResponse; any other type throws
        // ClassCastException.
        return networkRequestManager.execute(alertRequestFactory.createAlertDetailRequest(alertId)) as AlertDetailResponse
    }

    private fun fetchAlertList(): List<AlertApiItem> {
        val response = networkRequestManager.execute(requestFactory.createAlertListRequest())

        // data is cast to AlertListResponse, which throws if it is null or another type, and only
        // its alerts list is returned.
        return (response.data as AlertListResponse)
            .alerts
    }

    /**
     * No mapping step is applied to the detail result here, unlike the list and create methods.
     */
    override fun getAlert(alertId: String): b_2 = b_2.v { fetchAlertDetail(alertId) }

    override fun getAlertList(): x_2<List<EmailAlertItem>> {
        // Each AlertApiItem goes through alertListMapper.transform, keeping list order and size.
        return x_2.t { fetchAlertList() }
            .w { it.map(alertListMapper::transform) }
    }

    /**
     * Active and inactive creation use separate request builders and result converters, but both
     * end as AlertCreateResult.
     */
    override fun createActiveAlert(activeEmailAlertModel: ActiveEmailAlertModel): x_2<AlertCreateResult> {
        return x_2.t { executeActiveAlertCreate(activeEmailAlertModel) }
            .w { it.toActiveCreateResult() }
    }

    override fun createInactiveAlert(emailAlertModel: InactiveEmailAlertModel): x_2<AlertCreateResult> {
        return x_2.t { executeInactiveAlertCreate(emailAlertModel) }
            .w { it.toInactiveCreateResult() }
    }
}
