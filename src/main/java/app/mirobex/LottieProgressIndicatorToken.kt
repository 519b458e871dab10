/*
 * Bundles a raw animation resource and a tint color; the defaults read the spinner resource and
 * the current theme's primary color each time a token is built.
 */
package app.mirobex

import app.resources.ResourceIds
import app.resources.ThemeManager
import app.theme.ColorValue

data class LottieProgressIndicatorToken(
    val animationJsonRes: Int = ResourceIds.spinner,
    val color: ColorValue = ThemeManager.getTheme().colors.primary,
)
