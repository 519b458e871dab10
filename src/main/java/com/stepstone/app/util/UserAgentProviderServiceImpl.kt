/*
 * Supplies the HTTP request user agent as the EventNameProvider eventName by delegating to the
 * injected user agent provider.
 */
package com.stepstone.app.util

import com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider
import javax.inject.Inject
import tracking.config.EventNameProvider

/**
 * Provider implementation for the user agent string.
 */
class UserAgentProviderServiceImpl @Inject constructor(
    private val userAgentProvider: SCHttpRequestUserAgentProvider
) : EventNameProvider {

    /**
     * A getter with no backing field, so every read calls getUserAgent() again and returns its
     * current value.
     */
    override val eventName: String
        get() = userAgentProvider.getUserAgent()
}
