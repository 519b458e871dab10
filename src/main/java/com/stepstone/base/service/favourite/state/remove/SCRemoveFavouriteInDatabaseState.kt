/*
 * Runs after the server has accepted the delete. It runs the database task built for the listing's
 * favourite entity and local id. On success, it broadcasts the change, clears the favourite from
 * the listing, reports the id and moves to SCRemovalSuccessfulState. A failed task logs the error,
 * ends the task through onTaskFailed and shows a toast.
 */
package com.stepstone.base.service.favourite.state.remove

import android.content.Context
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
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

class SCRemoveFavouriteInDatabaseState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val preferencesRepository: PreferencesRepository,
    private val favouriteDatabaseTaskFactory: SCFavouriteDatabaseTaskFactory,
    private val favouriteChangeEventUtil: SCFavouriteChangeEventUtil,
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    private val toastUtil: SCToastUtil,
    private val removalSuccessfulStateProvider: Provider<SCRemovalSuccessfulState>
) : SCRemoveFavouriteTaskState(connectionChecker), ResultCallback<Long> {

    /**
     * Captured in attach so that onRemovedInDatabase can build and send the broadcast.
     */
    private lateinit var context: Context

    override fun onSuccess(value: Long) = onRemovedInDatabase((value as Number).toLong())

    override fun onError(exception: Throwable) {
        Timber.e(exception)
        // No state change follows, so the removal stops here while the stored favourite keeps its
        // DELETING mark.
        stateContext.service.onTaskFailed(stateContext)
        toastUtil.showToastResource(StringResources.generic_error, 0)
    }

    override fun attach(removeFavouriteTask: RemoveFavouriteTask) {
        super.attach(removeFavouriteTask)

        context = stateContext.getContext()

        favouriteDatabaseTaskFactory.createFavouriteEntityTask(
            this,
            stateContext.listing.favourite,
            stateContext.listing.localId
        ).execute()
    }

    fun onRemovedInDatabase(id: Long) {
        val favourite = stateContext.listing
        val favouriteChangedIntent = favouriteChangeEventUtil.createFavouriteChangedIntent(
            favourite.localId, favourite.serverId, context
        )
        androidObjectsFactory.getLocalBroadcastManager(context).sendBroadcast(favouriteChangedIntent)
        // Cleared only after the intent is built, which uses the listing's ids rather than this
        // field, so the listing shows no favourite once the task finishes.
        favourite.favourite = null
        stateContext.service.onRemoved(id)
        stateContext.setState(removalSuccessfulStateProvider.get())
    }
}
