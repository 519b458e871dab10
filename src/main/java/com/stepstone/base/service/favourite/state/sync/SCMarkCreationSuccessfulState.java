/*
 * Records in the database that a batch of favourites has been created, then moves the sync task
 * on. On entering, it turns the favourites into a list of ids, using its own getFavouriteId as the
 * Mapper. It then runs the markCreated database task and passes itself as the BackgroundTask
 * callback. When onResult arrives, it hands a favourites-changed intent to the local broadcast
 * manager and switches the task to RequestFetchFavouritesStrategySelectorState.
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

import mapping.ListUtil;
import mapping.Mapper;

public class SCMarkCreationSuccessfulState extends FavouriteSyncBaseState implements BackgroundTask<Void>, Mapper<FavouriteItem, Integer> {

    private final List<FavouriteItem> favourites;
    /**
     * Set in onEnter and read in onResult, so onResult depends on onEnter having run first.
     */
    private Context context;

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;
    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    public SCMarkCreationSuccessfulState(List<FavouriteItem> favourites) {
        this.favourites = favourites;
    }

    @Override
    public Integer getFavouriteId(FavouriteItem favouriteItem) {
        return favouriteItem.getId();
    }

    @Override
    public void onEnter(FavouriteSyncTask task) {
        super.onEnter(task);
        this.context = this.task.getContext();
        // The @Inject fields stay null until this call, so it has to come before the database task
        // below.
        di.Injector.inject(this);
        // This state is passed as the Mapper, and its getFavouriteId returns each item's database
        // id.
        List<Integer> favouriteIds = ListUtil.map(favourites, this);
        favouriteDatabaseTaskFactory.markCreated(this, favouriteIds).execute();
    }

    @Override
    public void onResult(Void result) {
        Intent event = favouriteChangeEventUtil.createEventIntent(context);
        androidObjectsFactory.getLocalBroadcastManager(context).d(event);
        // The flow moves on to fetching only after the database write has reported its result.
        task.setState(new RequestFetchFavouritesStrategySelectorState());
    }
}
