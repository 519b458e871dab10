/*
 * Holds the look of a social sign-in style button as one immutable value: height, colors, border,
 * padding and a nested spinner token. The theme-based defaults are read again each time an
 * instance is built.
 */
package app.mirobex

import app.resources.ThemeManager
import app.theme.ColorValue
import app.theme.Spacing
import app.theme.Spacing as Spacing2

data class ButtonSocialToken(
    val isLoading: Boolean = false,
    val height: Spacing = SizeToken.ExtraLargeSizeToken.size,
    val backgroundColor: ColorValue = ThemeManager.getTheme().colors.buttonSocialBackground,
    val cornerRadius: Spacing = ThemeManager.getTheme().borders.cornerRadius,
    val borderWidth: Spacing = ThemeManager.getTheme().borders.width,
    val borderColor: ColorValue = ThemeManager.getTheme().colors.buttonSocialBorder,
    val padding: Spacing2 = Spacing2.Spacing8,
    val loadingIndicator: CircularProgressIndicatorToken = CircularProgressIndicatorToken(
        size = Spacing.Spacing18,
        color = ThemeManager.getTheme().colors.loadingIndicator
    )
)
