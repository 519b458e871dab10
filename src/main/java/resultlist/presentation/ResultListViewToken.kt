/*
 * Groups the default visual settings and placeholder string ids for the result list screen into
 * one immutable value that callers can copy with selective overrides.
 */
package resultlist.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import app.mirobex.AssetHolder
import app.mirobex.IconToken
import app.mirobex.SizeToken
import app.mirobex.ColorToken

import app.theme.Spacing as Spacing2

import app.labels.StringResources

import app.theme.packColor

import app.resources.ThemeManager

/**
 * Defaults are Kotlin default arguments, so the theme and token color reads run each time an
 * instance is built without that argument, not once globally.
 */
data class ResultListViewToken(
    val floatingIconToken: IconToken = IconToken(
        AssetHolder.Bell,
        ColorToken.TertiaryColorToken,
        SizeToken.LargeSizeToken
    ),
    val floatingIconBackground: Color = ColorToken.PrimaryColorToken.color.packColor(),
    val floatingIconPadding: Dp = Spacing2.Spacing32.value,
    val webViewBoxBackground: Color = ThemeManager.theme.colors.surfaceCustom.packColor(),
    val whatPlaceholder: Int = StringResources.search_all_jobs,
    val wherePlaceholder: Int = StringResources.search_all_locations,
)
