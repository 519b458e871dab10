/*
 * Supplies keyed view models for one activity. The saved-state base class is seeded with the
 * intent's extras, or null when the intent or its extras are missing. create ignores the handle
 * and returns EventBus.getKeyedViewModel for the class, the key and the activity.
 */
package com.stepstone.base.util.dependencies.provider

import android.app.Activity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.stepstone.base.util.dependencies.ActivityScope
import toothpick.InjectConstructor
import androidx.savedstate.SavedStateRegistryOwner
import wl.EventBus

@ActivityScope
@InjectConstructor
class KeyedViewModelFactory(
        private val activity: Activity,
        owner: SavedStateRegistryOwner
) : AbstractSavedStateViewModelFactory(owner, activity.intent?.extras) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        return EventBus.getKeyedViewModel(modelClass, key, activity)
    }

}
