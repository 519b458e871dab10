package app.mirobex

import app.theme.Spacing

sealed class Surface(
    val shape: Spacing = Spacing.ZERO,
    val enabled: Boolean = true
) {
    /**
     * Unlike RaisedSurface, this one is disabled.
     */
    object FlatSurface : Surface(
        shape = Spacing.ZERO,
        enabled = false
    )
    object RaisedSurface : Surface()
}
