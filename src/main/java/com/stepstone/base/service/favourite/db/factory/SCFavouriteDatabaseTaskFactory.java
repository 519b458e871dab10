/*
 * Builds favourite database tasks on demand, passing each one its Long result callback, the
 * listing or favourite, and an id, so task creation goes through one injected singleton.
 */
package com.stepstone.base.service.favourite.db.factory;

import com.stepstone.base.db.model.CachedListing;
import com.stepstone.base.db.model.Favourite;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.task.ResultCallback;
import tasks.FavouriteEntityTask;
import tasks.FavouriteTask;

@Singleton
public class SCFavouriteDatabaseTaskFactory {


    @Inject
    public SCFavouriteDatabaseTaskFactory() {
    }

    /**
     * Returns a new task on every call, and the factory keeps no state between calls.
     */
    public FavouriteTask createFavouriteTask(ResultCallback<Long> resultCallback, CachedListing listing, String serverId) {
        return new FavouriteTask(resultCallback, listing, serverId);
    }

    public FavouriteEntityTask createFavouriteEntityTask(ResultCallback<Long> resultCallback, Favourite favourite, String localId) {
        return new FavouriteEntityTask(resultCallback, favourite, localId);
    }

}
