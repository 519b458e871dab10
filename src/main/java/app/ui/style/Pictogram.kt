package app.ui.style

import c70.a_2

/**
 * resource defaults to null, so Pictogram() is valid. Equality compares resource.
 */
data class Pictogram(private val resource: a_2? = null)
