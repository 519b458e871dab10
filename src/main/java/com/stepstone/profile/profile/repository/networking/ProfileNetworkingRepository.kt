/*
 * Builds the web profile address from the configured host's protocol and host, the path segments
 * profile and mobile-app, the current locale tag, and a fixed consentGiven=true flag. The
 * resulting Uri is wrapped in a ProfileWebConfig.
 */
package com.stepstone.profile.profile.repository.networking

import android.net.Uri
import app.config.HostConfig
import javax.inject.Inject
import localization.LocalizationRepository
import url.builder.UrlBuilder
import app.profile2.ProfileWebConfig

internal class ProfileNetworkingRepository @Inject constructor(
    private val localizationRepository: LocalizationRepository,
    private val hostConfig: HostConfig,
) {

    suspend fun buildProfileUrl(): ProfileWebConfig {
        val uriBuilder = Uri.Builder().run {
            UrlBuilder(this).apply {
                setScheme(hostConfig.harmonizeHost.protocol)
                setAuthority(hostConfig.harmonizeHost.host)
                appendPaths(listOf("profile", "mobile-app"))
                appendQueryParameters(
                    mapOf(
                        "locale" to localizationRepository.localeTag,
                        "consentGiven" to "true",
                    )
                )
            }
            // build() runs on the Uri.Builder handed to UrlBuilder, so the result depends on
            // UrlBuilder writing into that builder.
            build()
        }

        return ProfileWebConfig(uri = uriBuilder)
    }
}
