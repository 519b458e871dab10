/*
 * Builds analytics parameters from AppInfo, uppercasing app name and platform, lowercasing country
 * and language, and passing the install id unchanged.
 */
package app.url

import app.config2.AppInfo

class AnalyticsParams(private val appInfo: AppInfo) {
    fun get(): Map<String, String> {
        return mapOf(
            "appname" to appInfo.appBrand.appName.uppercase(),
            "client" to appInfo.platform.platformName.uppercase(),
            "country" to appInfo.countryProvider().lowercase(),
            "installId" to appInfo.installId,
            "language" to appInfo.languageProvider().lowercase(),
        )
    }
}
