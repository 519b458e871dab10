/*
 * Downloads the server's favourite listing ids, stores them in the local favourites cache with the
 * current user id and access token, and broadcasts them as a local intent. The work runs in
 * Single.fromCallable, so any throw from the request or the cache write becomes an error. Success
 * and non-authentication errors both continue to SCCheckForFavouritesToDeleteState. Only an
 * AuthenticationException leads to SCAuthenticationFailedState instead.
 */
package com.stepstone.base.service.favourite.state.sync

import a20.Single
import android.annotation.SuppressLint
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.service.favourite.task.FavouriteSyncTask
import com.stepstone.base.util.SCFavouriteChangeEventUtil
import jn.UiSchedulersTransformer
import app.repository.PreferencesRepository
import ok.AuthenticationException
import rm.Injector
import y20.subscribeBy
import javax.inject.Inject

class HarmonizedRequestFetchFavouritesState : FavouriteSyncBaseState() {
    @Inject
    lateinit var requestFactory: SCRequestFactory

    @Inject
    lateinit var requestManager: SCNetworkRequestManager

    @Inject
    lateinit var uiSchedulersTransformer: UiSchedulersTransformer

    @Inject
    lateinit var favouriteChangeEventUtil: SCFavouriteChangeEventUtil

    @Inject
    lateinit var androidObjectsFactory: SCAndroidObjectsFactory

    @Inject
    lateinit var preferencesRepository : PreferencesRepository

    @Inject
    lateinit var databaseHelper: SCDatabaseHelper

    private fun handleError(e: Throwable) {
        when (e) {
            is AuthenticationException -> (task as FavouriteSyncTask).transitionTo(SCAuthenticationFailedState())
            else -> (task as FavouriteSyncTask).transitionTo(SCCheckForFavouritesToDeleteState())
        }
    }

    private fun fetchListingsIds(): List<String> {
        val request = requestFactory.createFetchRequest()
        val favouritePageableEnvelope = requestManager.execute(request)
        // A null response becomes an empty list, so the cache is overwritten with no ids and the
        // broadcast carries an empty array.
        val listingId =  favouritePageableEnvelope.response?.listingIds ?: emptyList()


        // save fetched listings into cache
        val userId = preferencesRepository.userId
        val userToken = preferencesRepository.accessToken
        // Saved before returning, so a failing save skips the broadcast and goes to handleError.
        databaseHelper.favouritesCache.saveFavourites(listingId, userId, userToken)

        return listingId
    }

    private fun handleFetchedIds(listingsIds: List<String>) {
        val context = task.context
        // The intent takes an array, so the list is converted here.
        val intent = favouriteChangeEventUtil.createFavouritesIntent(context, listingsIds.toTypedArray())
        androidObjectsFactory.getLocalBroadcastManager(context).sendBroadcast(intent)
        (task as FavouriteSyncTask).transitionTo(SCCheckForFavouritesToDeleteState())
    }

    @SuppressLint("CheckResult")
    override fun start(syncFavouritesTask: FavouriteSyncTask) {
        super.start(syncFavouritesTask)
        // Injection has to happen before fetchListingsIds reads the injected fields.
        Injector.inject(this)
        val listingsIdsSingle = Single.fromCallable {
            fetchListingsIds()
        }.compose(uiSchedulersTransformer.singleTransformer())
        listingsIdsSingle.subscribeBy(
            { throwable -> handleError(throwable) },
            { listingsIds -> handleFetchedIds(listingsIds) }
        )
    }
}
