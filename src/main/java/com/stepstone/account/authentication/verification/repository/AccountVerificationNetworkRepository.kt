/*
 * Wraps the verification API: it builds the service once from the injected factory and sends an
 * email lookup, returning the API's Result as it comes back.
 */
package com.stepstone.account.authentication.verification.repository

import app.network8.ApiServiceFactory
import javax.inject.Inject
import javax.inject.Named
import verification.VerifyAccountApi

internal class AccountVerificationNetworkRepository @Inject constructor(
    @Named private val networkClient: ApiServiceFactory,
) {
    /**
     * Created once for each repository instance and reused for every lookup.
     */
    private val verificationApi = networkClient.create(VerifyAccountApi::class)

    suspend fun verifyAccountExists(email: String): Result<VerifyAccountResponse> {
        return verificationApi.verifyAccount(VerifyAccountRequest(email = email))
    }
}
