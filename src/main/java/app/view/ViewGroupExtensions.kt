package app.view

import android.animation.LayoutTransition
import android.view.ViewGroup

// Runs [block] with layout animations disabled, then restores the previous transition.
inline fun <T:ViewGroup> T.withoutLayoutTransition(block: T.()-> Unit) {
    val initialLayoutTransition: LayoutTransition? = layoutTransition
    layoutTransition = null
    block()
    // This restore runs only when block returns normally.
    layoutTransition = initialLayoutTransition
}
