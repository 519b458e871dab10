/*
 * Removes the user's favourites through the favourites repository, as a Completable run by the
 * BaseCompletableUseCase base with the injected executors, Rx factory and tracker manager.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import app.repository.FavouritesRemoveRepository
import usecase.BaseCompletableUseCase
import javax.inject.Inject

class SCRemoveFavouritesOnLogoutUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val favouritesRemoveRepository: FavouritesRemoveRepository
) : BaseCompletableUseCase<Boolean>(
    threadExecutor,
    postExecutionThread,
    rxFactory,
    trackerManager
) {

    /**
     * The same repository call is made for any Boolean that arrives, including null and the logout
     * force flag.
     */
    override fun buildUseCaseCompletable(params: Boolean?): Completable {
        return favouritesRemoveRepository.removeFavourites()
    }
}
