/*
 * Sync step that asks the database, through a background task with itself as the callback, for
 * favourites awaiting deletion. An empty result ends the sync in SCSyncSuccessfulState, and a
 * non-empty list is handed on to SCDeleteFavouritesState.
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

public class SCCheckForFavouritesToDeleteState extends FavouriteSyncBaseState implements BackgroundTask<List<FavouriteItem>> {
    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    @Override
    public void onEnter(FavouriteSyncTask task) {
        super.onEnter(task);
        Injector.inject(this);
        favouriteDatabaseTaskFactory.fetchFavouritesToDelete(this).execute();
    }

    @Override
    public void onResult(List<FavouriteItem> result) {
        if (ListUtil.isEmpty(result)) {
            task.changeState(new SCSyncSuccessfulState());
        } else {
            // The fetched list is passed on as is, so the delete step receives exactly the items
            // found here.
            task.changeState(new SCDeleteFavouritesState(result));
        }
    }
}
