/*
 * Bundles a button's background, icon, icon size, ripple colour, corner radius and title style,
 * and any of them can be overridden at construction. The class is open, so subclasses can fix
 * their own values.
 */
package app.mirobex

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.resources.DalteTia
import app.theme.ColorValue
import app.theme.Dimension
import app.theme.withAlpha

/**
 * Default values are read from DalteTia.instance each time a style is constructed.
 */
open class ButtonStyle(
    val background: ColorValue = DalteTia.instance.colors.background,
    val icon: IconToken = IconToken(AssetHolder.ArrowBack, IconSize.Medium, IconColor.Default),
    val iconSize: Dp = Dimension.Large.value,
    private val rippleColor: ColorValue = DalteTia.instance.colors.ripple.withAlpha(0.5f),
    val cornerRadius: Dp = Dimension.Small.value,
    val title: TextStyle = TextStyle.Label(TextColor.PRIMARY).apply {
        /**
         * apply sets the alignment on the freshly built Label style, so each default title is
         * centred.
         */
        textAlign = TextAlign.Center
    }
)
