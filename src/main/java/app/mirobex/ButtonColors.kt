package app.mirobex

import app.theme.ColorStyle

sealed class ButtonColors(
    private val background: ColorStyle,
    val secondary: TextStyle = TextStyle.Body(TextColor.SECONDARY),
    val accent: TextStyle = TextStyle.Body(TextColor.ACCENT)
) {
    /**
     * No background, and Caption text instead of the Body defaults for secondary and accent.
     */
    object PlainColors : ButtonColors(
        background = ColorStyle.NONE,
        secondary = TextStyle.Caption(TextColor.SECONDARY),
        accent = TextStyle.Caption(TextColor.ACCENT)
    )
    object AccentedColors : ButtonColors(
        background = ColorStyle.ACCENT
    )
}
