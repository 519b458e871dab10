/*
 * First step of the consolidated create-favourite flow: it stores a new favourite locally, then
 * hands over to the network request state. attach builds the favourite with CREATING status on the
 * listing and runs a database task, with this state as callback. A successful insert broadcasts a
 * local change event, passes the row id to the service and switches states. A failed insert logs,
 * reports the task as failed and shows a generic error toast, but sets no new state.
 */
package com.stepstone.base.service.favourite.state.create

import android.content.Context
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.db.model.LocalSyncState
import com.stepstone.base.db.model.factory.SCFavouriteFactory
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory
import com.stepstone.base.util.SCFavouriteChangeEventUtil
import com.stepstone.base.util.message.SCToastUtil
import app.favourites.CreateFavouriteTask
import javax.inject.Inject
import javax.inject.Provider
import app.labels.StringResources
import logging.Logger
import app.repository.PreferencesRepository
import app.task.ResultCallback

class ConsolidatedCreateFavouriteInDatabaseState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val preferencesRepository: PreferencesRepository,
    private val favouriteDatabaseTaskFactory: SCFavouriteDatabaseTaskFactory,
    private val favouriteFactory: SCFavouriteFactory,
    private val favouriteChangeEventUtil: SCFavouriteChangeEventUtil,
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    private val toastUtil: SCToastUtil,
    private val consolidatedRequestCreateFavouriteStateProvider: Provider<ConsolidatedRequestCreateFavouriteState>,
) : SCCreateFavouriteTaskState(connectionChecker), ResultCallback<Long> {

    /**
     * Assigned in attach before the database task starts, so the success callback can use it for
     * the broadcast.
     */
    private lateinit var context: Context

    override fun onSuccess(t: Long) {
        // t is already a Long; the Number cast and toLong return the same value.
        completeCreation((t as Number).toLong())
    }

    override fun onError(ex: Throwable) {
        Logger.error(ex)
        stateContext.service.onTaskFailed(stateContext)
        toastUtil.showToastResource(StringResources.generic_error, 0)
    }

    override fun attach(createFavouriteTask: CreateFavouriteTask) {
        super.attach(createFavouriteTask)

        context = stateContext.getContext()

        with(stateContext.listing) {
            favourite = favouriteFactory.createFavouriteWithParent(LocalSyncState.CREATING, serverId, countryCode)

            val userId = serverId
            // The labelled this is the state acting as callback and the bare this is the listing;
            // the listing's serverId is passed as the userId argument.
            val createFavouriteTask = favouriteDatabaseTaskFactory.createFavouriteTask(this@ConsolidatedCreateFavouriteInDatabaseState, this, userId)
            createFavouriteTask.execute()
        }
    }

    fun completeCreation(insertedListingId: Long) {
        val intent = favouriteChangeEventUtil.createFavouriteChangedIntent(stateContext.listing.localId, stateContext.listing.serverId, context)
        androidObjectsFactory.getLocalBroadcastManager(context)
            .sendBroadcast(intent)

        // The inserted row id reaches the service before the state switch, so it is already set
        // when the request state takes over.
        stateContext.service.updateId(insertedListingId)
        // The Provider supplies the next state only at the moment of transition.
        stateContext.setState(consolidatedRequestCreateFavouriteStateProvider.get())
    }
}
