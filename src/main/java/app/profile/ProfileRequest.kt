/*
 * Points the shared web-view network repository at the app's profile page. The base class gets the
 * collaborators and the "Profile" identifier, and this class adds its path through the
 * UrlConfigurer override.
 */
package app.profile

import app.config2.AppInfo
import app.network4.ApiClientHolder
import app.network.url.UrlConfigurer
import app.network.url.UrlRequestBuilder
import app.webview3.BaseWebViewNetworkRepository
import app.webview3.UrlTrackingIdentityAppender

class ProfileRequest(
    appInfo: AppInfo,
    dataDownloader: ApiClientHolder,
    urlBuilder: UrlRequestBuilder,
    urlTrackingIdentityAppender: UrlTrackingIdentityAppender,
) : BaseWebViewNetworkRepository(
    identifier = "Profile",
    appInfo = appInfo,
    dataDownloader = dataDownloader,
    urlBuilder = urlBuilder,
    urlTrackingIdentityAppender = urlTrackingIdentityAppender,
) {
    override fun UrlConfigurer.configure() {
        // Each argument becomes one path segment, in this order, so the profile part comes before
        // mobile-app.
        addPathSegments("profile", "mobile-app")
    }
}
