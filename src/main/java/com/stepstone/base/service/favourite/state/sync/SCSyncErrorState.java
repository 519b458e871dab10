/*
 * Terminal state for a failed sync: it sends the synced event action through the service's
 * broadcast manager and then reports the failure to the service.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.SCFavouritesService;
import com.stepstone.base.service.favourite.task.FavouriteTask;
import com.stepstone.base.service.favourite.task.FavouriteSyncTask;

import javax.inject.Inject;

public class SCSyncErrorState extends FavouriteSyncBaseState {

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    @Override
    public void onEnter(FavouriteSyncTask task) {
        super.onEnter(task);
        di.Injector.inject(this);
        SCFavouritesService service = this.task.getService();
        // This uses the same action string as the success state, so listeners get one event
        // whichever way the sync ends.
        service.getBroadcastManager().d(androidObjectsFactory.createAction("com.stepstone.base.FAVOURITES_SYNCED_EVENT"));
        // The cast assumes the task is also a FavouriteTask, and it throws ClassCastException if
        // it is not.
        service.onSyncFailed((FavouriteTask) this.task);
    }

}
