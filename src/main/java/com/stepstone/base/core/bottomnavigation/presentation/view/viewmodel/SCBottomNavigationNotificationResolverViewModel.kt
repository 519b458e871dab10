/*
 * Handles an incoming notification by updating the stored recent search for the given dismiss id
 * and clearing the notification channels. It then reports on resultState that handling has
 * finished. Success and failure both end in ResolvedState, and a failure is also logged, so
 * observers learn only that handling ended, not whether the update worked. clearChannels is called
 * right after the update is started and does not wait for its result.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel

import androidx.lifecycle.ViewModel
import background.NotificationHelper
import com.stepstone.base.core.bottomnavigation.interactor.SCUpdateRecentSearchInDatabaseUseCase
import javax.inject.Inject
import app.livedata.SingleEventLiveData
import logging.Logger

class SCBottomNavigationNotificationResolverViewModel @Inject constructor(
    private val sCUpdateRecentSearchInDatabaseUseCase: SCUpdateRecentSearchInDatabaseUseCase,
    private val backgroundNotificationService: NotificationHelper
) : ViewModel() {

    /**
     * Receives ResolvedState once the recent search update finishes, whether it succeeded or
     * failed.
     */
    val resultState = SingleEventLiveData<ResolutionState>()

    private fun updateRecentSearches(dismissId: Int?) {
        sCUpdateRecentSearchInDatabaseUseCase.execute(
                dismissId,
                ::onUpdateSucceeded,
                ::onUpdateFailed
        )
    }

    private fun onUpdateSucceeded() {
        resultState.value = ResolutionState.ResolvedState
    }

    /**
     * The error is logged rather than surfaced, so a failed update still lets the screen move on.
     */
    private fun onUpdateFailed(error: Throwable) {
        Logger.error(error, "SCUpdateRecentSearchInDatabaseUseCase failed")
        resultState.value = ResolutionState.ResolvedState
    }

    /**
     * dismissId may be null and is passed to the use case unchanged.
     */
    fun onNotificationReceived(dismissId: Int?) {
        updateRecentSearches(dismissId)
        backgroundNotificationService.clearChannels()
    }

    sealed class ResolutionState {
        object ResolvedState : ResolutionState()
    }
}
