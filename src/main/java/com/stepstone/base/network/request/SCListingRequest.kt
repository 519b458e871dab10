/*
 * Builds an authenticated GET request for one listing at the path "listings/<listingId>/show" and
 * reads the JSON reply as a ListingResponse. The URI's query parameters come from an injected
 * provider, so field injection must finish before addParameters runs.
 */
package com.stepstone.base.network.request

import com.stepstone.base.network.generic.NetworkRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCListingParameterProvider
import com.stepstone.base.util.UriBuilder
import javax.inject.Inject
import listingresponse.ListingResponse
import requestcomponents.RequestComponentsHolder

class SCListingRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    listingId: String
) : SCResponseJsonRequest<ListingResponse>(
    String.format("listings/%s/show", listingId),
    NetworkRequest.HttpMethod.GET,
    requestComponentsHolder
) {
    /**
     * Filled by field injection after construction; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var listingParameterProvider: SCListingParameterProvider

    override fun getResponseClass() = ListingResponse::class.java

    override fun requiresAuthentication() = true

    /**
     * Adds no parameters itself and hands the whole builder to the provider.
     */
    override fun addParameters(uriBuilder: UriBuilder) {
        listingParameterProvider.appendParameters(uriBuilder)
    }
}
