/*
 * Hands out the reset-password request by delegating straight to the network repository, so each
 * call builds a fresh URL from current locale and host settings.
 */
package com.stepstone.account.forgottenpassword.usecase

import app.request.ResetPasswordRequest
import com.stepstone.account.forgottenpassword.repository.ForgottenPasswordNetworkRepository
import javax.inject.Inject

class ForgottenPasswordUseCase @Inject constructor(private val networkRepository: ForgottenPasswordNetworkRepository) {

    fun getResetPasswordRequest(): ResetPasswordRequest {
        return networkRepository.buildResetPasswordRequest()
    }
}
