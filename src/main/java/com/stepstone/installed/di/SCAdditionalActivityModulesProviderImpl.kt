/*
 * Supplies the extra per-activity Toothpick modules, which here is only the result list module.
 */
package com.stepstone.installed.di

import com.stepstone.feature.resultlist.di.ResultListActivityModule
import toothpick.InjectConstructor
import toothpick.config.Module
import activitymodules.ActivityModulesProvider

@InjectConstructor
class SCAdditionalActivityModulesProviderImpl : ActivityModulesProvider {
    /**
     * Builds a new array and a new module instance on each call, so no two calls return the same
     * module object.
     */
    override fun provideActivityModules(): Array<Module> {
        return arrayOf(
            ResultListActivityModule(),
        )
    }
}
