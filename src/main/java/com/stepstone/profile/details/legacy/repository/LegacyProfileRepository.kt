/*
 * Injectable repository that builds one LegacyProfileService client from the injected
 * ApiServiceFactory and keeps it with the injected legacy authorization request data provider.
 */
package com.stepstone.profile.details.legacy.repository

import com.stepstone.capability.network.api.authorization.LegacyAuthorizationRequestDataProvider
import legacyprofileservice.LegacyProfileService
import app.network8.ApiServiceFactory
import javax.inject.Inject

internal class LegacyProfileRepository @Inject constructor(
    networkClient: ApiServiceFactory,
    private val legacyAuthorizationRequestDataProvider: LegacyAuthorizationRequestDataProvider
) {

    /**
     * Created once at construction, so each repository instance reuses a single service client.
     */
    private val legacyProfileService = networkClient.create<LegacyProfileService>(LegacyProfileService::class)
}
