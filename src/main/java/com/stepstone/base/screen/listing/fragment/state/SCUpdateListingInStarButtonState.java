/*
 * Listing state that writes the current listing to the database through the listing DAO and then
 * posts the listing-updated state. The write runs in a database task that receives this state as
 * its callback. A successful update replaces the fragment's listing and notifies it. A SQL failure
 * inside the update is logged and reported to onSuccess as a null result.
 */
package com.stepstone.base.screen.listing.fragment.state;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.screen.listing.fragment.SCListingFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.base.util.task.background.SCDatabaseTask;

import java.sql.SQLException;

import javax.inject.Inject;

import timber.log.Timber;

public class SCUpdateListingInStarButtonState extends ListingFragmentState implements BackgroundTaskCallback<Listing> {

    @Inject
    SCDatabaseHelper databaseHelper;

    private Listing listing;

    public SCUpdateListingInStarButtonState(Listing listing) {
        this.listing = listing;
    }

    @Override
    public void onStart(SCListingFragment listingFragment) {
        super.onStart(listingFragment);

        // Injects from the host activity before the task starts, so the database helper is set
        // before the update runs.
        DependencyInjector.inject(this, fragment.getHostActivity());

        // The anonymous task passes this state as its callback, so its result returns to onSuccess
        // or onError here.
        new SCDatabaseTask(this) {
            @Override
            public Listing runInBackground() {
                return saveListing();
            }

            public Listing saveListing() {
                return updateListing(listing);
            }
        }.start();
    }

    /**
     * A SQLException is caught and turned into null, so that failure reaches onSuccess rather than
     * onError.
     */
    private Listing updateListing(Listing listing) {
        try {
            return databaseHelper.getListingDao().update(listing);
        } catch (SQLException ex) {
            Timber.b(ex, "updateListing returned null.");
            return null;
        }
    }

    @Override
    public void onSuccess(Listing result) {
        // A null result leaves the fragment's listing unchanged, but the next state is still
        // posted.
        if (result != null) {
            fragment.setListing(result);
            fragment.notifyListingUpdated(result);
        }
        fragment.postCommand(new ListingUpdatedState());
    }

    /**
     * Errors are logged, and the flow continues to the same listing-updated state as on success.
     */
    @Override
    public void onError(Throwable error) {
        Timber.b(error);
        fragment.postCommand(new ListingUpdatedState());
    }
}
