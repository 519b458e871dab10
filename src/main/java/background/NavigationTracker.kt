/*
 * Records user navigation; only a screen visit takes a name, other actions take no arguments.
 */
package background

interface NavigationTracker {

    fun trackHome()

    fun trackScreen(screenName: String)

    fun trackBack()

    fun trackSearch()

    fun trackClose()
}
