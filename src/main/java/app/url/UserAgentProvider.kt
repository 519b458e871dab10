/*
 * Builds a lowercase user agent as platform_app/version/language, inserting the version unchanged.
 */
package app.url

import app.config2.AppInfo

class UserAgentProvider(private val appInfo: AppInfo) {
    fun provide(): String =
        "${appInfo.platform.platformName.lowercase()}_" +
            "${appInfo.appBrand.appName.lowercase()}/" +
            "${appInfo.version}/" +
            appInfo.languageProvider().lowercase()
}
