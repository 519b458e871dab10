/*
 * Base Toothpick activity module that makes the given activity injectable as SCActivity and as
 * SavedStateRegistryOwner.
 */
package com.stepstone.base

import android.app.Activity
import com.stepstone.base.common.activity.SCActivity
import toothpick.ktp.binding.bind
import toothpick.smoothie.module.SmoothieActivityModule
import androidx.savedstate.SavedStateRegistryOwner

abstract class SCAbstractActivityModule(activity: Activity) : SmoothieActivityModule(activity) {

    init {
        // The cast throws ClassCastException unless the activity is an SCActivity.
        bind<SCActivity>().toInstance(activity as SCActivity)
        bind<SavedStateRegistryOwner>().toInstance(activity)
    }
}
