/*
 * Holds an optional image resource id, null by default.
 */
package app.theme

data class Pictogram(val imageResId: Int? = null)
