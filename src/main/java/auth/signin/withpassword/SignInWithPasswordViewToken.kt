package auth.signin.withpassword

import androidx.compose.ui.unit.Dp
import app.mirobex.ButtonToken
import app.mirobex.ColorRole
import app.mirobex.TextStyle
import app.theme.Spacing as Spacing2

/**
 * The spacing weights split the free height: 0.3 goes above the content and 0.7 below.
 */
data class SignInWithPasswordViewToken(
    val topSpacingWeight: Float = 0.3f,
    val bottomSpacingWeight: Float = 0.7f,
    val horizontalPadding: Dp = Spacing2.Spacing24.value,
    val sectionsSpacing: Dp = Spacing2.SectionSpacing.value,
    val groupsSpacing: Dp = Spacing2.Spacing8.value,
    val title: TextStyle = TextStyle.Title3(ColorRole.PRIMARY).apply {
        maxLines = n3.i.b.a()
        /**
         * Only the title and subtitle also set maxHeight to 3.
         */
        maxHeight = 3
    },
    val subtitle: TextStyle = TextStyle.Callout(ColorRole.SECONDARY).apply {
        maxLines = n3.i.b.a()
        maxHeight = 3
    },
    val forgottenPassword: TextStyle = TextStyle.Body(ColorRole.PRIMARY).apply {
        maxLines = n3.i.b.a()
    },
    val resetPassword: TextStyle = TextStyle.Callout(ColorRole.ACCENT).apply {
        maxLines = n3.i.b.a()
    },
    val resetPasswordPadding: Dp = Spacing2.Spacing8.value,
    val primaryButton: ButtonToken = ButtonToken.SurfaceButtonToken(),
)
