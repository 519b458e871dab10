/*
 * Holds an optional drawable resource for a pictogram, null by default.
 */
package app.ui.style

import org.jetbrains.compose.resources.DrawableResource

data class Pictogram(private val resource: DrawableResource? = null)
