/*
 * Handles a JourneyErrorRequest from the delete request by logging the user out, then ends the
 * task in SCRemovalErrorState.
 */
package com.stepstone.base.service.favourite.state.remove

import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.domain.interactor.SCLogOutUseCase
import app.favourites.RemoveFavouriteTask
import javax.inject.Inject
import javax.inject.Provider
import app.model.LogoutDetailsTrackingInfo

class SCAuthenticationFailedState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val logOutUseCase: SCLogOutUseCase,
    private val removalErrorStateProvider: Provider<SCRemovalErrorState>
) : SCRemoveFavouriteTaskState(connectionChecker) {

    override fun attach(removeFavouriteTask: RemoveFavouriteTask) {
        super.attach(removeFavouriteTask)
        // Logout forces favourites out and carries tracking details that name the removal as the
        // source. It is requested before the state change, so the error state is reached only
        // after logout has been started.
        logOutUseCase.logout(
            SCLogOutUseCase.LogoutParams(
                shouldForceLogoutFavourites = true,
                logoutDetailsTrackingInfo = LogoutDetailsTrackingInfo("server error", "Favourites - remove")
            )
        )
        stateContext.setState(removalErrorStateProvider.get())
    }
}
