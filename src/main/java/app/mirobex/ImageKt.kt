/*
 * Draws a Compose image from the drawable resource held in an ImageToken's asset.
 */
package app.mirobex

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun Image(
    modifier: Modifier = Modifier,
    imageToken: ImageToken,
    contentDescription: String? = null,
) {
    androidx.compose.foundation.Image(
        modifier = modifier,
        painter = painterResource(requireNotNull(imageToken.asset.asset.imageResId)),
        contentDescription = contentDescription,
    )
}
