/*
 * Groups the two sign-out steps, the server logout and clearing locally stored credentials, as
 * separate calls the caller must make.
 */
package com.stepstone.account.signout.usecase

import com.stepstone.account.signout.repository.SignOutGoogleRepository
import com.stepstone.account.signout.repository.SignOutNetworkRepository
import javax.inject.Inject

class SignOutUseCase @Inject constructor(
    private val networkRepository: SignOutNetworkRepository,
    private val signOutGoogleRepository: SignOutGoogleRepository
) {

    suspend fun clearGoogleCredentials() {
        signOutGoogleRepository.clearCredentials()
    }

    /**
     * The Result of the logout call is not passed on to the caller.
     */
    suspend fun signOut() {
        networkRepository.signOut()
    }

}
