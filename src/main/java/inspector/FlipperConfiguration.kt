package inspector

import android.content.Context

/**
 * Sets up the Flipper debugging inspector for the application; builds without it do nothing.
 */
interface FlipperConfiguration {
    fun configure(context: Context)
}
