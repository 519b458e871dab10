/*
 * Offers a CompositionLocal whose default Tracker, built by createTracker, is used when no
 * provider supplies one.
 */
package app.tracking6

import androidx.compose.runtime.compositionLocalOf
import h10.a1_2

object TrackerHolder {

    val tracker = compositionLocalOf { createTracker() }

    private fun createTracker(): Tracker {
        return Tracker(a1_2.e())
    }
}
