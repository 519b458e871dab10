/*
 * Base Toothpick activity module, annotated with HarmonisedModule, for activity-scoped bindings.
 */
package com.stepstone.base

import android.app.Activity
import gx.HarmonisedModule
import toothpick.ktp.binding.bind
import toothpick.smoothie.module.SmoothieActivityModule

@HarmonisedModule
abstract class SCAbstractHarmonisedActivityModule(activity: Activity) : SmoothieActivityModule(activity) {

    init {
        // Binds the same activity instance as plain Activity.
        bind<Activity>().toInstance(activity)
    }
}
