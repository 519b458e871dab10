/*
 * Shows a full-size error screen: a vertically centred column on the surface colour that holds the
 * token's illustration, an optional secondary text and an optional button that calls onRetry. Each
 * optional part appears only when its string resource id is given.
 */
package app.ui.loading

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources.ThemeManager
import app.mirobex.Button
import app.mirobex.ButtonStyle
import app.mirobex.Illustration
import app.mirobex.Text
import app.mirobex.TextToken
import app.mirobex.TextVariant
import app.theme.Sizing
import app.theme.Spacing
import app.theme.toComposeColor

@Composable
fun ErrorView(
    modifier: Modifier = Modifier,
    errorViewToken: ErrorViewToken,
    @StringRes titleResId: Int? = null,
    @StringRes messageResId: Int? = null,
    onRetry: () -> Unit = {},
) {
    // The fill and the background come before the caller's modifier, so padding passed in shrinks
    // the content while the surface colour still covers the whole area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeManager.theme.colors.surface.toComposeColor())
            .then(modifier)
            .clickable(enabled = false) {},
        verticalArrangement = Arrangement.spacedBy(Spacing.Medium.value, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Illustration(token = errorViewToken.model)
        when {
            titleResId != null -> {
                Text(
                    modifier = Modifier.padding(horizontal = Spacing.Large.value),
                    text = stringResource(id = titleResId),
                    token = TextToken.Body(TextVariant.SECONDARY)
                )
            }
        }

        when {
            // The button label comes from messageResId, so leaving it null also hides the only way
            // to trigger onRetry. The button wraps its label but is never narrower than
            // ButtonMinWidth.
            messageResId != null -> {
                Button(
                    modifier = Modifier
                        .wrapContentWidth()
                        .widthIn(min = Sizing.ButtonMinWidth.value),
                    text = stringResource(id = messageResId),
                    style = ButtonStyle.Secondary(),
                    onClick = onRetry
                )
            }
        }
    }
}
