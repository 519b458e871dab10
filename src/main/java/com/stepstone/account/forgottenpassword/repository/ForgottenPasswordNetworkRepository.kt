/*
 * Builds the reset-password URL on the harmonize host and wraps it in a ResetPasswordRequest.
 * Scheme and authority come from HostConfig, the first path segment from the current locale tag,
 * and a fixed consent query flag is appended.
 */
package com.stepstone.account.forgottenpassword.repository

import android.net.Uri
import app.config.HostConfig
import localization.LocalizationRepository
import app.request.ResetPasswordRequest
import javax.inject.Inject
import url.builder.UrlBuilder

class ForgottenPasswordNetworkRepository @Inject constructor(
    private val localizationRepository: LocalizationRepository,
    private val hostConfig: HostConfig
) {

    fun buildResetPasswordRequest(): ResetPasswordRequest {
        val builder = Uri.Builder()
        // The wrapper configures the underlying Uri.Builder, which is built afterwards
        UrlBuilder(builder).apply {
            setScheme(hostConfig.harmonizeHost.protocol)
            setAuthority(hostConfig.harmonizeHost.host)
            // Underscores become hyphens, so a tag such as de_DE gives the path
            // /de-DE/candidate/password/reset.
            appendPaths(
                listOf(
                    localizationRepository.localeTag.replace("_", "-"),
                    "candidate",
                    "password",
                    "reset"
                )
            )
            appendQueryParameters(
                mapOf(
                    CONSENT_GIVEN to "true"
                )
            )
        }
        // Reads the builder only after the apply block has written every part into it.
        return ResetPasswordRequest(builder.build())
    }

    private companion object {
        const val CONSENT_GIVEN = "consentGiven"
    }
}
