/*
 * Sync step that, on entry, injects its dependencies and runs the cleanUpTasksInProgress database
 * task in the background, passing itself as the callback. Once that completes, it broadcasts a
 * favourite-change intent through the local broadcast manager and moves the task on to
 * SCCheckForFavouritesToSyncState.
 */
package com.stepstone.base.service.favourite.state.sync;

import android.content.Context;
import android.content.Intent;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.service.favourite.task.FavouriteSyncTask;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.task.background.BackgroundTask;

import javax.inject.Inject;

import di.Injector;

public class SCCleanUpTasksInProgressState extends FavouriteSyncBaseState implements BackgroundTask<Void> {

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;
    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;
    private Context context;

    @Override
    public void onEnter(FavouriteSyncTask task) {
        super.onEnter(task);
        // The context is captured before the background work starts, so onResult can use it when
        // it runs later.
        context = this.task.getContext();
        Injector.inject(this);
        favouriteDatabaseTaskFactory.cleanUpTasksInProgress(this).execute();
    }

    @Override
    public void onResult(Void result) {
        Intent intent = favouriteChangeEventUtil.createEventIntent(context);
        androidObjectsFactory.getLocalBroadcastManager(context).sendBroadcast(intent);
        task.changeState(new SCCheckForFavouritesToSyncState());
    }
}
