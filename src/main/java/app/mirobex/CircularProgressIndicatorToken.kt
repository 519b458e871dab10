/*
 * Holds progress indicator settings; only size is required, and the default colour is read from
 * ThemeManager whenever a token is built without one.
 */
package app.mirobex

import app.resources.ThemeManager
import app.theme.ColorValue
import app.theme.Spacing

data class CircularProgressIndicatorToken(
    val size: Spacing,
    val strokeWidth: StrokeWidth = StrokeWidth.DefaultStrokeWidth,
    val color: ColorValue = ThemeManager.getTheme().colors.progressIndicator,
)
