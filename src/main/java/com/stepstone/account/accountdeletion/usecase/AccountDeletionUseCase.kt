/*
 * Runs the remote account deletion on the IO dispatcher and offers a separate local wipe, which
 * the view model calls only after remote success.
 */
package com.stepstone.account.accountdeletion.usecase

import account.LocalAccountRepository
import com.stepstone.account.accountdeletion.repository.AccountDeletionNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountDeletionUseCase @Inject constructor(
  private val networkRepository: AccountDeletionNetworkRepository,
  private val localRepository: LocalAccountRepository,
) {

  suspend fun deleteAccount(): Result<Unit> =
    withContext(Dispatchers.IO) {
      networkRepository.deleteAccount()
    }

  /**
   * Not moved to IO; runs on the caller's thread.
   */
  fun clearLocalData() {
    localRepository.deleteAccount()
  }
}
