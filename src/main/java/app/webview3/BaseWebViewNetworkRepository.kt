/*
 * Builds the request a web view loads. Subclasses supply their URL parts through configure, and
 * the base adds platform, locale and consent query parameters. The finished URL then goes through
 * the tracking-identity appender before it is returned.
 */
package app.webview3

import app.config2.AppInfo
import app.network.url.UrlConfigurer
import app.network.url.UrlRequest
import app.network.url.UrlRequestBuilder
import app.network4.ApiClientHolder
import app.webview.WebViewRequestConfig

abstract class BaseWebViewNetworkRepository(
    private val supportedSchemes: List<String> = listOf("http", "https"),
    private val identifier: String,
    private val appInfo: AppInfo,
    private val dataDownloader: ApiClientHolder,
    private val urlBuilder: UrlRequestBuilder,
    private val urlTrackingIdentityAppender: UrlTrackingIdentityAppender
) : WebViewNetworkRepository {

    private val userAgent: String =
        "MobileApp/${appInfo.platform.platformName}/${appInfo.version}"

    private val lazyDataSource: Lazy<WebViewRequestConfig> = lazy {
        WebViewRequestConfig(userAgent, identifier)
    }

    /**
     * addDefaultParams runs before configure inside the same builder block; the copy replaces only
     * the URL and keeps every other field of the built request.
     */
    override suspend fun webViewRequest(): UrlRequest {
        val urlRequest = urlBuilder.build {
            addDefaultParams()
            configure()
        }
        return urlRequest.copy(
            url = urlTrackingIdentityAppender.appendTrackingIdentityToUrl(
                url = urlRequest.url
            )
        )
    }

    private fun UrlConfigurer.addDefaultParams() {
        // The query name embeds the platform name, so a platform named Android yields
        // isAndroidWebView=true.
        addBooleanQuery("is${appInfo.platform.platformName}WebView", true)
        addQuery("locale", appInfo.toLocaleParam())
        addBooleanQuery("consentGiven", appInfo.consentGivenProvider())
    }

    protected abstract fun UrlConfigurer.configure()
}
