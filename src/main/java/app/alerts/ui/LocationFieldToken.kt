/*
 * Holds the visual settings for the location field and its radius slider, with defaults drawn from
 * the current theme and spacing scales. Theme-based defaults are read through
 * ThemeManager.getTheme() each time an instance is built, so a token reflects the theme active at
 * construction and does not change with a later theme switch.
 */
package app.alerts.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.mirobex.ColorRole
import app.mirobex.TextStyle
import app.resources.ThemeManager
import app.theme.Spacing
import app.theme.Spacing as Spacing2
import app.theme.packColor

/**
 * locationShape rounds only the top corners, unlike fullShape. radiusIndexRange defaults from
 * radiusAllowedValues, so a custom list moves it too: eight values give 0f..7f. radiusSteps is a
 * fixed 6, not derived from the list. Each instance builds new Body styles before apply sets
 * maxLines on them.
 */
data class LocationFieldToken(
    val fullShape: RoundedCornerShape = RoundedCornerShape(ThemeManager.getTheme().borders.cornerRadius.value),
    val locationShape: RoundedCornerShape = RoundedCornerShape(
        topStart = ThemeManager.getTheme().borders.cornerRadius.value,
        topEnd = ThemeManager.getTheme().borders.cornerRadius.value
    ),
    val backgroundColor: Color = ThemeManager.getTheme().colors.background.packColor(),
    val borderColor: Color = ThemeManager.getTheme().colors.outline.packColor(),
    val borderWidth: Dp = Spacing.Spacing1.value,
    val paddingHorizontal: Dp = Spacing2.Spacing16.value,
    val paddingVertical: Dp = Spacing2.Spacing12.value,
    val textToken: TextStyle = TextStyle.Body(ColorRole.PRIMARY).apply { maxLines = 4 },
    val placeholderTextToken: TextStyle = TextStyle.Body(ColorRole.SECONDARY).apply { maxLines = 2 },
    val radiusAllowedValues: List<Int> = listOf(5, 10, 20, 30, 40, 50, 75, 100),
    val radiusIndexRange: ClosedFloatingPointRange<Float> = 0f..(radiusAllowedValues.size - 1).toFloat(),
    val radiusSteps: Int = 6,
    val sliderPadding: Dp = Spacing2.Spacing12.value,
    val sliderThumbSize: Dp = Spacing.Spacing24.value,
    val sliderThumbShadowSize: Dp = Spacing.Spacing4.value,
    val sliderThumbColor: Color = ThemeManager.getTheme().colors.surface.packColor(),
    val sliderActiveTrackColor: Color = ThemeManager.getTheme().colors.switchCheckedTrack.packColor(),
    val sliderInactiveTrackColor: Color = ThemeManager.getTheme().colors.switchUncheckedTrack.packColor(),
    val sliderTickColor: Color = ThemeManager.getTheme().colors.divider.packColor()
)
