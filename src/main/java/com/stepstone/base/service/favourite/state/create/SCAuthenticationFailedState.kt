/*
 * Handles an authentication error from the create request. It forces a logout with
 * shouldForceLogoutFavourites set and tracking info naming the favourites create step, then
 * immediately ends the flow in SCCreationErrorState.
 */
package com.stepstone.base.service.favourite.state.create

import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.domain.interactor.SCLogOutUseCase
import app.favourites.CreateFavouriteTask
import javax.inject.Inject
import javax.inject.Provider
import app.model.LogoutDetailsTrackingInfo

class SCAuthenticationFailedState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val logOutUseCase: SCLogOutUseCase,
    private val creationErrorStateProvider: Provider<SCCreationErrorState>,
) : SCCreateFavouriteTaskState(connectionChecker) {

    override fun attach(createFavouriteTask: CreateFavouriteTask) {
        super.attach(createFavouriteTask)

        logOutUseCase.logout(
            SCLogOutUseCase.LogoutParams(
                shouldForceLogoutFavourites = true,
                logoutDetailsTrackingInfo = LogoutDetailsTrackingInfo("server error", "Favourites - create"),
            ),
        )
        // The error state is set only after the logout call returns, so the failure is reported
        // after the logout has been requested.
        stateContext.setState(creationErrorStateProvider.get())
    }
}
