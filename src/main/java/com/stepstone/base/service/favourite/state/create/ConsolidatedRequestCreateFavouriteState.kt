/*
 * Second step of the consolidated flow. attach sends a job ad detail request for the favourite's
 * listingServerId, tagged "favourites_create", with this state as listener. A success moves to
 * SCMarkCreationSuccessfulState and an authentication error to SCAuthenticationFailedState. Any
 * other failure shows a generic error toast and moves to MarkCreationFailedState.
 */
package com.stepstone.base.service.favourite.state.create

import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.SCResponseListener
import com.stepstone.base.util.message.SCToastUtil
import app.favourites.CreateFavouriteTask
import javax.inject.Inject
import app.labels.StringResources
import network.JourneyErrorRequest
import app.response.VoidResponse

class ConsolidatedRequestCreateFavouriteState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val toastUtil: SCToastUtil,
    private val markCreationSuccessfulState: SCMarkCreationSuccessfulState,
    private val markCreationFailedState: MarkCreationFailedState,
    private val authenticationFailedState: SCAuthenticationFailedState,
) : SCCreateFavouriteTaskState(connectionChecker), SCResponseListener<VoidResponse> {

    override fun onSuccess(response: VoidResponse) {
        stateContext.setState(markCreationSuccessfulState)
    }

    override fun handleAuthenticationException(exception: JourneyErrorRequest) {
        stateContext.setState(authenticationFailedState)
    }

    override fun onFailure() {
        toastUtil.showToastResource(StringResources.generic_error, 0)
        stateContext.setState(markCreationFailedState)
    }

    override fun attach(createFavouriteTask: CreateFavouriteTask) {
        super.attach(createFavouriteTask)

        // listing.favourite must already be set; ConsolidatedCreateFavouriteInDatabaseState
        // assigns it in its attach before this state is reached.
        val request = requestFactory.createJobAdDetailRequest(stateContext.listing.favourite.listingServerId)
        requestManager.sendRequest(request, this, "favourites_create")
    }
}
