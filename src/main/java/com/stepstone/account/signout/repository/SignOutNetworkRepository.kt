/*
 * Wraps the logout endpoint: the LogoutService client is created once per instance, and signOut
 * returns its Result unchanged.
 */
package com.stepstone.account.signout.repository

import app.auth.api.LogoutService
import app.network8.ApiServiceFactory
import javax.inject.Inject
import javax.inject.Named

class SignOutNetworkRepository @Inject constructor(
    @Named private val networkClient: ApiServiceFactory
) {
    private val signOutApi = networkClient.create(LogoutService::class)

    suspend fun signOut(): Result<Unit> = signOutApi.logout()
}
