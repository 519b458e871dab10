/*
 * Renders a full-width row with a title and a Material switch, styled entirely from a SwitchToken.
 * It keeps no state of its own: it shows the checked value it is given and reports taps through
 * checkedCallback, so the caller must store the new value for the switch to move.
 */
package app.mirobex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.packColor

@Composable
fun Switch(
    modifier: Modifier = Modifier,
    token: SwitchToken,
    title: String,
    checked: Boolean,
    checkedCallback: (Boolean) -> Unit
) {
    // The background is applied before the padding, so the color also fills the padded area around
    // the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = token.backgroundColor.packColor())
            .padding(
                horizontal = token.paddingHorizontal.value,
                vertical = token.paddingVertical.value
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 lets the title take all the width left over, which pushes the switch to the end
        // of the row.
        Text(
            Modifier
                .weight(weight = 1f),
            title,
            token.textToken
        )

        // The border colors match the track colors and the thumb color is the same in both states,
        // so only the track color shows whether the switch is checked.
        Switch(
            checked = checked,
            onCheckedChange = checkedCallback,
            enabled = token.enabled,
            colors = SwitchDefaults.colors(
                checkedThumbColor = token.thumbColor.packColor(),
                checkedTrackColor = token.checkedTrackColor.packColor(),
                checkedBorderColor = token.checkedTrackColor.packColor(),
                uncheckedThumbColor = token.thumbColor.packColor(),
                uncheckedTrackColor = token.uncheckedTrackColor.packColor(),
                uncheckedBorderColor = token.uncheckedTrackColor.packColor(),
            )
        )
    }
}
