/*
 * Closed set of stroke widths; DefaultStrokeWidth maps to Spacing1.
 */
package app.mirobex

import app.theme.Spacing

sealed class StrokeWidth(val width: Spacing) {
    object DefaultStrokeWidth : StrokeWidth(Spacing.Spacing1)
}
