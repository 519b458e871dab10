/*
 * Builds a RegistrationRequest from the email, the password and one consent flag, then sends it
 * with a RegistrationApi service made once from the injected factory, returning that call's Result
 * unchanged.
 */
package com.stepstone.account.authentication.registration.repository

import javax.inject.Inject
import javax.inject.Named
import login.RegistrationApi
import app.network8.ApiServiceFactory

class RegistrationNetworkRepository @Inject constructor(
    @Named private val networkClient: ApiServiceFactory,
) {
    private val registrationApi = networkClient.create(RegistrationApi::class)

    suspend fun register(
        email: String,
        password: String,
        thirdPartyMarketingContentEmail: Boolean,
    ): Result<Unit> {
        val request = RegistrationRequest(
            email = email,
            password = password,
            consent = mapOf(
                "thirdPartyMarketingContentEmail" to thirdPartyMarketingContentEmail,
            ),
        )
        return registrationApi.register(request = request)
    }

    private companion object
}
