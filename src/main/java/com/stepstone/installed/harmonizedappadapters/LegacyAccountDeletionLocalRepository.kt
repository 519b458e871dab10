/*
 * Handles local account deletion by running the shared logout use case and tagging that logout
 * with an account deletion method for tracking.
 */
package com.stepstone.installed.harmonizedappadapters

import account.LocalAccountRepository
import com.stepstone.base.domain.interactor.SCLogOutUseCase
import javax.inject.Inject
import javax.inject.Singleton
import app.model.LogoutDetailsTrackingInfo

@Singleton
internal class LegacyAccountDeletionLocalRepository @Inject constructor(
    private val logOutUseCase: SCLogOutUseCase
) : LocalAccountRepository {

    override fun deleteAccount() {
        // Favourites logout is not forced here, unlike the server error path in
        // LegacyAuthorizationServiceImpl, which passes true.
        logOutUseCase.logout(
            SCLogOutUseCase.LogoutParams(
                shouldForceLogoutFavourites = false,
                logoutDetailsTrackingInfo = LogoutDetailsTrackingInfo(
                    logoutMethod = LOGOUT_FOR_ACCOUNT_DELETION_SOURCE
                )
            )
        )
    }

    private companion object {

        const val LOGOUT_FOR_ACCOUNT_DELETION_SOURCE = "account deletion"
    }
}
