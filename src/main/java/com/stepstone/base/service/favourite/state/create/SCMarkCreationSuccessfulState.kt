/*
 * Final database step after a successful server request. attach marks the listing's favourite as
 * SYNCED and writes the listing with the same database task used for the initial insert, with this
 * state as callback. On success it broadcasts a favourite-changed event, passes the row id to the
 * service and moves to SCCreationSuccessfulState. On error it logs, shows a generic error toast
 * and moves to SCCreationErrorState.
 */
package com.stepstone.base.service.favourite.state.create

import android.content.Context
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.db.model.LocalSyncState
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory
import com.stepstone.base.util.SCFavouriteChangeEventUtil
import com.stepstone.base.util.message.SCToastUtil
import app.favourites.CreateFavouriteTask
import javax.inject.Inject
import app.labels.StringResources
import logging.Logger
import app.repository.PreferencesRepository
import app.task.ResultCallback

class SCMarkCreationSuccessfulState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val preferencesRepository: PreferencesRepository,
    private val favouriteDatabaseTaskFactory: SCFavouriteDatabaseTaskFactory,
    private val favouriteChangeEventUtil: SCFavouriteChangeEventUtil,
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    private val toastUtil: SCToastUtil,
    private val creationSuccessfulState: SCCreationSuccessfulState,
    private val creationErrorState: SCCreationErrorState,
) : SCCreateFavouriteTaskState(connectionChecker), ResultCallback<Long> {

    private lateinit var context: Context

    override fun onSuccess(t: Long) {
        markAsCreated((t as Number).toLong())
    }

    override fun onError(ex: Throwable) {
        Logger.error(ex)
        toastUtil.showToastResource(StringResources.generic_error, 0)
        stateContext.setState(creationErrorState)
    }

    override fun attach(createFavouriteTask: CreateFavouriteTask) {
        super.attach(createFavouriteTask)

        context = stateContext.getContext()

        val listing = stateContext.listing
        // The status is changed in memory before the task is created, so the written record
        // carries SYNCED rather than CREATING.
        listing.favourite.status = LocalSyncState.SYNCED
        // As in the initial insert, the listing's serverId is passed as the userId argument.
        val userId = listing.serverId

        val favouritesDatabaseTask = favouriteDatabaseTaskFactory.createFavouriteTask(this, listing, userId)
        favouritesDatabaseTask.execute()
    }

    fun markAsCreated(insertedListingId: Long) {
        val listing = stateContext.listing
        val intent = favouriteChangeEventUtil.createFavouriteChangedIntent(listing.localId, listing.serverId, context)
        val localBroadcastManager = androidObjectsFactory.getLocalBroadcastManager(context)
        localBroadcastManager.sendBroadcast(intent)

        // The id reaches the service before the success state runs and calls onTaskSucceeded.
        stateContext.service.updateId(insertedListingId)
        stateContext.setState(creationSuccessfulState)
    }
}
