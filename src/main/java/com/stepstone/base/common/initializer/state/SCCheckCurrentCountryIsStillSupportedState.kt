/*
 * Makes sure the stored country is still supported before start-up continues. An unsupported
 * country is replaced by the default one, and its alerts are deleted asynchronously. The supported
 * path and both outcomes of the deletion lead to the session count state, so a failed delete does
 * not halt initialisation.
 */
package com.stepstone.base.common.initializer.state

import app.repository.PreferencesRepository
import app.rx2.EmptyCompletableObserver
import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import com.stepstone.base.domain.interactor.DeleteAlertsForGivenCountryUseCase
import com.stepstone.base.util.SCLocaleUtil
import javax.inject.Inject
import javax.inject.Provider

class SCCheckCurrentCountryIsStillSupportedState @Inject constructor(
    private val localeUtil: SCLocaleUtil,
    private val preferencesRepository: PreferencesRepository,
    private val deleteAlertsForGivenCountryUseCase: DeleteAlertsForGivenCountryUseCase,
    private val incrementSessionCountStateProvider: Provider<SCIncrementSessionCountState>
) : SCAbstractInitializerState() {

    /**
     * Shared exit of every branch; with(stateContext) resolves transitionTo against the executor.
     */
    private fun goToIncrementSessionCount() = with(stateContext) {
        transitionTo(incrementSessionCountStateProvider.get())
    }

    private fun checkCountryIsSupported() {
        // Captured before setCountry runs, so the deletion below targets the old country rather
        // than the new default.
        val currentCountryCode = preferencesRepository.getCountry()

        if (!localeUtil.isSupportedCountry(currentCountryCode)) {
            /*
             * If selected country is not available at the moment we want to
             * 1) Set another (supported) country
             * 2) Remove all alerts for given country
             */
            preferencesRepository.setCountry(localeUtil.getDefaultCountry().code)
            deleteAlertsForGivenCountryUseCase.execute(object : EmptyCompletableObserver() {

                override fun onComplete() {
                    super.onComplete()
                    goToIncrementSessionCount()
                }

                // An error also moves on, so the flow continues even if the alerts remain.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    goToIncrementSessionCount()
                }
            }, currentCountryCode)
        } else {
            goToIncrementSessionCount()
        }
    }

    override fun enter(stateContext: SCApplicationInitializerExecutor) {
        super.enter(stateContext)
        checkCountryIsSupported()
    }
}
