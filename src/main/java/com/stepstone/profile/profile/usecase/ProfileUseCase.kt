/*
 * Fetches the profile web config from the networking repository, passes its URI through the web
 * tracking provider to add identity data, and returns a copy of the config holding the new URI.
 */
package com.stepstone.profile.profile.usecase

import com.stepstone.base.core.tracking.web.AdobeCatalystWebTrackingProvider
import com.stepstone.profile.profile.repository.networking.ProfileNetworkingRepository
import javax.inject.Inject
import app.profile2.ProfileWebConfig

internal class ProfileUseCase @Inject constructor(
    private val networkRepository: ProfileNetworkingRepository,
    private val webTrackingProvider: AdobeCatalystWebTrackingProvider,
) {

    suspend fun getProfileWebConfig(): ProfileWebConfig {
        val webConfig = networkRepository.buildProfileUrl()
        val uri = webConfig.uri
        val newUri = webTrackingProvider.appendAdobeSiteCatalystIdentityForUri(uri)
        return webConfig.withUri(newUri)
    }
}
