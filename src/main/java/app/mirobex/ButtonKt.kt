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
import app.resources.DalteTia
import app.theme.Dimension
import app.theme.Spacing
import app.theme.toColor
import androidx.compose.material3.Button as MaterialButton

/**
 * Draws a Material button styled from buttonToken, with title and optional subtitle stacked
 * between an optional icon and a loader.
 */
@Composable
fun Button(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    buttonToken: ButtonToken,
    onClick: () -> Unit
) {
    // With a subtitle the vertical padding is halved to make room for the second line
    val padding = remember(subtitle) {
        if (subtitle != null) {
            PaddingValues(
                start = buttonToken.padding().value,
                top = buttonToken.padding().value / 2,
                end = buttonToken.padding().value,
                bottom = buttonToken.padding().value / 2
            )
        } else {
            PaddingValues(buttonToken.padding().value)
        }
    }
    // The caller's modifier comes after the minimum height and width rules.
    val buttonModifier = buttonModifier(Modifier, title, subtitle, buttonToken.size().value).then(modifier)
    val colors = ButtonDefaults.buttonColors(
        containerColor = buttonToken.backgroundColor().toColor(),
        disabledContainerColor = buttonToken.disabledBackgroundColor().toColor()
    )
    val shape = RoundedCornerShape(buttonToken.cornerRadius().value)
    val border = BorderStroke(buttonToken.borderWidth().value, buttonToken.borderColor().toColor())
    MaterialButton(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = buttonToken.isEnabled(),
        shape = shape,
        colors = colors,
        border = border,
        contentPadding = padding
    ) {
        buttonContent(
            buttonToken = buttonToken,
            title = title,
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
        val icon = buttonToken.icon()
        if (icon != null) {
            TokenIcon(iconToken = icon)
        }
        // Both spacers are always added, so the text keeps a gap on each side even without an icon
        // or loader.
        Spacer(Modifier.width(Dimension.Small.value))
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                value = title,
                textStyle = buttonToken.title()
            )
            // An empty, non-null subtitle still adds a line and halves the padding.
            if (subtitle != null) {
                Text(
                    value = subtitle,
                    textStyle = buttonToken.subtitle()
                )
            }
        }
        Spacer(Modifier.width(Dimension.Small.value))
        // Loading does not disable the button; only isEnabled does.
        if (buttonToken.isLoading()) {
            CircularProgressIndicator(
                progressIndicatorToken = CircularProgressIndicatorToken(
                    size = Spacing.Medium,
                    color = DalteTia.instance.colors.indicator
                )
            )
        }
    }
}

/**
 * Stretches to full width only when there is text: a non-empty title or non-empty subtitle. The
 * height is only a minimum.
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
