/*
 * Holds theme-derived styling defaults for a list of selectable items separated by dividers:
 * background and corner shape, vertical and text padding, normal and selected text styles,
 * selected-item background, and divider color, padding and width.
 */
package app.alerts.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.mirobex.TextStyle
import app.mirobex.ColorRole
import app.theme.ColorValue
import app.theme.Spacing as Spacing2
import app.theme.Spacing
import app.theme.packColor
import app.resources.ThemeManager

/**
 * Each default is read from ThemeManager.theme when an instance is built without that argument, so
 * a token built earlier keeps the older values. Both text styles allow at most 2 lines and differ
 * only in color role, and dividerColor stays an unpacked ColorValue while the other colors go
 * through packColor().
 */
data class PushFrequencySelectorToken(
    val background: Color = ThemeManager.theme.colors.background.packColor(),
    val shape: RoundedCornerShape = RoundedCornerShape(ThemeManager.theme.borders.cornerRadius.value),
    val verticalPadding: Dp = Spacing.Spacing8.value,
    val textToken: TextStyle = TextStyle.Body(ColorRole.PRIMARY).apply { maxLines = 2 },
    val selectedTextToken: TextStyle = TextStyle.Body(ColorRole.SURFACE).apply { maxLines = 2 },
    val textPadding: Dp = Spacing.Spacing8.value,
    val selectedItemBackground: Color = ThemeManager.theme.colors.selectedBackground.packColor(),
    val dividerColor: ColorValue = ThemeManager.theme.colors.divider,
    val dividerPadding: Dp = Spacing.Spacing4.value,
    val dividerWidth: Dp = Spacing2.Spacing1.value
)
