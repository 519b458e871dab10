/*
 * Sync step that sends each locally created favourite to the server, one request at a time, then
 * records in the database which requests succeeded and which failed. onEnter wraps syncFavourites
 * in syncObservable and hands it over with onError and onSuccess as callbacks. Success broadcasts
 * a favourites-changed event and moves the sync task to
 * RequestFetchFavouritesStrategySelectorState. An AuthFailureException moves the task to
 * SCAuthenticationFailedState instead.
 */
package com.stepstone.base.service.favourite.state.sync

import a20.b_2
import android.annotation.SuppressLint
import authentication.AuthFailureException
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.FavouriteItem
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.service.favourite.task.FavouriteSyncTask
import com.stepstone.base.util.SCFavouriteChangeEventUtil
import injection.Injector
import javax.inject.Inject
import schedulers.UiSchedulersTransformer

class ConsolidatedRequestCreateFavouritesState(
    private val favourites: List<FavouriteItem>
) : FavouriteSyncBaseState() {

    @Inject
    lateinit var databaseHelper: SCDatabaseHelper

    @Inject
    lateinit var requestManager: SCNetworkRequestManager

    @Inject
    lateinit var requestFactory: SCRequestFactory

    @Inject
    lateinit var favouriteChangeEventUtil: SCFavouriteChangeEventUtil

    @Inject
    lateinit var androidObjectsFactory: SCAndroidObjectsFactory

    @Inject
    lateinit var uiSchedulersTransformer: UiSchedulersTransformer

    private fun notifyFavouriteSynced(favourite: FavouriteItem?) {
        // Marks the single favourite whose request failed as sync-failed; null means no request
        // was in progress when the loop ended.
        if (favourite != null)
            databaseHelper.favouritesDao().markAsSyncFailed(
                listOf(favourite.id)
            )
    }

    private fun notifyFavouritesSynced(favourites: List<FavouriteItem>) {
        // Skips the DAO call when nothing succeeded, for example when the first request fails.
        if (favourites.isNotEmpty()) {
            databaseHelper.favouritesDao().markAsSynced(
                favourites.map { it.id }
            )
        }
    }

    private fun onError(throwable: Throwable) {
        if (throwable is AuthFailureException) {
            (stateContext as FavouriteSyncTask).changeState(
                SCAuthenticationFailedState()
            )
        } else {
            // Non-auth failures still broadcast, because favourites that were sent before the
            // failure have already been marked synced in the database.
            broadcastFavouritesChanged()

            (stateContext as FavouriteSyncTask).changeState(
                RequestFetchFavouritesStrategySelectorState()
            )
        }
    }

    private fun onSuccess() {
        broadcastFavouritesChanged()

        (stateContext as FavouriteSyncTask).changeState(
            RequestFetchFavouritesStrategySelectorState()
        )
    }

    private fun syncFavourites() {
        // Holds the favourite whose request is in progress. It is reset to null after each
        // success, so if execute throws, it still names the failing item.
        var currentFavourite: FavouriteItem? = null
        val syncedFavourites = mutableListOf<FavouriteItem>()

        // The finally block records partial progress even when a request throws. With three
        // favourites and a failing second request, the first is marked synced, the second
        // sync-failed and the third untouched, and the exception still propagates.
        try {
            //Make the Web service call synchronously
            favourites.forEach { nextFavourite ->
                currentFavourite = nextFavourite

                //Create the request
                val request = requestFactory.createFavouriteRequest(nextFavourite.listingServerId)

                //Execute the request
                requestManager.execute(request)
                syncedFavourites.add(nextFavourite)
                currentFavourite = null
            }
        } finally {
            notifyFavouritesSynced(syncedFavourites)
            notifyFavouriteSynced(currentFavourite)
        }
    }

    private fun broadcastFavouritesChanged() {
        //Broadcast a message to notify favorites changed
        val context = stateContext.provideActivity()
        val intent = favouriteChangeEventUtil.createFavouritesChangedIntent(context)
        androidObjectsFactory.getLocalBroadcastManager(context).d(intent)
    }

    @SuppressLint("CheckResult")
    override fun onEnter(syncFavouritesTask: FavouriteSyncTask) {
        super.onEnter(syncFavouritesTask)

        //Inject this state
        Injector.inject(this)

        //call service
        val syncObservable = b_2
            .u {
                syncFavourites()
            }
            .j(uiSchedulersTransformer.scheduler())

        //subscribe to service call
        y20.c_2.d(syncObservable, this::onError, this::onSuccess)
    }
}
