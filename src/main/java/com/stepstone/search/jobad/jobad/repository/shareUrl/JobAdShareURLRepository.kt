/*
 * Builds the public link for sharing a job ad on the same harmonize host as the job ad page. The
 * id is embedded in a single html path segment, and a fixed cid query tag is added.
 */
package com.stepstone.search.jobad.jobad.repository.shareUrl

import android.net.Uri
import app.config.HostConfig
import javax.inject.Inject
import url.builder.UrlBuilder

class JobAdShareURLRepository @Inject constructor(private val hostConfig: HostConfig) {

    fun buildShareUrl(jobAdId: String): Uri {
        val builder = Uri.Builder()
        // UrlBuilder fills the wrapped Uri.Builder
        val uriBuilder = UrlBuilder(builder)
        uriBuilder.setScheme(hostConfig.harmonizeHost.protocol)
        uriBuilder.setAuthority(hostConfig.harmonizeHost.host)
        // Example: id 42 gives the one segment jobs----42-inline.html.
        uriBuilder.appendPaths(
            listOf(
                "jobs----"
                    .plus(jobAdId)
                    .plus("-inline.html")
            )
        )
        uriBuilder.appendQueryParameters(
            mapOf(
                "cid" to "Listing_Shared_Android"
            )
        )
        return builder.build()
    }
}
