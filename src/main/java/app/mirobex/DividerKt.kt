/*
 * Draws a Material 3 horizontal divider whose thickness and colour come from a DividerToken, which
 * by default uses the theme's divider colour.
 */
package app.mirobex

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.packColor

@Composable
fun Divider(
    modifier: Modifier = Modifier,
    token: DividerToken = DividerToken(),
) {
    return HorizontalDivider(
        modifier = modifier,
        thickness = token.thickness.value,
        color = token.color.packColor(),
    )
}
