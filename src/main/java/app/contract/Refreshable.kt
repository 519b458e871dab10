package app.contract

import androidx.compose.runtime.Stable

/**
 * Allows refreshing content.
 */
@Stable
fun interface Refreshable {
    /**
     * Refreshes the content.
     */
    fun refresh()
}
