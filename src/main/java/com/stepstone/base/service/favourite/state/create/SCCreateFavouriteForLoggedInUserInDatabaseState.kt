/*
 * Creates a favourite for a logged-in user in the local database as one step of the
 * favourite-creation task. start attaches a favourite in CREATING status to the task's model and
 * starts a database task, passing this state as callback and the stored country. When the task
 * reports an id, a change broadcast goes out, the id is copied onto the task's favourite and the
 * task moves to SCRequestCreateFavouriteState.
 */
package com.stepstone.base.service.favourite.state.create

import android.content.Context
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.db.model.FavouriteStatus
import com.stepstone.base.db.model.factory.SCFavouriteFactory
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory
import com.stepstone.base.service.favourite.task.SCCreateFavouriteTask
import com.stepstone.base.util.SCFavouriteChangeEventUtil
import com.stepstone.base.util.task.background.BackgroundTaskCallback
import app.repository.PreferencesRepository
import eventbus.EventBus
import javax.inject.Inject

class SCCreateFavouriteForLoggedInUserInDatabaseState(
) : CreateFavouriteState(), BackgroundTaskCallback<Any> {

    @Inject
    lateinit var favouriteDatabaseTaskFactory: SCFavouriteDatabaseTaskFactory
    @Inject
    lateinit var androidObjectsFactory: SCAndroidObjectsFactory
    @Inject
    lateinit var favouriteChangeEventUtil: SCFavouriteChangeEventUtil
    @Inject
    lateinit var favouriteFactory: SCFavouriteFactory
    @Inject
    lateinit var preferencesRepository: PreferencesRepository
    private lateinit var context: Context

    override fun start(task: SCCreateFavouriteTask) {
        super.start(task)
        EventBus.register(this)
        // context is set here and read in onFavouriteCreated, so calling that method before start
        // throws UninitializedPropertyAccessException.
        context = target.provideActivity()

        val dbModel = target.dbModel
        val favourite = favouriteFactory.create(FavouriteStatus.CREATING,
                dbModel.jobId, dbModel.title)
        dbModel.favourite = favourite
        favouriteDatabaseTaskFactory
                .create(this, dbModel, preferencesRepository.country)
                .start()
    }

    override fun onSuccess(favouriteId: Any) {
        // The result arrives untyped and any Number is accepted, e.g. an Int 12 becomes 12L; a
        // non-Number result throws ClassCastException.
        onFavouriteCreated((favouriteId as Number).toLong())
    }

    fun onFavouriteCreated(id: Long) {
        val intent = favouriteChangeEventUtil.createIntent(target.dbModel.listingId,
                target.dbModel.jobId, context)
        androidObjectsFactory.getLocalBroadcastManager(context).sendBroadcast(intent)
        target.favourite.id = id
        target.setState(SCRequestCreateFavouriteState())
    }
}
