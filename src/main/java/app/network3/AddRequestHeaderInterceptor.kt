/*
 * OkHttp interceptor that asks a HeaderSource for one optional header per request and adds it when
 * present.
 */
package app.network3

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * [Interceptor] that adds the optional header to the request.
 */
class AddRequestHeaderInterceptor(
    private val provider: HeaderSource,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking holds the OkHttp call thread until the suspend fetch returns.
        val header = runBlocking { provider.fetchHeader() }
        val newRequest = if (header == null) {
            chain.request()
        } else {
            chain.request().newBuilder().addHeader(header.name, header.label).build()
        }

        return chain.proceed(newRequest)
    }
}
