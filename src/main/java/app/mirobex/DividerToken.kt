/*
 * Holds divider colour and thickness; the colour defaults to the theme's divider colour at
 * construction.
 */
package app.mirobex

import app.resources.ThemeManager
import app.theme.ColorValue
import app.theme.Spacing

data class DividerToken(
    val color: ColorValue = ThemeManager.getTheme().colors.divider,
    val thickness: Spacing = Spacing.Spacing1,
)
