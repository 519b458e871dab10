package app.ui.loading

/** How tall a bottom sheet may grow: to its content, a share of the screen, or the whole screen. */
sealed class SizeSpec {
    object Wrap : SizeSpec()
    data class Fraction(val fraction: Float) : SizeSpec()
    object Match : SizeSpec()
}
