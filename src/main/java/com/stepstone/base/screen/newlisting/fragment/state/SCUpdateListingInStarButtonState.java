/*
 * Writes a domain listing to the database on a background task and then returns the listing
 * fragment to its idle state. start injects the fields and runs updateListing inside an
 * SCDatabaseTask, which reports back through onResult or onError. Both of those paths end by
 * switching the fragment to ListingIdleState. A non-null result gives the fragment both the stored
 * database listing and its domain form, mapped back through the same listingMapper.
 */
package com.stepstone.base.screen.newlisting.fragment.state;

import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.screen.newlisting.fragment.SCListingFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.base.util.task.background.SCDatabaseTask;

import java.sql.SQLException;

import javax.inject.Inject;

public class SCUpdateListingInStarButtonState extends ListingState implements BackgroundTaskCallback<Listing> {

    private com.stepstone.base.domain.model.Listing listing;

    @Inject SCDatabaseHelper databaseHelper;

    @Inject SCListingMapper listingMapper;

    public SCUpdateListingInStarButtonState(com.stepstone.base.domain.model.Listing listing) {
        this.listing = listing;
    }

    @Override
    public void start(SCListingFragment stateContext) {
        super.start(stateContext);
        // Injection has to come before the task starts because updateListing reads databaseHelper
        // and listingMapper; it uses the host activity of the fragment that super.start has just
        // stored.
        DependencyInjector.inject(this, this.stateContext.getHostActivity());

        new SCDatabaseTask(this) {
            @Override
            public Listing runInBackground() {
                return updateListing(listing);
            }
        }.executeTask();
    }

    @Override
    public void onResult(Listing result) {
        // updateListing returns null when the DAO throws SQLException, and in that case the
        // fragment's listing fields are left as they were.
        if (result != null) {
            stateContext.setDatabaseListing(result);
            stateContext.setListing(listingMapper.toDomainListing(result));
        }
        stateContext.setState(new ListingIdleState());
    }

    @Override
    public void onError(Throwable throwable) {
        g.a.a_2.b(throwable);
        stateContext.setState(new ListingIdleState());
    }

    private Listing updateListing(com.stepstone.base.domain.model.Listing listing) {
        try {
            return databaseHelper.getListingDao().updateListing(listingMapper.toDatabaseListing(listing));
        } catch (SQLException e) {
            // The exception is caught here, so a SQLException from the DAO does not reach onError;
            // execution falls through to return null.
            g.a.a_2.b(e, "updateListing returned null.");
        }
        return null;
    }
}
