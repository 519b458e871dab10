/*
 * Defines two fixed colour sets for buttons. PlainColors has no background and caption-size text,
 * while AccentedColors uses the accent background and keeps the Body text defaults.
 */
package app.mirobex

import app.theme.ColorStyle

sealed class ButtonColors(
    private val background: ColorStyle,
    val secondary: TextStyle = TextStyle.Body(ColorRole.SECONDARY),
    val accent: TextStyle = TextStyle.Body(ColorRole.ACCENT)
) {
    object PlainColors : ButtonColors(
        background = ColorStyle.NONE,
        secondary = TextStyle.Caption1(ColorRole.SECONDARY),
        accent = TextStyle.Caption1(ColorRole.ACCENT)
    )
    object AccentedColors : ButtonColors(
        background = ColorStyle.ACCENT
    )
}
