/*
 * Builds HTTP headers that carry the session's auth tokens and the language code as cookies. Each
 * token is read from SCSessionUtil with exceptions turned into null, and it becomes a name-value
 * pair only when it is non-blank. The pairs that are present are joined, in AuthCA, AuthCARefresh,
 * language order, into one Cookie value such as "AuthCA=x;AuthCARefresh=y;STEPSTONEV5LANG=en".
 * When no cookie is present, getHeaders returns an empty map rather than a blank Cookie header.
 */
package com.stepstone.base.util

import localization.LocalizationRepository
import javax.inject.Inject

internal class AuthHeaderProvider @Inject constructor(
    private val sessionUtil: SCSessionUtil,
    private val localizationRepository: LocalizationRepository,
) {

    private fun joinCookies(cookies: Map<String, String>): String? {
        val headerValue = cookies
            .map { (name, value) -> "$name=$value" }
            .joinToString(separator = ";")

        // An empty map joins to an empty string, which becomes null here so that buildHeaderCookie
        // can leave the header out.
        return headerValue.ifBlank { null }
    }

    private fun buildCookiePair(
        name: String,
        cookieValue: String?,
    ): Pair<String, String>? =
        cookieValue
            ?.takeIf { it.isNotBlank() }
            ?.let { value -> name to value }

    private fun readAuthCaRefreshToken(): String? {
        val result = runCatching { sessionUtil.getRefreshToken() }

        return result.getOrNull()
    }

    private fun readAuthCaToken(): String? {
        val result = runCatching { sessionUtil.getAuthorizationToken() }

        return result.getOrNull()
    }

    private fun getLocalizationCookie(): Pair<String, String>? =
        buildCookiePair(
            "STEPSTONEV5LANG",
            localizationRepository.languageCode,
        )

    fun getAuthCaRefreshCookie(): Pair<String, String>? =
        buildCookiePair("AuthCARefresh", readAuthCaRefreshToken())

    fun getAuthCaCookie(): Pair<String, String>? =
        buildCookiePair("AuthCA", readAuthCaToken())

    private fun buildHeaderCookie(): Pair<String, String>? {
        val cookieHeader = joinCookies(
            listOfNotNull(
                getAuthCaCookie(),
                getAuthCaRefreshCookie(),
                getLocalizationCookie(),
            ).toMap()
        ) ?: return null

        return "Cookie" to cookieHeader
    }

    fun getHeaders(): Map<String, String> =
        listOfNotNull(buildHeaderCookie()).toMap()
}
