/*
 * Draws a full-width segmented row with one equal-width option per AlertFrequency entry except
 * NONE, separated by vertical dividers. It keeps no state of its own. The highlighted option comes
 * from currentFrequency, and a tap only reports the chosen frequency through
 * onPushFrequencyChanged, so the caller must feed the new value back in for the highlight to move.
 */
package app.alerts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.mirobex.Divider
import app.mirobex.DividerToken
import app.mirobex.Text
import app.jobalert.AlertFrequency
import app.labels.StringResources
import ui.modifier.rippleClickable
import app.theme.Spacing

/**
 * A default token is constructed on each call, since Kotlin evaluates default arguments at every
 * invocation.
 */
@Composable
fun PushFrequencySelector(
    token: PushFrequencySelectorToken = PushFrequencySelectorToken(),
    enabled: Boolean,
    currentFrequency: AlertFrequency,
    onPushFrequencyChanged: (AlertFrequency) -> Unit
) {
    // When disabled, the selector emits nothing at all rather than a dimmed row.
    if (!enabled) {
        return
    }

    // IntrinsicSize.Min bounds the row's height by its tallest option, which gives the dividers'
    // fillMaxHeight a finite height to match.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(vertical = token.verticalPadding)
            .clip(token.shape)
            .background(token.background)
    ) {
        // Filter out NONE option
        val visibleFrequencies = AlertFrequency.entries.filter { frequency ->
            frequency != AlertFrequency.NONE
        }

        // If currentFrequency is NONE, no option matches, so none is highlighted.
        visibleFrequencies.forEachIndexed { index, frequency ->
            val isSelected = frequency == currentFrequency

            val itemBackgroundColor = if (isSelected) token.selectedItemBackground else Color.Transparent
            val itemTextToken = if (isSelected) token.selectedTextToken else token.textToken

            // Clipping before background and ripple keeps the selected fill and the touch ripple
            // inside token.shape, and weight(1f) splits the width evenly.
            val clickableModifier = Modifier
                .weight(1f)
                .clip(token.shape)
                .background(itemBackgroundColor)
                .rippleClickable(token.shape) {
                    onFrequencyClicked(onPushFrequencyChanged, frequency)
                }

            Box(
                modifier = clickableModifier,
                contentAlignment = Alignment.Center
            ) {
                Text(
                    Modifier.padding(token.textPadding),
                    getFrequencyString(frequency),
                    itemTextToken
                )
            }

            // Add divider between items, but not after the last one
            if (index < visibleFrequencies.size - 1) {
                // With n visible options this adds n minus 1 dividers. For three options, dividers
                // follow indices 0 and 1 only.
                Box(
                    modifier = Modifier
                        .padding(token.dividerPadding)
                        .fillMaxHeight()
                        .align(Alignment.CenterVertically)
                ) {
                    Divider(
                        Modifier
                            .width(token.dividerWidth)
                            .fillMaxHeight(),
                        DividerToken(token.dividerColor, Spacing.Spacing1)
                    )
                }
            }
        }
    }
}

/**
 * Forwards the tapped frequency unchanged, and a tap on the already selected option is still
 * reported.
 */
private fun onFrequencyClicked(
    onPushFrequencyChanged: (AlertFrequency) -> Unit,
    frequency: AlertFrequency
) {
    onPushFrequencyChanged(frequency)
}

@Composable
private fun getFrequencyString(
    frequency: AlertFrequency
): String {
    // Entries not named here, NONE included, fall to the else branch and get an empty label.
    return when (frequency) {
        AlertFrequency.INSTANTLY -> stringResource(StringResources.jobalert_create_delivery_instantly)
        AlertFrequency.DAILY -> stringResource(StringResources.jobalert_create_delivery_daily)
        AlertFrequency.TWICE_A_DAY -> stringResource(StringResources.jobalert_create_delivery_twice)
        else -> ""
    }
}
