/*
 * Holds the default spacing and text styles for the change-password screen in one data class, so a
 * caller can override single values with named arguments or copy().
 */
package app.changepassword

import androidx.compose.ui.unit.Dp
import app.theme.Spacing
import app.mirobex.ColorRole
import app.mirobex.TextStyle

data class ChangePasswordViewToken(
    val horizontalPadding: Dp = Spacing.Spacing12.value,
    val verticalPadding: Dp = Spacing.Spacing8.value,
    val passwordTextFieldVerticalPadding: Dp = Spacing.Spacing4.value,
    val passwordTextFieldToken: TextStyle = TextStyle.Subhead(ColorRole.PRIMARY),
    val passwordTextFieldSupportingTextToken: TextStyle = TextStyle.Caption2(ColorRole.ERROR),
)
