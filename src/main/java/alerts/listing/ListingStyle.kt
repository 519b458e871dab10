package alerts.listing

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.mirobex.ButtonToken
import app.mirobex.ColorRole
import app.mirobex.TextStyle
import app.resources.ThemeManager
import app.theme.Spacing
import app.theme.packColor

/**
 * Colours, paddings and tab styling of the alerts listing screen.
 */
data class ListingStyle(
    val listingBackgroundColor: Color = ThemeManager.theme.colors.background.packColor(),
    val sheetContainerColor: Color = ThemeManager.theme.colors.background.packColor(),
    val surfaceColor: Color = ThemeManager.theme.colors.surface.packColor(),
    val tabIndicatorColor: Color = ThemeManager.theme.colors.primary.packColor(),
    val tabIndicatorHeight: Dp = Spacing.Spacing2.value,
    val tabTextStyle: TextStyle = TextStyle.Subhead(ColorRole.PRIMARY),
    val buttonStyle: ButtonToken = ButtonToken.SurfaceButtonToken(),
    val buttonHorizontalPadding: Dp = Spacing.Spacing16.value,
    val buttonVerticalPadding: Dp = Spacing.Spacing12.value,
)
