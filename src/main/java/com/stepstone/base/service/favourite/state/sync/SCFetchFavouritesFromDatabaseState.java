/*
 * Sync step that loads, through a background database task, the favourites of the user held in
 * PreferencesRepository. Once the task reports back, the state moves the sync on to
 * SCCheckForFavouritesToDeleteState.
 */
package com.stepstone.base.service.favourite.state.sync;

import android.content.Context;

import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.service.favourite.task.FavouriteSyncTask;
import com.stepstone.base.util.task.background.BackgroundTask;

import java.util.List;

import javax.inject.Inject;

import di.Injector;

import app.repository.PreferencesRepository;

public class SCFetchFavouritesFromDatabaseState extends FavouriteSyncBaseState implements BackgroundTask<List<Favourite>> {
    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    @Inject
    PreferencesRepository preferencesRepository;
    private Context context;

    @Override
    public void onEnter(FavouriteSyncTask task) {
        super.onEnter(task);
        context = this.task.getContext();
        Injector.inject(this);
        // The user comes from the preferences repository rather than from the task, so
        // preferencesRepository must already be injected on the line above.
        favouriteDatabaseTaskFactory.fetchFavourites(this, preferencesRepository.getUser()).execute();
    }

    @Override
    public void onResult(List<Favourite> result) {
        task.changeState(new SCCheckForFavouritesToDeleteState());
    }
}
