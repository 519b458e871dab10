/*
 * Creates the deletion API client once from the injected factory and exposes its suspending delete
 * call as a Result.
 */
package com.stepstone.account.accountdeletion.repository

import accountdata.AccountDeletionApi
import javax.inject.Inject
import javax.inject.Named
import app.network8.ApiServiceFactory

class AccountDeletionNetworkRepository @Inject constructor(
  @Named
  private val networkClient: ApiServiceFactory,
) {

  private val api = networkClient.create(AccountDeletionApi::class)

  suspend fun deleteAccount(): Result<Unit> = api.deleteAccount()
}
