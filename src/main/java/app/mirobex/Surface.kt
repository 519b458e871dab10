/*
 * FlatSurface is disabled with zero shape spacing, while RaisedSurface keeps the defaults and
 * stays enabled.
 */
package app.mirobex

import app.theme.Spacing

sealed class Surface(
    val shape: Spacing = Spacing.Spacing0,
    val enabled: Boolean = true
) {
    object FlatSurface : Surface(
        shape = Spacing.Spacing0,
        enabled = false
    )
    object RaisedSurface : Surface()
}
