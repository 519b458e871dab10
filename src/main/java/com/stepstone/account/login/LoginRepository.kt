/*
 * Builds its NetworkService once, at construction, from the injected NetworkClient, and keeps the
 * injected token storage, authorization service and legacy request-data provider alongside it.
 */
package com.stepstone.account.login

import com.stepstone.capability.network.api.authorization.LegacyAuthorizationRequestDataProvider
import javax.inject.Inject
import network.NetworkClient
import authorization.AuthorizationService
import token.TokenStorage
import loginapi.NetworkService

class LoginRepository @Inject constructor(
    private val tokenStorage: TokenStorage,
    private val authorizationService: AuthorizationService,
    private val legacyAuthorizationRequestDataProvider: LegacyAuthorizationRequestDataProvider,
    networkClient: NetworkClient
) {

    /**
     * The cast throws ClassCastException while the repository is being built if the client returns
     * another type.
     */
    private val networkService: NetworkService =
        networkClient.createService(NetworkService::class) as NetworkService

}
