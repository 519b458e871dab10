/*
 * Creates the three HTTP stacks behind the request queues: a plain HurlStack, an
 * AlternateHttpStack, and an OkHttp-based stack. The OkHttp stack gets the user-agent provider,
 * the client builder and a cookie interceptor list.
 */
package com.stepstone.base.util.volley

import com.android.volley.toolbox.HurlStack
import com.stepstone.base.util.AuthCookieParser
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.okhttp.SCOkHttpClientBuilder
import com.stepstone.base.util.okhttp.interceptors.ResponseCookieInterceptor
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import registry.NetworkInterceptorRegistryHub

@Singleton
class SCHttpStackFactory @Inject constructor(
        private val networkInterceptorAppender: NetworkInterceptorRegistryHub,
        private val userAgentProvider: SCHttpRequestUserAgentProvider,
        private val sessionUtil: SCSessionUtil,
        private val authCookieParser: AuthCookieParser,
        private val okHttpClientBuilder: SCOkHttpClientBuilder
) {
    /**
     * Every call returns a new stack, and none of the stacks are cached.
     */
    fun createBaseStack(): HurlStack = HurlStack()

    fun createAlternateStack(): AlternateHttpStack = AlternateHttpStack()

    fun createOkHttp3Stack(): SCOkHttp3Stack {
        // The response-cookie interceptor goes into the list first. Any interceptors the registry
        // hub adds to this same mutable list come after it.
        val cookieInterceptors = arrayListOf<Interceptor>(
                ResponseCookieInterceptor(sessionUtil, authCookieParser)
        )
        networkInterceptorAppender.configure(cookieInterceptors)
        // The first list passed is always empty, and all interceptors go in the second list.
        return SCOkHttp3Stack(
                emptyList(),
                cookieInterceptors,
                userAgentProvider,
                okHttpClientBuilder
        )
    }
}
