/*
 * Default styling for FiltersButton: a surface button token and Spacing8 top padding.
 */
package app.alerts.ui

import androidx.compose.ui.unit.Dp
import app.mirobex.ButtonToken
import app.theme.Spacing as Spacing2

data class FiltersButtonToken(
    val buttonToken: ButtonToken = ButtonToken.SurfaceButtonToken(),
    val spacerHeight: Dp = Spacing2.Spacing8.value,
)
