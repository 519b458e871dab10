/*
 * Stores favourites fetched from the server. Each one is first marked as synced, then the whole
 * list is merged into the local database. onEnter replaces each item's inner favourite with a
 * SYNCED one built from its own favourite id and sync id. It then starts the merge database task
 * with the stored sync token. onResult announces the change, passes the Long from the merge to the
 * service, and moves on to SCFetchFavouritesFromDatabaseState.
 */
package com.stepstone.base.service.favourite.state.sync;

import android.content.Context;
import android.content.Intent;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;
import com.stepstone.base.db.model.FavouriteStatus;
import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.service.favourite.task.FavouriteSyncTask;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.task.background.BackgroundTask;

import java.util.List;

import javax.inject.Inject;

import app.repository.PreferencesRepository;

public class SCMergeFavouritesState extends FavouriteSyncBaseState implements BackgroundTask<Long> {

    private final List<Favourite> favourites;
    private Context context;

    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;
    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;
    @Inject
    SCFavouriteFactory favouriteFactory;
    @Inject
    PreferencesRepository preferencesRepository;

    public SCMergeFavouritesState(List<Favourite> favourites) {
        this.favourites = favourites;
    }

    @Override
    public void onEnter(FavouriteSyncTask task) {
        super.onEnter(task);
        this.context = this.task.getContext();
        di.Injector.inject(this);
        // Each element is changed in place, so the list the constructor received sees the new
        // values too. An empty list skips the loop, and the merge still runs with no items.
        for (Favourite favourite : favourites) {
            favourite.setFavourite(favouriteFactory.createFavourite(FavouriteStatus.SYNCED, favourite.getFavouriteId(), favourite.getSyncId()));
        }
        // The sync token is read at the moment of the merge, not when the state was constructed.
        favouriteDatabaseTaskFactory.merge(this, favourites, preferencesRepository.getSyncToken()).execute();
    }

    @Override
    public void onResult(Long result) {
        Intent event = favouriteChangeEventUtil.createEventIntent(context);
        androidObjectsFactory.getLocalBroadcastManager(context).d(event);
        // The merge result reaches the service before the state changes, so it is set before the
        // database fetch begins.
        task.getService().setResult(result);
        task.setState(new SCFetchFavouritesFromDatabaseState());
    }

}
