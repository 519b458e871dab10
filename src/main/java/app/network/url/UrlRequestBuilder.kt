/*
 * Builds a UrlRequest by starting from the provider's base URL, running the caller's block against
 * a new configurer and rendering the result as a string. Because each build makes its own
 * configurer, nothing carries over between calls.
 */
package app.network.url

import app.url.ServerUrlProvider
import io.ktor.http.HeadersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import io.ktor.util.toMap

class UrlRequestBuilder(private val hostConfig: ServerUrlProvider) {

    fun build(configure: UrlConfigurer.() -> Unit): UrlRequest {
        val configurer = DefaultUrlConfigurer(baseUrl = hostConfig.getBaseUrl())
        configurer.configure()
        return configurer.toRequest()
    }

    private class DefaultUrlConfigurer(baseUrl: String) : UrlConfigurer {

        val urlBuilder = URLBuilder(baseUrl)
        val queryBuilder = HeadersBuilder()

        /**
         * appendAll keeps earlier values, so calling addQuery("a", "1") and then addQuery("a",
         * "2") gives a=1&a=2.
         */
        override fun addQuery(key: String, vararg values: String) {
            urlBuilder.parameters.appendAll(key, values.toList())
        }

        override fun addPathSegments(vararg segments: String) {
            urlBuilder.appendPathSegments(*segments)
        }

        fun toRequest(): UrlRequest {
            return UrlRequest(
                url = urlBuilder.buildString().toUrl(),
                headers = queryBuilder.build().toMap()
            )
        }
    }
}
