/*
 * Sends a password change to the server by wrapping three strings in one request for a service
 * built from the injected factory.
 */
package com.stepstone.account.changepassword.repository

import changepassword.ChangePasswordService
import javax.inject.Inject
import javax.inject.Named
import app.network8.ApiServiceFactory

internal class ChangePasswordNetworkRepository @Inject constructor(
  @Named private val networkClient: ApiServiceFactory
) {

  /**
   * Built once when the repository is constructed and reused by every call.
   */
  private val api = networkClient.create(ChangePasswordService::class)

  suspend fun changePassword(
    oldPassword: String,
    newPassword: String,
    passwordConfirmation: String
  ): Result<Unit> {
    return api.changePassword(
      ChangePasswordRequest(
        oldPassword = oldPassword,
        newPassword = newPassword,
        passwordConfirmation = passwordConfirmation
      )
    )
  }

}
