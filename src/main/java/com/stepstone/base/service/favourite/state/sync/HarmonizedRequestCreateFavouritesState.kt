/*
 * Pushes each locally pending favourite to the server one request at a time inside a Completable,
 * then moves the sync task to its next state. The favourites list comes in through the
 * constructor, and the injected fields are filled only when start calls Injector.inject.
 * syncFavourites deletes the local rows for every sent item, plus the item whose request threw,
 * whether or not the loop finishes. Completion and non-authentication errors both send a local
 * change broadcast and go to RequestFetchFavouritesStrategySelectorState. An
 * AuthenticationException goes to SCAuthenticationFailedState with no broadcast.
 */
package com.stepstone.base.service.favourite.state.sync

import a20.Completable
import android.annotation.SuppressLint
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.FavouriteItem
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.service.favourite.task.FavouriteSyncTask
import com.stepstone.base.util.SCFavouriteChangeEventUtil
import jn.UiSchedulersTransformer
import ok.AuthenticationException
import rm.Injector
import y20.subscribeBy
import javax.inject.Inject

class HarmonizedRequestCreateFavouritesState(
    private val favourites: List<FavouriteItem>
) : FavouriteSyncBaseState() {
    @Inject
    lateinit var requestManager: SCNetworkRequestManager

    @Inject
    lateinit var requestFactory: SCRequestFactory

    @Inject
    lateinit var uiSchedulersTransformer: UiSchedulersTransformer

    @Inject
    lateinit var favouriteChangeEventUtil: SCFavouriteChangeEventUtil

    @Inject
    lateinit var androidObjectsFactory: SCAndroidObjectsFactory

    @Inject
    lateinit var databaseHelper: SCDatabaseHelper

    /**
     * A null item means no request was in flight when the loop stopped, so nothing is removed.
     */
    private fun removeFavourite(item: FavouriteItem?) {
        item?.let {
            databaseHelper.favouritesTable.remove(listOf(item.id))
        }
    }

    /**
     * An empty list skips the table call entirely.
     */
    private fun removeFavourites(addedFavourites: List<FavouriteItem>) {
        if (addedFavourites.isNotEmpty()) {
            databaseHelper.favouritesTable.removeAll(addedFavourites.map { it.id })
        }
    }

    /**
     * Only the non-authentication branch broadcasts, so listeners are not told of a change before
     * logout.
     */
    private fun onError(e: Throwable) {
        when (e) {
            is AuthenticationException -> (task as FavouriteSyncTask).transitionTo(SCAuthenticationFailedState())
            else -> {
                sendFavouriteChangeBroadcast()
                (task as FavouriteSyncTask).transitionTo(RequestFetchFavouritesStrategySelectorState())
            }
        }
    }

    private fun onSuccess() {
        sendFavouriteChangeBroadcast()
        (task as FavouriteSyncTask).transitionTo(RequestFetchFavouritesStrategySelectorState())
    }

    /**
     * Example with favourites A, B and C where B's request throws: addedFavourites holds A,
     * currentItem is B, and the finally block deletes A and B. C stays in the table, and the
     * exception reaches onError.
     */
    private fun syncFavourites() {
        val addedFavourites = mutableListOf<FavouriteItem>()
        var currentItem: FavouriteItem? = null
        try {
            favourites.forEach { favourite ->
                currentItem = favourite
                val favouriteRequest = requestFactory.createRequest(favourite)
                requestManager.execute(favouriteRequest)
                addedFavourites.add(favourite)
                // Cleared after a success so that a loop that ends normally leaves nothing for
                // removeFavourite.
                currentItem = null
            }
        } finally {
            // sent items, and the one that failed, are removed in any case
            removeFavourites(addedFavourites)
            removeFavourite(currentItem)
        }
    }

    private fun sendFavouriteChangeBroadcast() {
        val context = task.context
        val intent = favouriteChangeEventUtil.createChangeIntent(context)
        androidObjectsFactory.getLocalBroadcastManager(context).sendBroadcast(intent)
    }

    @SuppressLint("CheckResult")
    override fun start(syncFavouritesTask: FavouriteSyncTask) {
        super.start(syncFavouritesTask)
        // Must run after super.start and before the Completable reads any injected field.
        Injector.inject(this)
        val syncSingle = Completable.fromAction {
            syncFavourites()
        }.compose(uiSchedulersTransformer.scheduler())
        // Errors go to onError and completion to onSuccess; the disposable is not kept, hence the
        // CheckResult suppression.
        syncSingle.subscribeBy(this::onError, this::onSuccess)
    }
}
