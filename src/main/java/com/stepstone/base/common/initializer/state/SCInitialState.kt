/*
 * Entry state of the initializer: it does no work itself and immediately hands over to the
 * cryptography initialisation state, so every run starts with key setup.
 */
package com.stepstone.base.common.initializer.state

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import javax.inject.Inject
import javax.inject.Provider

class SCInitialState @Inject constructor(
    private val initCryptographyUtilStateProvider: Provider<SCInitCryptographyUtilState>
) : SCAbstractInitializerState() {

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)
        stateContext.transitionTo(
            initCryptographyUtilStateProvider.get()
        )
    }
}
