package app.mirobex

import app.daltetia.ThemeController
import app.theme.ColorValue

/** Text colour roles the design-system styles take; each reads its colour from the current theme. */
enum class ColorRole {
    PRIMARY, SECONDARY, ACCENT, SURFACE, SOCIAL, ERROR, ACTION;

    val color: ColorValue
        get() = ThemeController.theme.color.let {
            ColorValue(
                when (this) {
                    PRIMARY -> it.textPrimary
                    SECONDARY -> it.textSecondary
                    ACCENT -> it.highlight
                    SURFACE -> it.surfacePrimary
                    SOCIAL -> it.textSocial
                    ERROR -> it.textError
                    ACTION -> it.textActionable
                }.getColor()
            )
        }
}
