package app.theme

/**
 * Closed set of spacing steps; each object's number is passed to t3.i_2.n once and shared.
 */
sealed class Spacing(public final val value: Float) {
object Spacing0 : Spacing(t3.i_2.n(0))
object Spacing2 : Spacing(t3.i_2.n(2))
object Spacing4 : Spacing(t3.i_2.n(4))
object Spacing6 : Spacing(t3.i_2.n(6))
object Spacing8 : Spacing(t3.i_2.n(8))
object Spacing12 : Spacing(t3.i_2.n(12))
object Spacing16 : Spacing(t3.i_2.n(16))
object Spacing20 : Spacing(t3.i_2.n(20))
object Spacing24 : Spacing(t3.i_2.n(24))
object Spacing30 : Spacing(t3.i_2.n(30))
object Spacing32 : Spacing(t3.i_2.n(32))
object Spacing36 : Spacing(t3.i_2.n(36))
object Spacing40 : Spacing(t3.i_2.n(40))
object Spacing48 : Spacing(t3.i_2.n(48))
}
