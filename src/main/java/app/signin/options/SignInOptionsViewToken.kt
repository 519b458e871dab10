/*
 * Groups the layout and style defaults for the sign-in options screen: spacing weights and
 * paddings, title and subtitle text styles, an image, and two button styles. Every field has a
 * default, so callers override only what they need through named arguments or copy.
 */
package app.signin.options

import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import app.mirobex.ButtonToken
import app.mirobex.ColorRole
import app.mirobex.ImageToken
import app.mirobex.TextStyle
import app.mirobex.ImageAsset
import app.resources.ThemeManager
import app.theme.Spacing

data class SignInOptionsViewToken(
    val topSpacingWeight: Float = 0.3f,
    val bottomSpacingWeight: Float = 0.7f,
    val horizontalPadding: Dp = Spacing.Spacing16.value,
    val sectionsSpacing: Dp = Spacing.Spacing24.value,
    val textGroupsSpacing: Dp = Spacing.Spacing8.value,
    val buttonsGroupsSpacing: Dp = Spacing.Spacing16.value,
    val title: TextStyle = TextStyle.Title3(role = ColorRole.PRIMARY).apply {
        /**
         * Default expressions run on each construction, so apply sets maxLines on a newly built
         * style every time.
         */
        maxLines = 5
    },
    val subtitle: TextStyle = TextStyle.Callout(role = ColorRole.SECONDARY).apply {
        maxLines = 5
    },
    val image: ImageToken = ImageToken(
        ImageAsset.EmptyState // placeholder picture: the brand pictograms are not in res
    ),
    val primaryButton: ButtonToken = ButtonToken.SurfaceButtonToken(),
    val secondaryButton: ButtonToken = ButtonToken.CustomBackgroundButtonToken(
        backgroundColor = ThemeManager.theme.colors.surfaceSecondary,
    ),
)
