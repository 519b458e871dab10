/*
 * Branches on whether preferences report a first start: a first run goes to the
 * supported-countries check, and any later run goes to clearing recent-search notification tasks.
 */
package com.stepstone.base.common.initializer.state

import app.repository.PreferencesRepository
import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import javax.inject.Inject
import javax.inject.Provider

class SCCheckFirstStartState @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val checkSupportedCountriesStateProvider: Provider<SCCheckSupportedCountriesState>,
    private val clearRecentSearchNotificationTasksStateProvider: Provider<SCClearRecentSearchNotificationTasksState>
) : SCAbstractInitializerState() {

    /**
     * Computed getter, so the preference is read at each access rather than cached when the state
     * is built.
     */
    private val isFirstStart: Boolean
        get() = preferencesRepository.isFirstStart()

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)

        if (isFirstStart) {
            stateContext.transitionTo(checkSupportedCountriesStateProvider.get())
        } else {
            stateContext.transitionTo(clearRecentSearchNotificationTasksStateProvider.get())
        }
    }
}
