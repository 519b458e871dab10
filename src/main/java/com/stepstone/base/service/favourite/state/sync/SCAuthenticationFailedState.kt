/*
 * Logs the user out, marking the session as expired and attaching error details about the
 * favourites sync, then moves the task to SCSyncErrorState.
 */
package com.stepstone.base.service.favourite.state.sync

import com.stepstone.base.domain.interactor.SCLogOutUseCase
import com.stepstone.base.service.favourite.task.FavouriteSyncTask
import gk.ErrorDetails
import rm.Injector
import toothpick.ktp.delegate.EagerDelegateProvider

class SCAuthenticationFailedState : FavouriteSyncBaseState() {

    /**
     * The use case is used only after Injector.inject has run in start.
     */
    private val logOutUseCase: SCLogOutUseCase by EagerDelegateProvider(SCLogOutUseCase::class.java)

    override fun start(syncFavouritesTask: FavouriteSyncTask) {
        super.start(syncFavouritesTask)
        Injector.inject(this)
        logOutUseCase.execute(SCLogOutUseCase.Params(withSessionExpired = true, errorDetails = ErrorDetails("server error", "Favourites - sync")))
        (task as FavouriteSyncTask).transitionTo(SCSyncErrorState())
    }
}
