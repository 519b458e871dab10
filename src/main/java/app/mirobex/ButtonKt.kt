/*
 * Draws a Material button from a ButtonToken. Button derives the padding, sizing modifier,
 * colours, shape and border from the token, then hands layout to buttonContent, which places the
 * icon, title, optional subtitle and loading spinner in one centred row. The disabled container
 * colour comes from ThemeManager's current theme, not from the token.
 */
package app.mirobex

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.resources.ThemeManager
import app.theme.Spacing
import app.theme.packColor
import androidx.compose.material3.Button as MaterialButton

@Composable
fun Button(
    modifier: Modifier = Modifier,
    text: String,
    subtitle: String? = null,
    token: ButtonToken,
    onClick: () -> Unit
) {
    // With a subtitle the vertical padding is halved to make room for the second line
    val padding = remember(subtitle) {
        // For example, with a 16dp token padding and a subtitle, this gives 16dp left and right
        // and 8dp top and bottom. Without a subtitle it gives 16dp on all sides. The remember is
        // keyed on the subtitle alone, so the value is only recomputed when the subtitle changes.
        if (subtitle != null) {
            PaddingValues(
                start = token.padding.value,
                top = token.padding.value / 2,
                end = token.padding.value,
                bottom = token.padding.value / 2
            )
        } else {
            PaddingValues(token.padding.value)
        }
    }
    // The minimum height and the width fill are applied first, and the caller's modifier is
    // chained after them.
    val buttonModifier = buttonModifier(Modifier, text, subtitle, token.height.value).then(modifier)
    val colors = ButtonDefaults.buttonColors(
        containerColor = token.backgroundColor.packColor(),
        disabledContainerColor = ThemeManager.getTheme().colors.buttonDisabled.packColor()
    )
    val shape = RoundedCornerShape(token.cornerRadius.value)
    val border = BorderStroke(token.borderWidth.value, token.borderColor.packColor())
    MaterialButton(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = token.enabled,
        shape = shape,
        colors = colors,
        border = border,
        contentPadding = padding
    ) {
        buttonContent(
            buttonToken = token,
            title = text,
            subtitle = subtitle
        )
    }
}

@Composable
private fun buttonContent(
    buttonToken: ButtonToken,
    title: String,
    subtitle: String?
): Unit {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val icon = buttonToken.iconToken
        // A null iconToken omits the icon, but the Spacer below is still added, so the title keeps
        // its 8dp leading gap.
        if (icon != null) {
            Icon(iconToken = icon)
        }
        Spacer(Modifier.width(Spacing.Spacing8.value))
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                style = buttonToken.primaryStyle
            )
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = buttonToken.secondaryStyle
                )
            }
        }
        Spacer(Modifier.width(Spacing.Spacing8.value))
        // The 16dp spinner sits after the text while loading is set. Whether the button can be
        // clicked depends only on token.enabled.
        if (buttonToken.loading) {
            CircularProgressIndicator(
                token = CircularProgressIndicatorToken(
                    size = Spacing.Spacing16,
                )
            )
        }
    }
}

/**
 * The button fills the available width when the title or the subtitle is non-empty. For example,
 * an empty title with a null subtitle applies only the minimum height, so the button wraps its
 * content.
 */
private fun buttonModifier(
    modifier: Modifier,
    title: String,
    subtitle: String?,
    height: Dp
): Modifier = modifier
    .heightIn(min = height)
    .then(if (title.length > 0 || (subtitle != null &&
        subtitle.length != 0)
    ) Modifier.fillMaxWidth() else Modifier)
