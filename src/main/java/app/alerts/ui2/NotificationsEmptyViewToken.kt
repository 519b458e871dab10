/*
 * Groups the colours, spacings, image and text styles used to draw the notifications empty state,
 * each with a theme-based default. Colours are read from ThemeManager.theme when a token is
 * constructed, so an existing token keeps the theme it was built with.
 */
package app.alerts.ui2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.mirobex.AssetHolder
import app.mirobex.ColorRole
import app.mirobex.ColorToken
import app.mirobex.IconToken
import app.mirobex.ImageAsset
import app.mirobex.ImageToken
import app.mirobex.SizeToken
import app.mirobex.TextStyle
import app.resources.ThemeManager
import app.theme.Spacing
import app.theme.Spacing as Spacing2
import app.theme.packColor

/**
 * As a data class, a token can be copied with single fields overridden; because alertShape's
 * default reads alertCornerRadius, overriding only the radius also changes the default shape.
 */
data class NotificationsEmptyViewToken(
    // Background
    val background: Color = ThemeManager.theme.colors.backgroundPrimary.packColor(),

    // Spacing
    val verticalSpacing: Dp = Spacing2.Spacing12.value,
    val groupSpacing: Dp = Spacing2.Spacing4.value,
    val padding: Dp = Spacing2.Spacing12.value,

    // Image
    val image: ImageToken = ImageToken(ImageAsset.EmptyState),

    // Header Section
    val headerTextSpacing: Dp = Spacing2.Spacing6.value,
    val headerTitle: TextStyle = TextStyle.Title3(ColorRole.PRIMARY).apply {
        /**
         * The headline is centred within the full width that TitleSection gives it.
         */
        textAlign = TextAlign.Center
        /**
         * The headline is limited to three lines.
         */
        maxLines = 3
    },
    val headerSubtitle: TextStyle = TextStyle.Body(ColorRole.SECONDARY).apply {
        // The subtitle gets the same centring and three-line limit as the title, so both texts
        // line up in the centred column.
        textAlign = TextAlign.Center
        maxLines = 3
    },

    // Alert Section
    val alertCornerRadius: Spacing = Spacing.Spacing18,
    val alertStrokeWidth: Spacing = Spacing.Spacing1,
    val alertShape: Shape = RoundedCornerShape(alertCornerRadius.value),
    val alertStrokeColor: Color = ThemeManager.theme.colors.strokePrimary.packColor(),
    val alertBackground: Color = ThemeManager.theme.colors.backgroundSecondary.packColor(),
    val alertTitle: TextStyle = TextStyle.Body(ColorRole.PRIMARY),
    val alertSubtitle: TextStyle = TextStyle.Footnote(ColorRole.SECONDARY),
    val alertTextSpacing: Dp = Spacing2.Spacing8.value,
    val alertHorizontalSpacing: Dp = Spacing2.Spacing2.value,
    val alertImage: IconToken = IconToken(
        AssetHolder.Alert,
        ColorToken.PrimaryColorToken,
        SizeToken.ExtraSmallSizeToken
    ),
    val arrowImage: IconToken = IconToken(
        AssetHolder.Arrow,
        ColorToken.PrimaryColorToken
    )
)
