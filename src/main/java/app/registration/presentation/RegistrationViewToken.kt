/*
 * Groups the layout and text styling values for the registration screen into one data class.
 * Spacing values come from the theme scale, and text styles are paired with colour roles. Every
 * field has a default, so a caller can change single values with named arguments or copy.
 */
package app.registration.presentation

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.mirobex.ButtonColors
import app.mirobex.ColorRole
import app.mirobex.TextStyle
import app.theme.Spacing as Spacing2

/**
 * The top and bottom spacing weights add up to 1.0. In the title default, apply sets centred
 * alignment on the Title3 style it builds.
 */
data class RegistrationViewToken(
        val topSpacingWeight: Float = 0.2f,
        val bottomSpacingWeight: Float = 0.8f,
        val horizontalPadding: Dp = Spacing2.Spacing16.value,
        val verticalPadding: Dp = Spacing2.Spacing36.value,
        val defaultSmallPadding: Dp = Spacing2.Spacing4.value,
        val verticalArrangement: Dp = Spacing2.Spacing8.value,
        val itemsPadding: Dp = Spacing2.Spacing24.value,
        val passwordOutlineToken: TextStyle =
                TextStyle.Callout(ColorRole.SECONDARY),
        val titleToken: TextStyle = TextStyle.Title3(ColorRole.PRIMARY).apply {
                textAlign = TextAlign.Center
        },
        val passwordRequirementsTitleToken: TextStyle =
                TextStyle.Subhead(ColorRole.PRIMARY),
        val passwordRequirementsCharactersToken: TextStyle =
                TextStyle.Subhead2(ColorRole.SECONDARY),
        val hyperlinkTextToken: ButtonColors = ButtonColors.AccentedColors,
)
