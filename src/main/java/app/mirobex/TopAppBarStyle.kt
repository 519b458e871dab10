package app.mirobex

import androidx.compose.ui.unit.Dp
import app.resources.ThemeManager
import app.theme.ColorValue
import app.theme.Spacing

/** Look of the design-system top app bar: container colour, icon and its padding, title style and inset. */
data class TopAppBarStyle(
    val background: ColorValue = ThemeManager.getTheme().colors.surface,
    val iconSize: Dp = Spacing.Spacing12.value,
    val icon: IconToken = IconToken(AssetHolder.ArrowBack, ColorToken.PrimaryColorToken, SizeToken.ExtraSmallSizeToken),
    val cornerRadius: Dp = Spacing.Spacing16.value,
    val title: TextStyle = TextStyle.Headline(ColorRole.PRIMARY),
)

/** An icon on the bar's end with what a tap on it does. */
data class ActionIcon(val asset: AssetHolder, val onClick: () -> Unit)
