package app.alerts.edit

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.mirobex.ColorRole
import app.mirobex.TextStyle
import app.resources.ThemeManager
import app.theme.Spacing
import app.theme.packColor

/**
 * Colours, paddings and the section title style of the edit alert sheet.
 */
data class EditJobAlertStyle(
    val backgroundColor: Color = ThemeManager.theme.colors.background.packColor(),
    val horizontalPadding: Dp = Spacing.Spacing12.value,
    val buttonPadding: Dp = Spacing.Spacing12.value,
    val spacing: Dp = Spacing.Spacing8.value,
    val titleStyle: TextStyle = TextStyle.Headline(ColorRole.PRIMARY),
)
