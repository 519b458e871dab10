/*
 * Marks a batch of favourites as being synced in the database, announces the change, and then
 * picks the state that sends the create request. onEnter maps the favourites to their ids and
 * starts the markForSyncing database task, with this state as the callback. onResult hands a
 * change intent to the local broadcast manager. It then chooses the next state from two feature
 * flags and passes it the same favourites list that this state was built with.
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

import background.FeatureResolver;

import app.experiments.FeatureFlag;

import mapping.ListUtil;
import mapping.Mapper;

public class SCMarkFavouritesForSyncingState extends FavouriteSyncBaseState implements BackgroundTask<Void>, Mapper<FavouriteItem, Integer> {

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;
    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;
    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;
    @Inject
    FeatureResolver featureResolver;

    private final List<FavouriteItem> favourites;

    /**
     * Captured in onEnter and reused in onResult to build and deliver the change intent.
     */
    private Context context;

    /**
     * The list is kept as it is and passed on to whichever create state follows.
     */
    public SCMarkFavouritesForSyncingState(List<FavouriteItem> favourites) {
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
        // Fills the injected fields, including featureResolver, which onResult needs later.
        di.Injector.inject(this);
        List<Integer> favouriteIds = ListUtil.map(favourites, this);
        favouriteDatabaseTaskFactory.markForSyncing(this, favouriteIds).execute();
    }

    @Override
    public void onResult(Void result) {
        Intent event = favouriteChangeEventUtil.createEventIntent(context);
        androidObjectsFactory.getLocalBroadcastManager(context).d(event);
        // The flags are checked in order. If CONSOLIDATED_SAVE_UNSAVE_JOB is on, HARMONIZED_JOB_AD
        // is never looked at. If only HARMONIZED_JOB_AD is on, the harmonized state is used. With
        // both off, the flow falls back to SCRequestCreateFavouritesState.
        if (featureResolver.isEnabled(FeatureFlag.CONSOLIDATED_SAVE_UNSAVE_JOB)) {
            task.setState(new ConsolidatedRequestCreateFavouritesState(favourites));
        } else
        if (featureResolver.isEnabled(FeatureFlag.HARMONIZED_JOB_AD)) {
            task.setState(new HarmonizedRequestCreateFavouritesState(favourites));
        } else {
            task.setState(new SCRequestCreateFavouritesState(favourites));
        }
    }

}
