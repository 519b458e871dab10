/*
 * Stand-in for Toothpick's Android module library Smoothie (com.github.stephanenicolas.toothpick:
 * smoothie-androidx). No version is served by the registry (smoothie-androidx 3.1.0 was tried).
 * Written from the app's callers on top of toothpick-runtime 3.1.0's public API; it binds only what
 * the app's factories ask an activity scope for.
 */
package toothpick.smoothie.module

import android.app.Activity
import toothpick.config.Module

/** An activity scope's Android object: the Activity itself. */
open class SmoothieActivityModule(activity: Activity) : Module() {
    init {
        bind(Activity::class.java).toInstance(activity)
    }
}
