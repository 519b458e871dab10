/*
 * Implements refresh by logging the user out with favourites logout forced, recording a server
 * error during favourites removal for tracking.
 */
package com.stepstone.installed.harmonizedappadapters

import app.contract.Refreshable
import com.stepstone.base.domain.interactor.SCLogOutUseCase
import javax.inject.Inject
import app.model.LogoutDetailsTrackingInfo

class LegacyAuthorizationServiceImpl @Inject constructor(
    private val logOutUseCase: SCLogOutUseCase
) : Refreshable {

    override fun refresh() {
        // Unlike the account deletion path, this call also sets userJourneyPoint in the tracking
        // info.
        logOutUseCase.logout(
            SCLogOutUseCase.LogoutParams(
                shouldForceLogoutFavourites = true,
                LogoutDetailsTrackingInfo(
                    logoutMethod = "server error",
                    userJourneyPoint = "Favourites - remove"
                )
            )
        )
    }
}
