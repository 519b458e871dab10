/*
 * Toothpick module: injecting settings.SettingsView yields SCMyJobsPresenter in scopes that
 * install it.
 */
package com.stepstone.feature.myjobs.di

import com.stepstone.feature.myjobs.presentation.presenter.SCMyJobsPresenter
import settings.SettingsView as MyJobsPresenterDependency
import toothpick.config.Module

class SCMyJobsFeatureModule : Module() {
    init {
        bind(MyJobsPresenterDependency::class.java).to(SCMyJobsPresenter::class.java)
    }
}
