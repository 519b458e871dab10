/*
 * Produces the result-list web address, wrapped in ResultListWebConfig. With no saved address, it
 * assembles one from the harmonize host's protocol and host, the results path, the non-blank
 * search terms, a positive radius, and fixed channel, web-view, locale and consent parameters.
 * With a saved address, it reuses that text and adds the current locale only when the text has no
 * locale parameter. The localization repository supplies the locale in both cases, so the language
 * follows the current setting.
 */
package com.stepstone.resultlist.repository.networking

import android.net.Uri
import app.config.HostConfig
import javax.inject.Inject
import localization.LocalizationRepository
import jobad.model.ResultListWebConfig
import jobad.model.SearchCriteria
import url.builder.UrlBuilder

class ResultListNetworkRepository @Inject constructor(
    private val localizationRepository: LocalizationRepository,
    private val hostConfig: HostConfig
) {
    fun buildResultListUri(searchCriteria: SearchCriteria, savedUrl: String): ResultListWebConfig {
        // Build url if saved url doesn't exist
        if (savedUrl.isEmpty()) {
            val uriBuilder = Uri.Builder()
                .apply {
                    val urlBuilder = UrlBuilder(this)
                    urlBuilder.setScheme(hostConfig.harmonizeHost.protocol)
                    urlBuilder.setAuthority(hostConfig.harmonizeHost.host)
                    urlBuilder.appendPaths(listOf(SEARCH_PATH))

                    val queryParams = mutableMapOf<String, String>()

                    // Blank what or where text and a null, zero or negative radius are left out.
                    // For example, radius 0 adds no radius parameter, while radius 25 adds one.
                    searchCriteria.what.takeIf { it.isNotBlank() }?.let { queryParams["what"] = it }
                    searchCriteria.where.takeIf { it.isNotBlank() }?.let { queryParams["where"] = it }
                    searchCriteria.radius?.takeIf { it > 0 }?.let { queryParams["radius"] = it.toString() }

                    // These four parameters are set on every freshly built address, whatever the
                    // search criteria hold.
                    queryParams["channel"] = CHANNEL
                    queryParams["isAndroidWebView"] = "true"
                    queryParams["locale"] = localizationRepository.localeTag
                    queryParams["consentGiven"] = "true"

                    urlBuilder.appendQueryParameters(queryParams)
                }

            val uri = uriBuilder.build()
            return ResultListWebConfig(uri)
        }

        // Matching is on the raw text. A saved address such as results?locale=de is returned
        // unchanged, while one without the "locale=" substring gets the current locale tag
        // appended as a new parameter.
        return when {
            // The saved URL already carries a locale, use it as it is
            savedUrl.contains("locale=") -> ResultListWebConfig(Uri.parse(savedUrl))
            else -> {
                // Append the current locale to the saved URL
                val uri = Uri.parse(savedUrl)
                    .buildUpon()
                    .appendQueryParameter(LOCALE, localizationRepository.localeTag)
                    .build()
                ResultListWebConfig(uri)
            }
        }
    }

    companion object {
        private const val SEARCH_PATH = "results"
        private const val CHANNEL = "mobile_app"
        private const val LOCALE = "locale"
    }
}
