/*
 * Draws a drawable resource described by an IconToken, sized from the token's frame height, either
 * tinted with the token's color or left in its own colors.
 */
package app.mirobex

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.theme.packColor

@Composable
fun Icon(
    modifier: Modifier = Modifier,
    iconToken: IconToken,
    contentDescription: String? = null,
    useTextColor: Boolean = false,
) {
    // With useTextColor true the tint is Color.Unspecified, so the Material Icon draws the painter
    // untinted; otherwise the token's tint color is converted through packColor.
    Icon(
        modifier = modifier.size(iconToken.frameHeight.size.value),
        painter = painterResource(id = iconToken.icon.asset.iconResId),
        contentDescription = contentDescription,
        tint = if (useTextColor) Color.Unspecified else iconToken.tint.color.packColor()
    )
}

@Composable
fun IconWithoutTint(
    modifier: Modifier = Modifier,
    iconToken: IconToken,
    contentDescription: String? = null,
) {
    Icon(
        modifier = modifier.size(iconToken.frameHeight.size.value),
        painter = painterResource(id = iconToken.icon.asset.iconResId),
        contentDescription = contentDescription,
        tint = Color.Unspecified
    )
}
