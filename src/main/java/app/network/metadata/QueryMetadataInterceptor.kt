/*
 * OkHttp interceptor that adds five metadata query parameters from QueryMetadataConfig to every
 * outgoing request URL. It then passes the rebuilt request on down the chain; the method, headers
 * and body stay as they were.
 */
package app.network.metadata

import app.config.QueryMetadataConfig
import okhttp3.Interceptor
import okhttp3.Response

class QueryMetadataInterceptor(
    private val queryMetadataConfig: QueryMetadataConfig
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addQueryParameter appends and does not replace. A URL that already has a country
        // parameter ends up with two country values, and each value is encoded.
        val url = request.url.newBuilder()
            .addQueryParameter("appname", queryMetadataConfig.appName)
            .addQueryParameter("client", queryMetadataConfig.client)
            .addQueryParameter("country", queryMetadataConfig.country)
            .addQueryParameter("installId", queryMetadataConfig.installId)
            .addQueryParameter("language", queryMetadataConfig.language)
            .build()

        val newRequest = request.newBuilder()
            .url(url)
            .build()

        return chain.proceed(newRequest)
    }
}
