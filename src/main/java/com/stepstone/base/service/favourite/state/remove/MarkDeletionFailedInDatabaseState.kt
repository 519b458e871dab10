/*
 * Runs after the server delete has failed. It writes the listing's favourite back to the database
 * with status SYNCED. Whether that write succeeds or fails, it then moves the task to
 * SCRemovalErrorState.
 */
package com.stepstone.base.service.favourite.state.remove

import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.LocalSyncState
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory
import com.stepstone.base.util.message.SCToastUtil
import app.favourites.RemoveFavouriteTask
import javax.inject.Inject
import javax.inject.Provider
import app.labels.StringResources
import app.repository.PreferencesRepository
import app.task.ResultCallback

class MarkDeletionFailedInDatabaseState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val preferencesRepository: PreferencesRepository,
    private val favouriteDatabaseTaskFactory: SCFavouriteDatabaseTaskFactory,
    private val toastUtil: SCToastUtil,
    private val removalErrorStateProvider: Provider<SCRemovalErrorState>
) : SCRemoveFavouriteTaskState(connectionChecker), ResultCallback<Long> {

    override fun onSuccess(value: Long) = transitionToRemovalError((value as Number).toLong())

    override fun onError(exception: Throwable) {
        // A failed write first shows a generic error toast, then ends in the same error state that
        // the success path reaches.
        toastUtil.showToastResource(StringResources.generic_error, 0)
        stateContext.setState(removalErrorStateProvider.get())
    }

    override fun attach(removeFavouriteTask: RemoveFavouriteTask) {
        super.attach(removeFavouriteTask)

        val favourite = stateContext.listing
        // Setting SYNCED undoes the DELETING mark that MarkDeletionInProgressInDatabaseState
        // stored before the request.
        favourite.favourite.status = LocalSyncState.SYNCED
        // This state is the callback, so the write's result arrives in onSuccess or onError.
        favouriteDatabaseTaskFactory.createFavouriteTask(this, favourite, stateContext.listing.serverId).execute()
    }

    fun transitionToRemovalError(id: Long) {
        stateContext.setState(removalErrorStateProvider.get())
    }
}
