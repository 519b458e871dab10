/*
 * Gathers the default styling for a job alerts tab: edit, delete and overflow icons, paddings, the
 * item background, text styles and the dropdown menu. Callers override single values through the
 * constructor or copy.
 */
package zenbevex

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.mirobex.AssetHolder
import app.mirobex.ColorRole
import app.mirobex.ColorToken
import app.mirobex.DropdownMenuToken
import app.mirobex.IconToken
import app.mirobex.SizeToken
import app.mirobex.TextStyle
import app.resources.ThemeManager
import app.theme.Spacing
import app.theme.Spacing as Spacing2
import app.theme.packColor

/**
 * Defaults are evaluated on each construction. The background color therefore takes the theme that
 * is current at that moment, and apply gives each new text style its own line cap: three lines for
 * the location and ten for the filters. The menu icon and the dropdown's leading icon use the same
 * asset, but the menu icon uses the large frame height and the dropdown's leading icon the medium
 * one.
 */
data class JobAlertsTabViewToken(
    val editButtonToken: IconToken = IconToken(
        icon = AssetHolder.Edit,
        tint = ColorToken.SecondaryColorToken,
        frameHeight = SizeToken.MediumSizeToken,
    ),
    val deleteButtonToken: IconToken = IconToken(
        icon = AssetHolder.Delete,
        tint = ColorToken.SecondaryColorToken,
        frameHeight = SizeToken.MediumSizeToken,
    ),
    val titlePadding: Dp = Spacing.Spacing16.value,
    val horizontalPadding: Dp = Spacing.Spacing8.value,
    val verticalPadding: Dp = Spacing.Spacing12.value,
    val itemBackgroundColor: Color = ThemeManager.theme.colors.primary.packColor(),
    val titleToken: TextStyle = TextStyle.BodyBold(role = ColorRole.PRIMARY),
    val locationToken: TextStyle = TextStyle.Footnote(role = ColorRole.SECONDARY)
        .apply { maxLines = 3 },
    val filtersToken: TextStyle = TextStyle.Footnote(role = ColorRole.SECONDARY)
        .apply { maxLines = 10 },
    val spacerHeight: Dp = Spacing.Spacing4.value,
    val menuIcon: IconToken = IconToken(
        icon = AssetHolder.More,
        tint = ColorToken.SecondaryColorToken,
        frameHeight = SizeToken.LargeSizeToken,
    ),
    val menuIconSize: Dp = Spacing2.Spacing20.value,
    val dropdownMenuToken: DropdownMenuToken = DropdownMenuToken(
        leadingIconToken = IconToken(
            icon = AssetHolder.More,
            tint = ColorToken.SecondaryColorToken,
            frameHeight = SizeToken.MediumSizeToken,
        ),
        verticalSpacing = Spacing.Spacing8,
        showLeadingIconWithChecked = true,
    ),
)
