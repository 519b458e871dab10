/*
 * Runs the link request on Dispatchers.IO, then delegates to the repository, so the caller's
 * thread is not blocked by network work. The repository's Result is returned unchanged.
 */
package com.stepstone.account.authentication.magiclinklogin.usecase

import com.stepstone.account.authentication.magiclinklogin.repository.MagicLinkLoginNetworkRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class MagicLinkLoginUseCase @Inject constructor(
    private val networkRepository: MagicLinkLoginNetworkRepository
) {

    suspend fun sendLoginMagicLink(email: String): Result<Unit> = withContext(Dispatchers.IO) {
        networkRepository.sendLoginMagicLink(email)
    }
}
