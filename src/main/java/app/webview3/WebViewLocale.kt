/*
 * Turns the app's language and country into a locale query value.
 */
package app.webview3

import app.config2.AppInfo
import java.util.Locale

fun AppInfo.toLocaleParam(): String = formatLocale()

/**
 * The replace applies only to the uppercased country, so language "EN" and country "ni" give
 * "en_GB".
 */
private fun AppInfo.formatLocale(): String =
    languageProvider().lowercase(Locale.ROOT) + "_" + countryProvider().uppercase(Locale.ROOT)
        .replace("NI", "GB")
