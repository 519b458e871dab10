/*
 * Bundles the layout and styling defaults for the password sign-in screen: spacing weights,
 * paddings, text styles and the primary button token. Each default can be overridden through the
 * constructor.
 */
package auth.signin.withpassword

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.mirobex.ButtonToken
import app.mirobex.ColorRole
import app.mirobex.TextStyle
import app.theme.Spacing as Spacing2

data class SignInWithPasswordViewToken(
    val topSpacingWeight: Float = 0.3f,
    val bottomSpacingWeight: Float = 0.7f,
    val horizontalPadding: Dp = Spacing2.Spacing24.value,
    val sectionsSpacing: Dp = Spacing2.Spacing24.value,
    val groupsSpacing: Dp = Spacing2.Spacing8.value,
    val title: TextStyle = TextStyle.Title3(ColorRole.PRIMARY).apply {
        /**
         * Default arguments are evaluated on each construction, so every token gets its own style
         * instance, centred and capped at three lines.
         */
        textAlign = TextAlign.Center
        maxLines = 3
    },
    val subtitle: TextStyle = TextStyle.Callout(ColorRole.SECONDARY).apply {
        textAlign = TextAlign.Center
        maxLines = 3
    },
    val forgottenPassword: TextStyle = TextStyle.Body(ColorRole.PRIMARY).apply {
        textAlign = TextAlign.Center
    },
    val resetPassword: TextStyle = TextStyle.Callout(ColorRole.ACCENT).apply {
        textAlign = TextAlign.Center
    },
    val resetPasswordPadding: Dp = Spacing2.Spacing8.value,
    val primaryButton: ButtonToken = ButtonToken.SurfaceButtonToken(),
)
