/*
 * Injectable repository that creates one ProfileService client from the injected ApiServiceFactory
 * at construction and keeps it privately.
 */
package com.stepstone.profile.details.repository

import profileservice.ProfileService
import app.network8.ApiServiceFactory
import javax.inject.Inject

internal class ProfileRepository @Inject constructor(
    networkClient: ApiServiceFactory
) {

    private val profileService = networkClient.create<ProfileService>(ProfileService::class)
}
