/*
 * Adds stored non-auth cookies to the Cookie header of outgoing OkHttp requests. Any cookies the
 * request already carries are kept.
 */
package com.stepstone.capability.network.internal.request.cookie

import com.stepstone.capability.network.internal.cookie.PersistedNonAuthCookieStore
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

class NonAuthCookieAppendingInterceptor @Inject constructor(
    private val cookieStore: PersistedNonAuthCookieStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // runBlocking holds the OkHttp calling thread until the store returns, because intercept
        // must return synchronously.
        val nonAuthCookie = runBlocking { cookieStore.getCookieStrings() }
        // With nothing stored, the request goes on unchanged. No empty Cookie header is added.
        if (nonAuthCookie.isEmpty()) return chain.proceed(originalRequest)

        val existingHeader = originalRequest.header(HEADER_COOKIE).orEmpty()
        // For example, an existing "a=1" plus stored ["b=2"] gives "a=1;b=2". With no header, the
        // split yields one blank piece, which the filter drops, so the result is "b=2". Duplicates
        // are not removed.
        val mergedHeader = (existingHeader.split(";") + nonAuthCookie)
            .filter { it.isNotBlank() }
            .joinToString(";")

        return chain.proceed(
            originalRequest.newBuilder()
                .header(HEADER_COOKIE, mergedHeader)
                .build()
        )
    }

    private companion object {
        const val HEADER_COOKIE = "Cookie"
    }
}
