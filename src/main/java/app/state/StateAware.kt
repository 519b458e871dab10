package app.state

import androidx.fragment.app.FragmentActivity

/**
 * A screen part that needs its host activity while it is attached.
 */
interface StateAware {
    fun requireHostActivity(): FragmentActivity
}
