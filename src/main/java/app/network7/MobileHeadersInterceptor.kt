/*
 * OkHttp interceptor that adds fixed source and api-version headers to every request it forwards.
 */
package app.network7

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds a common headers on each request
 */
class MobileHeadersInterceptor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any earlier value under the same name.
        val request = chain.request()
            .newBuilder()
            .header("source", "mobile-app-android")
            .header("api-version", "1")
            .build()
        return chain.proceed(request)
    }
}
