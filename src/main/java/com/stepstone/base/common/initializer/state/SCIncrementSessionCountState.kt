/*
 * Calls showLoading on the injected LoadingController and then moves on to the first-start check.
 */
package com.stepstone.base.common.initializer.state

import background.LoadingController
import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import javax.inject.Inject
import javax.inject.Provider

class SCIncrementSessionCountState @Inject constructor(
    private val appRatingService: LoadingController,
    private val checkFirstStartStateProvider: Provider<SCCheckFirstStartState>
) : SCAbstractInitializerState() {

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)
        appRatingService.showLoading()
        // this.stateContext names the inherited property rather than the parameter, and it is read
        // only after super.enter has run.
        this.stateContext.transitionTo(checkFirstStartStateProvider.get())
    }
}
