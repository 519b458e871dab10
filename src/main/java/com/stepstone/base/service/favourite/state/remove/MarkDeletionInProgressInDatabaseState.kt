/*
 * Marks the listing's favourite as DELETING in the database. When the write succeeds, it
 * broadcasts a favourite-change event, reports the id to the service and hands over to
 * RequestDeleteFavouriteState. A failed write, or a listing with no favourite, logs the error,
 * ends the task through onTaskFailed and shows an error toast.
 */
package com.stepstone.base.service.favourite.state.remove

import android.content.Context
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.db.model.LocalSyncState
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory
import com.stepstone.base.util.SCFavouriteChangeEventUtil
import com.stepstone.base.util.message.SCToastUtil
import app.favourites.RemoveFavouriteTask
import javax.inject.Inject
import javax.inject.Provider
import app.labels.StringResources
import app.repository.PreferencesRepository
import app.task.ResultCallback
import timber.log.Timber

class MarkDeletionInProgressInDatabaseState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val preferencesRepository: PreferencesRepository,
    private val favouriteDatabaseTaskFactory: SCFavouriteDatabaseTaskFactory,
    private val favouriteChangeEventUtil: SCFavouriteChangeEventUtil,
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    private val toastUtil: SCToastUtil,
    private val requestDeleteFavouriteStateProvider: Provider<RequestDeleteFavouriteState>
) : SCRemoveFavouriteTaskState(connectionChecker), ResultCallback<Long> {

    /**
     * Set in attach and read in notifyDeletingAndContinue, so the success callback depends on
     * attach having run first.
     */
    private lateinit var context: Context

    override fun onSuccess(value: Long) = notifyDeletingAndContinue((value as Number).toLong())

    override fun onError(exception: Throwable) {
        Timber.e(exception)
        stateContext.service.onTaskFailed(stateContext)
        toastUtil.showToastResource(StringResources.generic_error, 0)
    }

    override fun attach(removeFavouriteTask: RemoveFavouriteTask) {
        super.attach(removeFavouriteTask)

        context = stateContext.getContext()
        val favourite = stateContext.listing
        // With no favourite there is nothing to mark, so the task fails at once and no database
        // write starts.
        if (favourite.favourite == null) return onError(Throwable("Favourite is null - can't mark favourite as deleting"))
        favourite.favourite.status = LocalSyncState.DELETING

        // Passing this as the callback routes the write's outcome to onSuccess or onError.
        favouriteDatabaseTaskFactory.createFavouriteTask(this, favourite, stateContext.listing.serverId)
            .execute()
    }

    fun notifyDeletingAndContinue(id: Long) {
        val favourite = stateContext.listing
        val favouriteChangedIntent = favouriteChangeEventUtil.createFavouriteChangedIntent(
            favourite.localId, favourite.serverId, context
        )
        // Listeners hear of the DELETING change before the server request starts, so the pending
        // state is visible while it runs.
        androidObjectsFactory.getLocalBroadcastManager(context).sendBroadcast(favouriteChangedIntent)
        stateContext.service.onRemoved(id)
        // The server request is made only after the local mark has been stored.
        stateContext.setState(requestDeleteFavouriteStateProvider.get())
    }
}
