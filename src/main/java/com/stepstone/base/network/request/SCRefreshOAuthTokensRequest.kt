/*
 * Builds the POST request to oauth/token that trades a refresh token for new OAuth tokens, sends
 * it as a form-urlencoded body and parses the JSON reply into OAuthTokenResponse. When the request
 * was created for a magic link, extra query parameters mark its source and a login flow derived
 * from the persisted login provider. preferencesRepository is field-injected, so it must be set
 * before query parameters are built for a magic-link request.
 */
package com.stepstone.base.network.request

import aj.RefreshTokenBody
import bj.OAuthTokenResponse
import com.stepstone.base.network.generic.NetworkRequest
import com.stepstone.base.network.generic.SCResponseJsonRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.util.UriBuilder
import app.repository.PreferencesRepository
import org.json.JSONObject
import javax.inject.Inject
import wi.RequestComponentsHolder

class SCRefreshOAuthTokensRequest(
    requestComponentsHolder: RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent>,
    private val refreshToken: String,
    private val fromMagicLink: Boolean = false
) : SCResponseJsonRequest<OAuthTokenResponse>(
    "oauth/token",
    NetworkRequest.Method.POST,
    requestComponentsHolder
) {

    @Inject lateinit var preferencesRepository: PreferencesRepository

    private fun resolveLoginFlow(): String {
        val loginProvider = preferencesRepository.getLoginProvider()
        // Example: a provider of "GOOGLE" yields "SOCIAL_LOGIN", while any value other than
        // "GOOGLE" or "FACEBOOK" yields "STANDARD".
        return if (loginProvider == "GOOGLE" || loginProvider == "FACEBOOK") {
            "SOCIAL_LOGIN"
        } else {
            "STANDARD"
        }
    }

    override fun addQueryParameters(uriBuilder: UriBuilder) {
        // Magic-link refreshes report their source and the login flow
        if (fromMagicLink) {
            uriBuilder.addParameter("source", "ml")
            uriBuilder.addParameter("flow", resolveLoginFlow())
        }
    }

    override fun getBodyContentType(): String {
        return "application/x-www-form-urlencoded"
    }

    override fun getResponseType(): Class<OAuthTokenResponse> {
        return OAuthTokenResponse::class.java
    }

    override val body: RefreshTokenBody
        get() = RefreshTokenBody(refreshToken)

    override fun parseResponse(jsonObject: JSONObject, valueType: Class<OAuthTokenResponse>): OAuthTokenResponse {
        // The response JSON is turned back into a string and read into valueType with the
        // inherited objectMapper.
        return objectMapper.readValue(jsonObject.toString(), valueType)
    }
}
