/*
 * Database step for creating a favourite. On entry it attaches a pending record with CREATING
 * status and runs a background database task that reports back to this state. On success, a local
 * broadcast announces the change, the new id goes to the favourites service, and the task moves to
 * HarmonisedRequestCreateFavouriteState. On error, the task is finished and a generic error toast
 * is shown.
 */
package com.stepstone.base.service.favourite.state.create

import android.content.Context
import android.widget.Toast
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.db.model.FavouriteStatus
import com.stepstone.base.db.model.factory.SCFavouriteFactory
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory
import com.stepstone.base.service.favourite.task.FavouriteTask
import com.stepstone.base.service.favourite.task.SCCreateFavouriteTask
import com.stepstone.base.util.SCFavouriteChangeEventUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.base.util.task.background.BackgroundTask
import injection.Injector
import javax.inject.Inject
import app.repository.PreferencesRepository
import resources.Strings

class HarmonisedCreateFavouriteInDatabaseState :
    FavouriteCreateBaseState(),
    BackgroundTask {

    private lateinit var context: Context

    @Inject
    lateinit var favouriteDatabaseTaskFactory: SCFavouriteDatabaseTaskFactory

    @Inject
    lateinit var androidObjectsFactory: SCAndroidObjectsFactory

    @Inject
    lateinit var favouriteFactory: SCFavouriteFactory

    @Inject
    lateinit var favouriteChangeEventUtil: SCFavouriteChangeEventUtil

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var toastUtil: SCToastUtil

    override fun onEnter(scCreateFavouriteTask: SCCreateFavouriteTask) {
        super.onEnter(scCreateFavouriteTask)

        // Injection happens here and not at construction, so the @Inject fields are unusable
        // before onEnter runs.
        Injector.inject(this)

        val createFavouriteTask = stateContext as SCCreateFavouriteTask
        // Kept so that the later success callback can build and send the broadcast.
        context = createFavouriteTask.provideActivity()

        //Create a pending favourite
        val favouriteToCreate = createFavouriteTask.favourite()
        // The pending record keeps the provider id and hash of the requested favourite.
        val favourite = favouriteFactory.createFavourite(
            FavouriteStatus.CREATING,
            favouriteToCreate.providerId(),
            favouriteToCreate.hash()
        )
        favouriteToCreate.setFavourite(favourite)

        //Create the task
        favouriteDatabaseTaskFactory.createFavouriteTask(
            this,
            favouriteToCreate,
            preferencesRepository.profileId()
        ).execute()
    }

    fun onFavouriteCreated(newFavouriteId: Long) {

        //Broadcast a message to notify favorites changed
        val intentFavoritesChanged = favouriteChangeEventUtil
            .createFavouriteChangedIntent(
                (stateContext as SCCreateFavouriteTask).favourite().listingId(),
                (stateContext as SCCreateFavouriteTask).favourite().providerId(),
                context
            )
        androidObjectsFactory.getLocalBroadcastManager(context).d(intentFavoritesChanged)

        //Proceed to the next step
        val createFavouriteTask = stateContext as SCCreateFavouriteTask
        // The id is recorded on the service before the state switch, so it is already set when
        // HarmonisedRequestCreateFavouriteState takes over.
        createFavouriteTask.favouritesService().setCreatedFavouriteId(newFavouriteId)
        createFavouriteTask.changeState(
            HarmonisedRequestCreateFavouriteState()
        )
    }

    override fun onSuccess(result: Any?) {
        // Casting through Number accepts both Int and Long ids, for example 42 becomes 42L; a
        // result of any other type throws ClassCastException.
        val newFavouriteId = (result as Number).toLong()
        onFavouriteCreated(newFavouriteId)
    }

    override fun onError(exception: Throwable) {
        fb0.a_2.a.e(exception)

        val createFavouriteTask = stateContext as SCCreateFavouriteTask
        val favouriteService = createFavouriteTask.favouritesService()

        // Finishing the task ends the creation flow here, and no further state follows an error.
        favouriteService.finishTask(
            stateContext as FavouriteTask
        )

        toastUtil.showToast(
            Strings.generic_error,
            Toast.LENGTH_SHORT
        )
    }
}
