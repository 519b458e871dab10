/*
 * Bundles app identity and settings; country, language and consent are functions, so each read
 * gets the value current at that moment.
 */
package app.config2

data class AppInfo(
    val appBrand: AppBrand,
    val environment: Environment,
    val platform: Platform,
    val countryProvider: () -> String,
    val languageProvider: () -> String,
    val consentGivenProvider: () -> Boolean,
    val installId: String,
    val version: String,
    val isDebug: Boolean
)
