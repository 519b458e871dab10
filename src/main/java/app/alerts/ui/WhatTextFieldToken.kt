/*
 * Holds the theme-derived styling defaults that WhatTextField reads: shape, surface background,
 * border color and width, text padding, and separate text styles for an entered value and for the
 * placeholder.
 */
package app.alerts.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.mirobex.ColorRole
import app.mirobex.TextStyle
import app.resources.ThemeManager
import app.theme.Spacing as Spacing2
import app.theme.Spacing
import app.theme.packColor

/**
 * Defaults are read from ThemeManager.theme whenever an instance is built without them, so tokens
 * built later follow the current theme.
 */
data class WhatTextFieldToken(
    val shape: RoundedCornerShape = RoundedCornerShape(ThemeManager.theme.borders.cornerRadius.value),
    val backgroundColor: Color = ThemeManager.theme.colors.surface.packColor(),
    val borderColor: Color = ThemeManager.theme.colors.inputDisabledBorder.packColor(),
    val textPaddingHorizontal: Dp = Spacing.Spacing12.value,
    val textPaddingVertical: Dp = Spacing.Spacing16.value,
    val borderWidth: Dp = Spacing2.Spacing1.value,
    val textToken: TextStyle = TextStyle.Body(ColorRole.PRIMARY).apply { maxLines = 4 },
    val placeholderTextToken: TextStyle = TextStyle.Body(ColorRole.SECONDARY).apply { maxLines = 2 }
)
