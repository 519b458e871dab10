/*
 * Contract for writing a component's state into a Bundle and reading it back later.
 */
package observer

import android.os.Bundle

interface BundleStateHandler {
    fun saveState(bundle: Bundle)
    fun restoreState(bundle: Bundle)

}
