package app.contract

import g10.e_2

/**
 * Allows refreshing content.
 */
@e_2
fun interface Refreshable {
    /**
     * Refreshes the content.
     */
    fun refresh()
}
