/*
 * Ensures an install id exists via InstallIdProvider, tells the flow listener the flow is
 * finished, and continues to the country support check.
 */
package com.stepstone.base.common.initializer.state

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import com.stepstone.base.common.initializer.installid.InstallIdProvider
import javax.inject.Inject
import javax.inject.Provider

class SCGenerateInstallIdState @Inject constructor(
    private val installIdProvider: InstallIdProvider,
    private val checkCurrentCountryIsStillSupportedStateProvider: Provider<SCCheckCurrentCountryIsStillSupportedState>
) : SCAbstractInitializerState() {

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)
        // Reading the id generates and stores it when none exists yet.
        installIdProvider.installId
        // The listener is notified before the transition, matching the path in
        // SCCheckInstallIdState where an id already existed.
        stateContext.listener.onFlowFinished()
        stateContext.transitionTo(checkCurrentCountryIsStillSupportedStateProvider.get())
    }
}
