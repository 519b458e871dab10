/*
 * Starts the refresh flow over the network. On attach it builds a filters request from the request
 * factory and sends it with itself as the response listener, under the tag "filters_get". A
 * successful response goes unchanged to the response-processing state. A failure becomes a
 * VolleyError handed to the refresh error state.
 */
package com.stepstone.feature.filters.service.filters.state.refresh

import jobs.bff.requests.FiltersRequest
import app.response.ApplicationSubmitResponse
import com.android.volley.VolleyError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.SCResponseListener
import filters.state.RefreshFiltersState
import javax.inject.Inject

/**
 * This state requests definitions of filters and passes the response to ProcessFiltersResponseState
 */
class SCRequestFiltersState @Inject constructor(connectionChecker: SCConnectionChecker,
                                                private val requestManager: SCNetworkRequestManager,
                                                private val requestFactory: SCRequestFactory,
                                                private val filterDownloadedFiltersStateFactory: ProcessFiltersResponseState.ProcessFiltersResponseStateFactory,
                                                private val notifyFiltersRefreshErrorStateFactory: NotifyFiltersRefreshErrorState.NotifyFiltersRefreshErrorStateFactory)
  : SCAbstractRefreshFiltersState(connectionChecker), SCResponseListener<ApplicationSubmitResponse> {

  /**
   * The failure callback carries no cause, so a fixed message is wrapped in a VolleyError for the
   * error state.
   */
  override fun onFailure() {
    super.onFailure()
    stateContext.setState(notifyFiltersRefreshErrorStateFactory.create(VolleyError("Unable to download filters")))
  }

  override fun attach(refreshFiltersTask: RefreshFiltersState) {
    super.attach(refreshFiltersTask)
    val request: FiltersRequest = requestFactory.createUiPreferenceRequest()
    requestManager.sendRequest(request, this, "filters_get")
  }

  /**
   * The payload is not checked here; validation happens in the processing state.
   */
  override fun onSuccess(data: ApplicationSubmitResponse) {
    stateContext.setState(filterDownloadedFiltersStateFactory.create(data))
  }
}
