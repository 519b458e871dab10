/*
 * Exposes four theme colors as singleton tokens; each object reads its color from the theme once,
 * when first accessed, and keeps it afterwards.
 */
package app.mirobex

import app.resources.ThemeManager
import app.theme.ColorValue

sealed class ColorToken(
    val color: ColorValue
) {
    object PrimaryColorToken : ColorToken(ThemeManager.getTheme().colors.primary)
    object SecondaryColorToken : ColorToken(ThemeManager.getTheme().colors.secondary)
    object TertiaryColorToken : ColorToken(ThemeManager.getTheme().colors.tertiary)
    object RaisedSurface : ColorToken(ThemeManager.getTheme().colors.surface)
}
