package app.ui.style

import c70.a_2

/**
 * resource defaults to null, so Gradient() is valid. Equality compares resource.
 */
data class Gradient(private val resource: a_2? = null)
