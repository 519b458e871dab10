/*
 * Listing state that saves an apply status with the given date and a "FINISHED" status for the
 * listing, then hands over to the state that loads the status back from the database. Dependencies
 * are injected from the host activity in onStart, and the save subscription is kept so that onStop
 * can dispose it.
 */
package com.stepstone.base.screen.listing.fragment.state;

import android.app.Activity;

import com.j256.ormlite.dao.Dao;
import com.stepstone.base.db.model.Listing;
import app.model.ApplyStatusModel;
import app.repository.ApplyStatusRepository;
import com.stepstone.base.screen.listing.fragment.SCListingFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.rx.RxTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

import javax.inject.Inject;

public final class SCUpdateApplyStatusInDatabaseState extends ListingFragmentState {

    @Inject
    public ApplyStatusRepository applyStatusRepository;
    @Inject
    public RxTransformer transformer;

    /**
     * Applied date taken from the API response; the request state only creates this state with a
     * non-empty value other than "0".
     */
    private final String dateApplied;
    private final Listing listing;

    /**
     * Null until onStart subscribes, and cleared again in onStop.
     */
    private Disposable subscription;

    public SCUpdateApplyStatusInDatabaseState(String dateApplied, Listing listing) {
        this.dateApplied = dateApplied;
        this.listing = listing;
    }

    @Override
    public void onStart(SCListingFragment listingFragment) {
        super.onStart(listingFragment);

        Activity activity = fragment.getHostActivity();
        // Without injection nothing is saved, and this state does not move on.
        if (DependencyInjector.canInject(activity)) {
            DependencyInjector.inject(this, activity);

            // 8 is the default-argument mask: the fourth constructor argument takes its default value
            subscription = applyStatusRepository.saveApplyStatus(new ApplyStatusModel(listing.getServerId(), dateApplied, "FINISHED", null, 8, null))
                    .a(transformer.<Dao.CreateOrUpdateStatus>getTransformer())
                    .c(new Consumer<Dao.CreateOrUpdateStatus>() {
                        @Override
                        public final void accept(Dao.CreateOrUpdateStatus status) {
                            // The save result itself is unused; only success triggers the reload.
                            Timber.b("Creating new Apply status successful, thread: %s", Thread.currentThread().toString());
                            reloadApplyStatus();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable throwable) {
                            // The failure is only logged, and no next state is posted from here.
                            Timber.b("Creating new Apply status failed: %s", throwable.toString());
                        }
                    });
        }
    }

    @Override
    public void onStop(SCListingFragment listingFragment) {
        super.onStop(listingFragment);

        // Disposing a save that is still pending keeps a late result from posting a state into a
        // stopped fragment.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = null;
    }

    /**
     * Reloading through the load state makes the shown listing carry the status as stored, rather
     * than as built here.
     */
    private void reloadApplyStatus() {
        fragment.postCommand(new SCLoadApplyStatusFromDatabaseState(listing));
    }
}
