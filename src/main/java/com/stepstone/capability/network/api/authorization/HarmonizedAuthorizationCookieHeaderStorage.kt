/*
 * Gives suspending callers the harmonized authorization cookie header by running the provider on
 * the IO dispatcher.
 */
package com.stepstone.capability.network.api.authorization

import app.net.CookieHeader

import com.stepstone.capability.network.internal.request.cookie.HarmonizedAuthorizationCookieHeaderProvider

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HarmonizedAuthorizationCookieHeaderStorage @Inject constructor(
    private val harmonizedAuthorizationCookieHeaderProvider: HarmonizedAuthorizationCookieHeaderProvider
) {
    /**
     * Token store reads run off the caller's thread, and a null result, meaning no tokens, is
     * passed through unchanged.
     */
    suspend fun get(): CookieHeader? = withContext(Dispatchers.IO) {
        harmonizedAuthorizationCookieHeaderProvider.fetchHeader()
    }
}
