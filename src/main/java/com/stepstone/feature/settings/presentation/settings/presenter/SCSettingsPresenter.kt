/*
 * Presents the settings list. showEmptyState loads the menu items from a use case and hands them
 * to the attached view, and setRefreshing passes its flag to the tracking-state switch.
 */
package com.stepstone.feature.settings.presentation.settings.presenter

import com.stepstone.feature.settings.domain.interactor.SCProvideSettingsMenuItemsUseCase
import com.stepstone.feature.settings.domain.interactor.SCSwitchTrackingStateUseCase
import app.search2.SearchResultsView
import app.search2.SearchView
import javax.inject.Inject
import com.stepstone.base.mvp.BasePresenter

class SCSettingsPresenter @Inject constructor(
    private val provideSettingsMenuItemsUseCase: SCProvideSettingsMenuItemsUseCase,
    private val switchTrackingStateUseCase: SCSwitchTrackingStateUseCase
) : BasePresenter<SearchResultsView>(), SearchView {

    override fun showEmptyState() {
        val menuItems = provideSettingsMenuItemsUseCase.execute()
        // The items are loaded even when no view is attached; they are then just dropped.
        view?.showResults(menuItems)
    }

    override fun setRefreshing(isEnabled: Boolean) {
        switchTrackingStateUseCase.execute(isEnabled)
    }

}
