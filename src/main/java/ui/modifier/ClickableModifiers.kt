/*
 * Compose modifier helpers for click handling: one without visual feedback, one that adds a test
 * tag only when a tag is given, and two that clip to a shape and draw a ripple. Each uses
 * composed, so remember keeps one interaction source per use site across recompositions.
 */
package ui.modifier

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import app.resources.ThemeManager
import app.theme.packColor

fun Modifier.noRippleClickable(
    enabled: Boolean = true,
    action: () -> Unit
) =
    composed(factory = {
        clickable(
            interactionSource = remember { MutableInteractionSource() }, // This is mandatory!
            indication = null, // This is where ripple is specified
            enabled = enabled,
            onClick = action
        )
    })

/**
 * A null tag adds nothing to the chain instead of setting a test tag.
 */
fun Modifier.optionalTestTag(tag: String?) =
    composed(factory = {
        this.testTag(tag ?: return@composed this)
    })

/**
 * The default color is the theme's primary color at half opacity, read when the call is made.
 * Clipping first keeps the ripple inside the given shape.
 */
fun Modifier.rippleClickable(
    shape: Shape,
    enabled: Boolean = true,
    color: Color = ThemeManager.getTheme().colors.primary.packColor().copy(alpha = 0.5f),
    action: () -> Unit
) =
    composed(factory = {
        this
            .clip(shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() }, // This is mandatory!
                indication = ripple(color = color), // This is where ripple is specified
                enabled = enabled,
                onClick = action
            )
    })

/**
 * Works like rippleClickable with a circle shape, so the ripple fills a round area.
 */
fun Modifier.roundedRippleClickable(
    enabled: Boolean = true,
    color: Color = ThemeManager.getTheme().colors.primary.packColor().copy(alpha = 0.5f),
    action: () -> Unit
) =
    composed(factory = {
        this
            .clip(CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() }, // This is mandatory!
                indication = ripple(color = color), // This is where ripple is specified
                enabled = enabled,
                onClick = action
            )
    })
