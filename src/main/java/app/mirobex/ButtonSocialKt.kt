/*
 * Draws a full-width Material 3 button in the social style, with an icon at the start, a centred
 * title, an optional subtitle and, while loading, a progress indicator. Height, corner radius,
 * padding, border width and background all come from the ButtonSocialToken. The border colour
 * comes from the current theme's outline colour.
 */
package app.mirobex

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.resources.ThemeManager
import app.theme.Spacing
import app.theme.packColor

@Composable
fun ButtonSocial(
    token: ButtonSocialToken = ButtonSocialToken(),
    icon: IconToken,
    title: String,
    subtitle: String? = null,
    onClick: (() -> Unit),
) {
    // While token.isLoading is true the button is disabled, so onClick cannot fire.
    // disabledContainerColor repeats the normal background so the loading button keeps its colour.
    Button(
        modifier = Modifier.heightIn(min = token.height.value).fillMaxWidth(),
        enabled = !token.isLoading,
        shape = RoundedCornerShape(token.cornerRadius.value),
        colors = ButtonDefaults.buttonColors(
            containerColor = token.backgroundColor.packColor(),
            disabledContainerColor = token.backgroundColor.packColor(),
        ),
        contentPadding = PaddingValues(all = token.padding.value),
        border = BorderStroke(
            width = token.borderWidth.value,
            color = ThemeManager.getTheme().colors.outline.packColor(),
        ),
        onClick = onClick,
        content = {
            Box(
                modifier = Modifier.padding(horizontal = token.padding.value),
            ) {
                // The icon sits in its own padded Box ahead of the Row, so it stays at the start
                // while the text is centred.
                Icon(iconToken = icon)
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(end = Spacing.Spacing24.value),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                Column {
                    Text(
                        text = title,
                        style = TextStyle.Headline(ColorRole.SOCIAL)
                    )
                    // Only null hides the subtitle line; an empty string still adds an empty Text.
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            style = TextStyle.Callout(ColorRole.SOCIAL)
                        )
                    }
                }
                // Horizontal padding applies on both sides, so this Spacer is twice token.padding
                // wide, for example 2 × 8 = 16 when padding is 8.
                Spacer(Modifier.padding(horizontal = token.padding.value))
                if (token.isLoading) {
                    // The indicator uses the same flag that disables the button, so it is shown
                    // only while clicks are blocked.
                    CircularProgressIndicator(token = token.loadingIndicator)
                }
            }
        }
    )
}
