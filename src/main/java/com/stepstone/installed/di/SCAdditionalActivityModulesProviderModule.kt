/*
 * Makes Toothpick supply SCAdditionalActivityModulesProviderImpl wherever an
 * ActivityModulesProvider is injected.
 */
package com.stepstone.installed.di

import toothpick.config.Module
import toothpick.ktp.binding.bind
import activitymodules.ActivityModulesProvider

class SCAdditionalActivityModulesProviderModule : Module() {
    init {
        bind<ActivityModulesProvider>().toClass<SCAdditionalActivityModulesProviderImpl>()
    }
}
