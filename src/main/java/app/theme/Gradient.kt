/*
 * Wraps an optional drawable resource id, null by default.
 */
package app.theme

data class Gradient(val drawableResId: Int? = null)
