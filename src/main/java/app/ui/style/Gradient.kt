/*
 * Holds an optional drawable resource for a gradient, null by default.
 */
package app.ui.style

import org.jetbrains.compose.resources.DrawableResource

data class Gradient(private val resource: DrawableResource? = null)
