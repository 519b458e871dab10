/*
 * Draws a Material 3 circular progress indicator whose size, colour and stroke width all come from
 * one CircularProgressIndicatorToken.
 */
package app.mirobex

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.packColor

@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    token: CircularProgressIndicatorToken,
) {
    // The token size is chained onto the caller's modifier.
    androidx.compose.material3.CircularProgressIndicator(
        modifier = modifier.size(token.size.value),
        color = token.color.packColor(),
        strokeWidth = token.strokeWidth.width.value,
    )
}
