/*
 * Moves the password change onto the IO dispatcher and returns the network repository's Result
 * unchanged.
 */
package com.stepstone.account.changepassword.usecase

import com.stepstone.account.changepassword.repository.ChangePasswordNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChangePasswordUseCase @Inject constructor(
  private val networkRepository: ChangePasswordNetworkRepository
) {

  /**
   * Suspends the caller until the request ends, so a call from the main thread does not block it.
   */
  suspend fun changePassword(
    oldPassword: String,
    newPassword: String,
    passwordConfirmation: String
  ) = withContext(Dispatchers.IO) {
    networkRepository.changePassword(oldPassword, newPassword, passwordConfirmation)
  }

}
