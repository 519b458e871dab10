/*
 * Sync step that queries, in a background database task, the current user's favourites still
 * waiting to be synced. With nothing pending it moves on to
 * RequestFetchFavouritesStrategySelectorState; otherwise the list goes to
 * SCMarkFavouritesForSyncingState.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.db.model.FavouriteItem;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.service.favourite.task.FavouriteSyncTask;
import com.stepstone.base.util.task.background.BackgroundTask;

import java.util.List;

import javax.inject.Inject;

import di.Injector;

import util.ListUtil;

public class SCCheckForFavouritesToSyncState extends FavouriteSyncBaseState implements BackgroundTask<List<FavouriteItem>> {
    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    @Override
    public void onEnter(FavouriteSyncTask task) {
        super.onEnter(task);
        Injector.inject(this);
        // Unlike the delete check, this query is scoped to the task's user.
        favouriteDatabaseTaskFactory.fetchFavouritesToSync(this, this.task.getUser()).execute();
    }

    @Override
    public void onResult(List<FavouriteItem> result) {
        if (ListUtil.isEmpty(result)) {
            task.changeState(new RequestFetchFavouritesStrategySelectorState());
        } else {
            task.changeState(new SCMarkFavouritesForSyncingState(result));
        }
    }
}
