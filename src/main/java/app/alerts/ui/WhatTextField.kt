/*
 * Draws a full-width box with a border, clipped to a rounded shape and clickable, showing either a
 * value or a placeholder, styled by a WhatTextFieldToken. A click does not edit anything: it
 * passes the current value to onClick, and the shown text changes only when the caller supplies a
 * new value.
 */
package app.alerts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import app.mirobex.Text
import ui.modifier.rippleClickable

/**
 * Because token comes first and has a default, callers that leave it out must name the later
 * arguments.
 */
@Composable
fun WhatTextField(
    token: WhatTextFieldToken = WhatTextFieldToken(),
    value: String,
    placeholder: String,
    onClick: (String) -> Unit
) {
    // Without a value the placeholder is shown, marked with an asterisk
    val text = if (value.isEmpty()) "$placeholder *" else value
    // The style uses the same emptiness test as the text: a non-empty value gets textToken (at
    // most 4 lines) and an empty one gets placeholderTextToken (at most 2 lines).
    val textToken = if (value.isNotEmpty()) token.textToken else token.placeholderTextToken
    // clip comes first so the border, background and ripple stay inside token.shape, and the whole
    // box is the click target.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = token.shape)
            .border(width = token.borderWidth, color = token.borderColor, shape = token.shape)
            .background(color = token.backgroundColor)
            .rippleClickable(shape = token.shape, action = {
                onClick(value)
            })
    ) {
        // Padding sits on the Text inside the border, so it enlarges the bordered, clickable area.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = token.textPaddingHorizontal, vertical = token.textPaddingVertical),
            style = textToken,
            text = text
        )
    }
}
