/*
 * Bundles the colours, padding, label text style and enabled flag for a switch, with the
 * background and track colours read from the current theme.
 */
package app.mirobex

import androidx.compose.ui.text.style.TextAlign
import app.resources.ThemeManager
import app.theme.ColorValue
import app.theme.Spacing as Spacing2

/**
 * This is a plain class rather than a data class, so two tokens compare equal only when they are
 * the same instance, not when their fields match.
 */
class SwitchToken(
    val backgroundColor: ColorValue = ThemeManager.getTheme().colors.switchBackground,
    val thumbColor: ColorValue = ColorValue.White,
    val checkedTrackColor: ColorValue = ThemeManager.getTheme().colors.switchCheckedTrack,
    val uncheckedTrackColor: ColorValue = ThemeManager.getTheme().colors.switchUncheckedTrack,
    val paddingHorizontal: Spacing2 = Spacing2.Spacing2,
    val paddingVertical: Spacing2 = Spacing2.Spacing0,
    val textToken: app.mirobex.TextStyle = app.mirobex.TextStyle(
        textStyle = app.theme.TextStyle.CalloutRegular,
        textColor = ColorRole.PRIMARY.color,
        textAlign = TextAlign.Start,
    ),
    val enabled: Boolean = true,
)
