package intentfactory

import android.app.Activity

/**
 * Opens the debug view over the given activity.
 */
interface DebugViewIntentFactory {
    fun openDebugView(activity: Activity)
}
