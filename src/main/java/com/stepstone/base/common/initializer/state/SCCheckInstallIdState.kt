/*
 * Checks whether preferences already hold an install id. If so, it notifies the flow listener and
 * continues to the country check; otherwise it hands over to the state that generates one.
 */
package com.stepstone.base.common.initializer.state

import app.repository.PreferencesRepository
import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import javax.inject.Inject
import javax.inject.Provider

class SCCheckInstallIdState @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val checkCurrentCountryIsStillSupportedStateProvider: Provider<SCCheckCurrentCountryIsStillSupportedState>,
    private val generateInstallIdStateProvider: Provider<SCGenerateInstallIdState>
) : SCAbstractInitializerState() {

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)

        val installId = preferencesRepository.getInstallId()

        // A whitespace-only id counts as present here, while InstallIdProvider would treat it as
        // missing.
        if (!installId.isNullOrEmpty()) {
            stateContext.listener.onFlowFinished()
            stateContext.transitionTo(checkCurrentCountryIsStillSupportedStateProvider.get())
        } else {
            stateContext.transitionTo(generateInstallIdStateProvider.get())
        }
    }
}
