/*
 * Fetches criteria items over the network for the component's domain type and then moves the
 * component on. attach clears the dialog view and sends the request with this state as the
 * listener. onSuccess stores a non-empty item list on the shared strategy and advances to the
 * strategy's next state; otherwise it falls back to the idle state. setStrategy must be called
 * before a response arrives.
 */
package com.stepstone.base.screen.search.component.criteria.state

import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent
import com.stepstone.base.screen.search.component.criteria.strategy.CriteriaStrategy
import com.stepstone.base.util.SCResponseListener
import app.response.ApplicationStatusResponse
import javax.inject.Inject
import javax.inject.Provider

class SCRequestCriteriaState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val idleStateProvider: Provider<SCIdleState>
) : CriteriaBaseState(connectionChecker), SCResponseListener<ApplicationStatusResponse> {

    /**
     * Set through setStrategy; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var strategy: CriteriaStrategy

    override fun attach(criteriaComponent: SCCriteriaComponent) {
        super.attach(criteriaComponent)
        component.resetDialogView()
        val domainType = component.criteriaViewType.domainType
        val request = requestFactory.createUiLocaleRequest(domainType)
        requestManager.sendRequest(request, this, null)
    }

    override fun onSuccess(criteriaResponse: ApplicationStatusResponse) {
        val data = criteriaResponse.data
        // A missing data object and missing items both become an empty list, so either case takes
        // the idle branch.
        val list = data?.items.orEmpty()
        when {
            list.isNotEmpty() -> {
                // The items go on the strategy before the transition so the next state can read
                // them from it.
                strategy.items = list
                component.setState(strategy.nextState())
                component.dismissDialogView()
            }
            else -> component.setState(idleStateProvider.get())
        }
    }

    fun setStrategy(strategy: CriteriaStrategy) {
        this.strategy = strategy
    }
}
