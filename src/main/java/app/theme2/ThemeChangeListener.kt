/*
 * Callbacks for an enabled-state change and for show and hide events.
 */
package app.theme2

interface ThemeChangeListener {
    fun onEnabledChanged(isEnabled: Boolean)
    fun onShow()
    fun onHide()
}
