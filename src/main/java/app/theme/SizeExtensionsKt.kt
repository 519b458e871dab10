package app.theme

import a2.q1_2
import a2.s1_2

/**
 * Combines hex and opacity into a single Long.
 */
fun ColorValue.packColor(): (Long) {
    return q1_2.k(s1_2.b(this.hex), this.opacity, 0.0f, 0.0f, 0.0f, 14, null)
}
/**
 * Builds a new value with the same hex; the receiver stays unchanged.
 */
fun ColorValue.withOpacity(opacity: (Float)): ColorValue {
    return ColorValue(this.hex, opacity)
}
