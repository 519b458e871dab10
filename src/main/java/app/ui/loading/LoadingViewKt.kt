/*
 * Shows a full-screen white loading state: a 100 dp Lottie animation centred on screen, with an
 * optional centred caption under it.
 */
package app.ui.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources.ResourceIds
import app.mirobex.ColorRole
import app.mirobex.LottieProgressIndicator
import app.mirobex.LottieProgressIndicatorToken
import app.mirobex.Text
import app.mirobex.TextStyle
import app.theme.ColorValue
import app.theme.Spacing
import app.theme.packColor

/**
 * Any animationJsonRes other than the default is passed unchanged to LottieProgressIndicatorToken.
 */
@Composable
fun LoadingView(
    animationJsonRes: Int = ResourceIds.spinner, // Default to spinner
    text: String? = null
) {
    Column(
        modifier = Modifier.fillMaxSize().background(ColorValue.White.packColor()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LottieProgressIndicator(
            Modifier.size(100.dp),
            LottieProgressIndicatorToken(animationJsonRes)
        )
        
        // A null, empty or whitespace-only text such as "  " shows the animation alone, centred on
        // its own in the column.
        if (!text.isNullOrBlank()) {
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = Spacing.Spacing12.value),
                style = TextStyle.Body(ColorRole.PRIMARY).apply {
                    // apply sets these on the style that Body returns, so the caption is centred
                    // and longer text is cut after the second line.
                    maxLines = 2
                    textAlign = TextAlign.Center
                }
            )
        }
    }
}
