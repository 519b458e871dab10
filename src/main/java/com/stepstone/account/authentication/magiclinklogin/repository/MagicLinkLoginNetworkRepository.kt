/*
 * Wraps two API services built by the injected factory: sendLoginMagicLink requests a passwordless
 * link for an email, and authenticate exchanges a passwordless token. Both services are created
 * once, when the repository is constructed.
 */
package com.stepstone.account.authentication.magiclinklogin.repository

import app.network8.ApiServiceFactory
import magiclink.api.ExchangePasswordlessLinkApi
import magiclink.api.GeneratePasswordlessLinkApi
import javax.inject.Inject
import javax.inject.Named

class MagicLinkLoginNetworkRepository @Inject constructor(
    @Named private val networkClient: ApiServiceFactory
) {

    private val loginApi: GeneratePasswordlessLinkApi = networkClient.create(GeneratePasswordlessLinkApi::class)
    private val exchangeApi: ExchangePasswordlessLinkApi = networkClient.create(ExchangePasswordlessLinkApi::class)

    /**
     * Each call wraps its argument in a request body and returns the API's Result as it stands.
     */
    suspend fun authenticate(passwordlessToken: String): Result<Unit> = exchangeApi.exchangePasswordlessLink(
        ExchangePasswordlessLinkRequest(
            passwordlessToken
        )
    )

    suspend fun sendLoginMagicLink(email: String): Result<Unit> = loginApi.generatePasswordlessLink(
        GeneratePasswordlessLinkRequest(email)
    )
}
