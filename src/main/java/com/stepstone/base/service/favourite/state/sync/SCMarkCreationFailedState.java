/*
 * Sync step that flags a batch of favourites as failed to create. On entry it maps the given
 * FavouriteItem list to their integer ids and runs a background database task that marks those
 * ids, with itself as the callback. When the task completes, it broadcasts a favourite-change
 * intent through the local broadcast manager and moves the sync on to
 * RequestFetchFavouritesStrategySelectorState.
 */
package com.stepstone.base.service.favourite.state.sync;

import android.content.Context;
import android.content.Intent;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.FavouriteItem;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.service.favourite.task.FavouriteSyncTask;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.task.background.BackgroundTask;

import java.util.List;

import javax.inject.Inject;

import di.Injector;

import util.ListUtil;
import util.Mapper;

public class SCMarkCreationFailedState extends FavouriteSyncBaseState implements BackgroundTask<Void>, Mapper<FavouriteItem, Integer> {
    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;
    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;
    /**
     * Despite the name, this holds whole FavouriteItem objects; only their ids reach the database.
     */
    private final List<FavouriteItem> favouriteIds;
    private Context context;

    public SCMarkCreationFailedState(List<FavouriteItem> favouriteIds) {
        this.favouriteIds = favouriteIds;
    }

    @Override
    public Integer getFavouriteId(FavouriteItem favouriteItem) {
        return favouriteItem.getId();
    }

    @Override
    public void onEnter(FavouriteSyncTask task) {
        super.onEnter(task);
        context = this.task.getContext();
        Injector.inject(this);
        // The mapping needs nothing injected, but it runs after Injector.inject so that the
        // factory used on the next line is already set.
        List<Integer> ids = ListUtil.map(favouriteIds, this);
        favouriteDatabaseTaskFactory.markCreationFailed(this, ids).execute();
    }

    @Override
    public void onResult(Void result) {
        Intent intent = favouriteChangeEventUtil.createEventIntent(context);
        androidObjectsFactory.getLocalBroadcastManager(context).sendBroadcast(intent);
        task.changeState(new RequestFetchFavouritesStrategySelectorState());
    }
}
