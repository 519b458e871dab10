/*
 * Registers the app shortcuts feature in a Toothpick module, so requests for
 * AppShortcutManagementPresenter or AppShortcutService receive the SC implementations of this
 * feature.
 */
package com.stepstone.feature.appshortcuts.di

import appshortcuts.AppShortcutManagementPresenter
import com.stepstone.feature.appshortcuts.data.service.SCAppShortcutServiceImpl
import com.stepstone.feature.appshortcuts.presenter.SCAppShortcutManagementPresenter
import shortcut.AppShortcutService
import toothpick.config.Module

class SCAppShortcutsFeatureModule : Module() {

    init {
        // Presenters
        bind(AppShortcutManagementPresenter::class.java)
            .to(SCAppShortcutManagementPresenter::class.java)

        // Service
        bind(AppShortcutService::class.java)
            .to(SCAppShortcutServiceImpl::class.java)
    }
}
