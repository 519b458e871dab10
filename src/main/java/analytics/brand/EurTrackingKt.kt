package analytics.brand

import analytics.AdjustConfiguration
import analytics.AdjustToken
import adobe.tracking.AdobeConfiguration
import app.config2.AppInfo
import tealium2.TealiumConfigs
import tracking.core.FeatureResolver
import tracking.firebase.FirebaseConfiguration

/**
 * Unlike the other brand modules, this one builds its own app-country id, passes an
 * install tracker token and names its Firebase configuration. Debug builds use the Adjust sandbox and
 * use the development Adobe environment.
 */
fun createEurTrackingModule(
    appInfo: AppInfo,
    configuration: FeatureResolver
) = createBrandTrackingModule(
    adjustConfiguration = AdjustConfiguration(
        appToken = "EUR_ADJUST_APP_TOKEN",
        isProduction = !appInfo.isDebug,
        userIDProvider = configuration.userIdProvider,
        appCountryIDProvider = { buildUserId(appInfo = appInfo) }
    ),
    adjustToken = AdjustToken(
        pushNotificationToken = StepstonePushNotificationToken(appInfo.countryProvider),
        applicationOpensURL = "EUR_ADJUST_INSTALL_TRACKER_TOKEN"
    ),
    tealiumConfiguration = TealiumConfigs.PROD_CONFIGURATION,
    firebaseConfiguration = FirebaseConfiguration("EUR"),
    adobeConfiguration = AdobeConfiguration(
        appId = if (appInfo.isDebug) "EUR_ADOBE_ENVIRONMENT_ID_DEVELOPMENT" else "EUR_ADOBE_ENVIRONMENT_ID",
        isDebug = appInfo.isDebug
    ),
    globalDataProvider = configuration.globalDataProvider
)

// Prefixes the current country with a fixed brand marker
private fun buildUserId(appInfo: AppInfo): String {
    // countryProvider is invoked on every call, so the id follows the current country: "gb" gives
    // "brand-gb".
    val country = appInfo.countryProvider()
    return "brand-$country"
}
