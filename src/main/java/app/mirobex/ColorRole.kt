package app.mirobex

import app.daltetia.ThemeController
import app.theme.ColorValue

/** Text colour roles the design-system styles take; each reads its colour from the current theme (SURFACE: text set on a surface, such as a surface button). */
enum class ColorRole {
    PRIMARY, SECONDARY, ACCENT, SURFACE, SOCIAL, ERROR, ACTION;

    val color: ColorValue
        get() = ThemeController.theme.color.let {
            ColorValue(
                when (this) {
                    PRIMARY -> it.textPrimary
                    SECONDARY -> it.textSecondary
                    ACCENT -> it.highlight
                    SURFACE -> it.textPrimary
                    SOCIAL -> it.textSocial
                    ERROR -> it.textError
                    ACTION -> it.textActionable
                }.getColor()
            )
        }
}
