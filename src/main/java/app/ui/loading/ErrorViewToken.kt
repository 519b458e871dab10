/*
 * Pairs each error-view variant with a TypographyToken; ErrorView reads model to draw its
 * illustration.
 */
package app.ui.loading

import app.mirobex.TypographyToken
import app.mirobex.TypographyVariant

sealed class ErrorViewToken(
    val model: TypographyToken
) {
    object DefaultToken : ErrorViewToken(model = TypographyToken(TypographyVariant.Primary))
    object AlternateToken : ErrorViewToken(model = TypographyToken(TypographyVariant.Secondary))
}
