/*
 * Builds the address a job ad page is loaded from. Scheme and host come from the harmonize host in
 * HostConfig, and the path is job-ad followed by the id. The current locale tag and two fixed true
 * flags are appended as query parameters. The built Uri is then wrapped in a JobAdWebConfig.
 */
package com.stepstone.search.jobad.jobad.repository.networking

import android.net.Uri
import app.config.HostConfig
import javax.inject.Inject
import jobad.config.JobAdWebConfig
import localization.LocalizationRepository
import url.builder.UrlBuilder

class JobAdNetworkRepository @Inject constructor(
    private val localizationRepository: LocalizationRepository,
    private val hostConfig: HostConfig
) {

    fun buildJobAdUrl(jobAdId: String): JobAdWebConfig {
        val builder = Uri.Builder()
        // UrlBuilder fills the wrapped Uri.Builder
        val uriBuilder = UrlBuilder(builder)
        uriBuilder.setScheme(hostConfig.harmonizeHost.protocol)
        uriBuilder.setAuthority(hostConfig.harmonizeHost.host)
        // Example: id 123 gives the path /job-ad/123; the id is appended as it stands, without a
        // check for empty input.
        uriBuilder.appendPaths(listOf("job-ad", jobAdId))
        uriBuilder.appendQueryParameters(
            mapOf(
                "locale" to localizationRepository.localeTag,
                "consentGiven" to "true",
                "isAndroidWebView" to "true"
            )
        )
        return JobAdWebConfig(builder.build())
    }
}
