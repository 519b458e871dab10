/*
 * create returns EventBus.getViewModel for the requested class. No activity, key or saved state is
 * passed.
 */
package com.stepstone.base.util.dependencies.provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import toothpick.InjectConstructor
import wl.EventBus

@InjectConstructor
class ViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EventBus.getViewModel(modelClass)
    }
}
