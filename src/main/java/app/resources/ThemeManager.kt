package app.resources

import app.daltetia.ThemeController

/**
 * The theme the design-system components read; it follows the brand and mode that
 * app.daltetia.ThemeController holds (FeatureRefresher applies the brand there).
 */
object ThemeManager {
    val theme: ThemeTokens
        @JvmName("currentTheme") get() = ThemeTokens(ThemeController.theme)

    fun getTheme(): ThemeTokens = theme
}
