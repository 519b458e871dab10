/*
 * Records a failed creation locally and then ends the flow in SCCreationErrorState. attach stores
 * the context and runs a favourite entity task for the listing's favourite and local id, with this
 * state as callback. On success it broadcasts a favourite-changed event carrying the listing's
 * local and server ids. On error it only logs. Both outcomes lead to the same error state, which
 * reports the task as failed to the service.
 */
package com.stepstone.base.service.favourite.state.create

import android.content.Context
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory
import com.stepstone.base.util.SCFavouriteChangeEventUtil
import app.favourites.CreateFavouriteTask
import javax.inject.Inject
import logging.Logger
import app.repository.PreferencesRepository
import app.task.ResultCallback

class MarkCreationFailedState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val preferencesRepository: PreferencesRepository,
    private val favouriteDatabaseTaskFactory: SCFavouriteDatabaseTaskFactory,
    private val favouriteChangeEventUtil: SCFavouriteChangeEventUtil,
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    private val creationErrorState: SCCreationErrorState,
) : SCCreateFavouriteTaskState(connectionChecker), ResultCallback<Long> {

    /**
     * Set in attach before the task runs; markAsFailed needs it to build and send the broadcast.
     */
    private lateinit var context: Context

    override fun onSuccess(t: Long) {
        markAsFailed((t as Number).toLong())
    }

    override fun onError(ex: Throwable) {
        Logger.error(ex)
        stateContext.setState(creationErrorState)
    }

    override fun attach(createFavouriteTask: CreateFavouriteTask) {
        super.attach(createFavouriteTask)

        context = stateContext.getContext()

        // On the path from ConsolidatedRequestCreateFavouriteState this favourite still has the
        // CREATING status it was given in ConsolidatedCreateFavouriteInDatabaseState.
        val favourite = stateContext.listing.favourite

        favouriteDatabaseTaskFactory
            .createFavouriteEntityTask(this, favourite, stateContext.listing.localId)
            .execute()
    }

    fun markAsFailed(insertedListingId: Long) {
        val listing = stateContext.listing

        val intent = favouriteChangeEventUtil.createFavouriteChangedIntent(listing.localId, listing.serverId, context)
        androidObjectsFactory.getLocalBroadcastManager(context).sendBroadcast(intent)

        // The broadcast goes out before the transition, so listeners hear of the change even
        // though the flow ends as an error.
        stateContext.setState(creationErrorState)
    }
}
