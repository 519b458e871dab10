package app.theme

import t3.i_2

/**
 * Closed set of spacing steps; each object's number is passed to t3.i_2.n once and shared.
 */
/**
 * Each object name gives the argument passed to i_2.n; value holds that call's result.
 */
sealed class Spacing(val value: Float) {
    object Spacing0: Spacing(i_2.n(0))
    object Spacing1: Spacing(i_2.n(1))
    object Spacing2: Spacing(i_2.n(2))
    object Spacing4: Spacing(i_2.n(4))
object Spacing6 : Spacing(t3.i_2.n(6))
    object Spacing8: Spacing(i_2.n(8))
    object Spacing12: Spacing(i_2.n(12))
    object Spacing16: Spacing(i_2.n(16))
    object Spacing18: Spacing(i_2.n(18))
    object Spacing20: Spacing(i_2.n(20))
    object Spacing24: Spacing(i_2.n(24))
    object Spacing28: Spacing(i_2.n(28))
object Spacing30 : Spacing(t3.i_2.n(30))
object Spacing32 : Spacing(t3.i_2.n(32))
object Spacing36 : Spacing(t3.i_2.n(36))
object Spacing40 : Spacing(t3.i_2.n(40))
    object Spacing48: Spacing(i_2.n(48))
    object Spacing72: Spacing(i_2.n(72))
    object Spacing128: Spacing(i_2.n(128))
}
