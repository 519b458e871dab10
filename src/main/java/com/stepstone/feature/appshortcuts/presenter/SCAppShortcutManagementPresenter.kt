/*
 * Handles the entrance source that opened the management screen. Each known source is reported as
 * used under its own string. The view is then told whether to close or open shortcut settings.
 */
package com.stepstone.feature.appshortcuts.presenter

import appshortcuts.AppShortcutManagementPresenter
import appshortcuts.AppShortcutsManagementView
import com.stepstone.feature.appshortcuts.domain.interactor.SCReportAppShortcutUsedUseCase
import com.stepstone.base.mvp.BasePresenter
import toothpick.InjectConstructor

@InjectConstructor
class SCAppShortcutManagementPresenter(
    private val reportAppShortcutUsedUseCase: SCReportAppShortcutUsedUseCase,
) : BasePresenter<AppShortcutsManagementView>(), AppShortcutManagementPresenter {

    override fun onEntranceSource(appEntranceSource: String) = routeEntranceSource(appEntranceSource)

    /**
     * Only exact matches act. For example, recent_search, the id the service gives its dynamic
     * shortcut, opens settings, while an unknown source does nothing.
     */
    private fun routeEntranceSource(source: String) {
        when {
            source == "savedJobs" -> onSavedJobsSource(source)
            source == "recent_search" -> onRecentSearchSource(source)
        }
    }

    private fun onSavedJobsSource(source: String) {
        reportAppShortcutUsedUseCase.execute(source)
        view?.closeShortcutSettings()
    }

    private fun onRecentSearchSource(source: String) {
        reportAppShortcutUsedUseCase.execute(source)
        view?.openShortcutSettings()
    }
}
