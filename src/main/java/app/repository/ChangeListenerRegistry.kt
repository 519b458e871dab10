/*
 * Registry for ChangeListener callbacks, each told through onChanged whether something changed.
 */
package app.repository

interface ChangeListenerRegistry {
    interface ChangeListener {
        fun onChanged(isChanged: Boolean)
    }

    fun addListener(listener: ChangeListener)
}
