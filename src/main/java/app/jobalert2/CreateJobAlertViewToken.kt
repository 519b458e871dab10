/*
 * Bundles the colour and spacing values used to lay out the create-job-alert screen.
 */
package app.jobalert2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.resources.ThemeManager
import app.theme.Spacing as Spacing2
import app.theme.packColor

data class CreateJobAlertViewToken(
    val background: Color = ThemeManager.getTheme().colors.background.packColor(),
    val horizontalPadding: Dp = Spacing2.Spacing12.value,
    val buttonPadding: Dp = Spacing2.Spacing12.value,
    val spacerHeight: Dp = Spacing2.Spacing8.value
)
