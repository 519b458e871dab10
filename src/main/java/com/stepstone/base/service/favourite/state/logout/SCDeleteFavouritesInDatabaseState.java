/*
 * Logout step that removes the user's favourites from the database. On entry it injects its
 * dependencies and runs a background database task that deletes all favourites of the task's user,
 * with itself as the result callback. When that finishes, it broadcasts a favourite-change intent
 * through the local broadcast manager, resets the service's last sync time to zero and hands the
 * task to SCInformAboutLogoutState.
 */
package com.stepstone.base.service.favourite.state.logout;

import android.content.Context;
import android.content.Intent;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.service.favourite.task.FavouriteLogoutTask;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.task.background.BackgroundTask;

import javax.inject.Inject;

import di.Injector;

public class SCDeleteFavouritesInDatabaseState extends FavouriteLogoutBaseState implements BackgroundTask<Void> {
    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;
    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;
    private Context context;

    @Override
    public void onEnter(FavouriteLogoutTask task) {
        super.onEnter(task);
        // The context is cached here for the broadcast sent later in onResult.
        context = this.task.getContext();
        Injector.inject(this);
        favouriteDatabaseTaskFactory.deleteAllFavourites(this, this.task.getUser()).execute();
    }

    @Override
    public void onResult(Void result) {
        Intent intent = favouriteChangeEventUtil.createEventIntent(context);
        androidObjectsFactory.getLocalBroadcastManager(context).sendBroadcast(intent);
        task.getFavouritesService().setLastSyncTime(0L);

        task.changeState(new SCInformAboutLogoutState());
    }
}
