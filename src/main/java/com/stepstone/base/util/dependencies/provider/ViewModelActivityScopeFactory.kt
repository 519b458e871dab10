/*
 * Each create call returns what EventBus.getActivityScopedViewModel gives for the requested class
 * and the injected activity. It does not build a new instance through the base factory.
 */
package com.stepstone.base.util.dependencies.provider

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.util.dependencies.ActivityScope
import toothpick.InjectConstructor
import wl.EventBus

@ActivityScope
@InjectConstructor
class ViewModelActivityScopeFactory(
        private val activity: Activity
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EventBus.getActivityScopedViewModel(modelClass, activity)
    }
}
