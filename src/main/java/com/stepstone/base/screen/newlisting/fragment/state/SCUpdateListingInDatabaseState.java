/*
 * Listing state that marks its listing as visited, saves it through the listing DAO on an
 * SCDatabaseTask and then moves to ShowListingState. The state itself is the task's callback.
 * runInBackground does the save and replaces listing with the copy mapped back from the stored
 * entity, and onResult passes that listing on.
 */
package com.stepstone.base.screen.newlisting.fragment.state;

import android.app.Activity;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.db.dao.SCListingDao;
import com.stepstone.base.db.model.ListingEntity;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.screen.newlisting.fragment.SCListingFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.base.util.task.background.SCDatabaseTask;

import javax.inject.Inject;

public class SCUpdateListingInDatabaseState extends ListingState implements BackgroundTaskCallback<Void> {
    private Listing listing;

    @Inject
    SCListingMapper listingMapper;

    public SCUpdateListingInDatabaseState(Listing listing) {
        this.listing = listing;
    }

    @Override
    public void enter(SCListingFragment listingFragment) {
        super.enter(listingFragment);
        SCActivity currentActivity = stateContext.getSCActivity();
        if (DependencyInjector.canInject((Activity) currentActivity)) {
            // The activity check gates the work, but injection uses the default scope.
            DependencyInjector.injectDefault(this);
            new SCDatabaseTask<Void>(this) {
                @Override
                public Void runInBackground() {
                    SCListingDao scListingDao = databaseHelper.getListingDao();
                    // The flag is set on the shared Listing object before mapping, so both the
                    // saved entity and the caller's listing carry it.
                    listing.setVisited(true);
                    ListingEntity databaseListingModelModel = listingMapper.toEntity(listing);
                    scListingDao.saveListing(databaseListingModelModel);
                    // Reload the listing from what was stored
                    listing = listingMapper.toListing(databaseListingModelModel);
                    return null;
                }
            }.start();
        }
    }

    @Override
    public void onResult(Void result) {
        stateContext.setState(new ShowListingState(listing));
    }
}
