/*
 * Assembles the apply redirect address for one listing from the configured host, a fixed path and
 * query parameters, and wraps it in an ApplyWebConfig.
 */
package com.stepstone.apply.repository.networking

import android.net.Uri
import app.config.HostConfig
import com.stepstone.apply.model.ApplyWebConfig
import localization.LocalizationRepository
import url.builder.UrlBuilder
import javax.inject.Inject

class ApplyFlowNetworkRepository @Inject constructor(
    private val localizationRepository: LocalizationRepository,
    private val hostConfig: HostConfig
) {
    fun buildApplyWebConfig(listingId: String): ApplyWebConfig {
        val uriBuilder = Uri.Builder()
        with(UrlBuilder(uriBuilder)) {
            setScheme(hostConfig.harmonizeHost.protocol)
            setAuthority(hostConfig.harmonizeHost.host)
            appendPaths(
                listOf(
                    "application",
                    "process-bff",
                    "v2",
                    "redirect-to-relevant-apply-form"
                )
            )
            // consentGiven is always sent as the string "true", and locale comes from the current
            // localization tag.
            appendQueryParameters(
                mapOf(
                    "listingGlobalId" to listingId,
                    "locale" to localizationRepository.localeTag,
                    "consentGiven" to true.toString(),
                )
            )
        }
        // Only the address is set, so showLoadingMessage keeps its default of false.
        return ApplyWebConfig(uri = uriBuilder.build())
    }
}
