/*
 * Sends the delete request for the listing's server id inside a Completable that runs on the
 * schedulers supplied by RxSchedulers. It then routes the outcome. Success goes to
 * SCRemoveFavouriteInDatabaseState. A JourneyErrorRequest goes to SCAuthenticationFailedState. Any
 * other error shows a toast and goes to MarkDeletionFailedInDatabaseState.
 */
package com.stepstone.base.service.favourite.state.remove

import android.annotation.SuppressLint
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.message.SCToastUtil
import app.favourites.RemoveFavouriteTask
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider
import app.labels.StringResources
import network.JourneyErrorRequest
import app.rx2.RxSchedulers

class RequestDeleteFavouriteState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val uiSchedulersTransformer: RxSchedulers,
    private val toastUtil: SCToastUtil,
    private val removeFavouriteInDatabaseStateProvider: Provider<SCRemoveFavouriteInDatabaseState>,
    private val authenticationFailedStateProvider: Provider<SCAuthenticationFailedState>,
    private val markDeletionFailedInDatabaseStateProvider: Provider<MarkDeletionFailedInDatabaseState>
) : SCRemoveFavouriteTaskState(connectionChecker) {

    /**
     * The subscription's Disposable is not kept, so the request cannot be cancelled from here once
     * it has started.
     */
    @SuppressLint("CheckResult")
    override fun attach(removeFavouriteTask: RemoveFavouriteTask) {
        super.attach(removeFavouriteTask)

        Completable.fromAction { performDeleteRequest() }
            .compose(uiSchedulersTransformer.scheduler())
            .subscribe({ goToRemoveInDatabase() }, ::onDeleteError)
    }

    private fun performDeleteRequest() {
        val serverId = stateContext.listing.serverId
        val request = requestFactory.createFavouriteRequest(serverId)
        // executeSync blocks until the response arrives, and a thrown exception becomes the
        // Completable's error, which reaches onDeleteError.
        requestManager.executeSync(request)
    }

    private fun goToRemoveInDatabase() = stateContext.setState(removeFavouriteInDatabaseStateProvider.get())

    private fun onDeleteError(e: Throwable) {
        // This error type leads to logout instead of writing the favourite back as SYNCED.
        if (e is JourneyErrorRequest) {
            stateContext.setState(authenticationFailedStateProvider.get())
        } else {
            toastUtil.showToastResource(StringResources.generic_error, 0)
            stateContext.setState(markDeletionFailedInDatabaseStateProvider.get())
        }
    }
}
