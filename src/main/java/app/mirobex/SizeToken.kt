/*
 * Wraps fixed Spacing values as singleton size tokens; ExtraLargeSizeToken's Spacing48 supplies
 * ButtonSocialToken's default height.
 */
package app.mirobex

import app.theme.Spacing

sealed class SizeToken(
    val size: Spacing
) {
    object SmallSizeToken : SizeToken(Spacing.Spacing16)
    object MediumSizeToken : SizeToken(Spacing.Spacing18)
    object LargeSizeToken : SizeToken(Spacing.Spacing20)
    object ExtraSmallSizeToken : SizeToken(Spacing.Spacing24)
    object ExtraLargeSizeToken : SizeToken(Spacing.Spacing48)
}
