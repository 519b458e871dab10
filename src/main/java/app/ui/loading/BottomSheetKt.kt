/*
 * Shows a sheet anchored to the bottom of the whole screen. An outer Box fills the space inside
 * the system bars and absorbs taps, and an inner surface-coloured Column with rounded top corners
 * stacks a Header above the caller's content. maxHeight decides how tall that Column may grow.
 * Header lays out an optional close icon, the title and a matching spacer, and that icon is the
 * only place that calls onDismiss, so tapping outside the sheet never dismisses it.
 */
package app.ui.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import app.resources.ThemeManager
import app.mirobex.AssetHolder
import app.mirobex.ColorToken
import app.mirobex.Divider
import app.mirobex.Icon
import app.mirobex.IconToken
import app.mirobex.SizeToken
import app.mirobex.Text
import app.mirobex.ColorRole
import app.mirobex.TextStyle
import app.theme.Spacing
import app.theme.packColor
import app.theme.Icon as ThemeIcon
import ui.modifier.noRippleClickable

@Composable
fun BottomSheet(
    title: String,
    isDismissible: Boolean = true,
    maxHeight: SizeSpec = SizeSpec.Match,
    onDismiss: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars)
            // Consumes taps without acting on them
            .pointerInput(onDismiss) {
                detectTapGestures(onTap = {})
            },
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Wrap sizes the sheet to header plus content, Fraction with 0.5f takes half the height
        // left after the system bar insets, and Match takes all of it.
        val heightModifier = when (maxHeight) {
            is SizeSpec.Wrap -> Modifier.wrapContentHeight()
            is SizeSpec.Fraction -> Modifier.fillMaxHeight(maxHeight.fraction)
            is SizeSpec.Match -> Modifier.fillMaxHeight(1f)
        }
        // The clip comes before the background so the surface colour is cut to the rounded top
        // corners instead of painting a square.
        Column(
            modifier = Modifier
                .then(heightModifier)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(topStart = Spacing.Spacing16.value, topEnd = Spacing.Spacing16.value))
                .background(ThemeManager.theme.colors.surface.packColor())
        ) {
            Header(title = title, isDismissible = isDismissible, onClose = onDismiss)
            // Wrapping the content in a Box gives the caller's lambda its BoxScope receiver, so it
            // can use align inside the sheet.
            Box {
                content()
            }
        }
    }
}

@Composable
private fun Header(
    title: String,
    isDismissible: Boolean,
    onClose: () -> Unit = {},
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.Spacing16.value),
            verticalAlignment = Alignment.CenterVertically
        ) {
            when {
                // The close icon is drawn only when isDismissible is true, and with false the
                // sheet offers no way to call onDismiss. The test tag lets UI tests find it.
                isDismissible -> Icon(
                    modifier = Modifier
                        .noRippleClickable { onClose() }
                        .padding(end = Spacing.Spacing8.value)
                        .testTag("applyCloseButton"),
                    iconToken = IconToken(
                        AssetHolder(ThemeIcon.CloseInteractive),
                        ColorToken.PrimaryColorToken,
                        SizeToken.MediumSizeToken
                    )
                )
            }
            // weight(1f) gives the title whatever width the icon and spacer leave, and
            // basicMarquee scrolls it sideways when it is too long to fit.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .basicMarquee(),
                text = title,
                style = TextStyle.Headline(ColorRole.PRIMARY).apply { textAlign = TextAlign.Center }
            )
            // Takes the same width as the close icon so the title stays centred
            when {
                // The width is the icon size plus the icon's end padding: for a 24 icon and 8
                // padding that is 32, which mirrors the left side exactly.
                isDismissible -> Spacer(
                    modifier = Modifier.width(SizeToken.MediumSizeToken.size.value + Spacing.Spacing8.value)
                )
            }
        }
        // The divider is drawn in both cases and separates the header from the content below.
        Divider()
    }
}
