/*
 * Listing state that reads the listing's apply status from the repository and then switches the
 * fragment to showing the listing. Dependencies are injected from the host activity in onStart,
 * and the repository subscription is kept so that onStop can dispose it. It is created either
 * directly or by the update state once a new status has been saved.
 */
package com.stepstone.base.screen.listing.fragment.state;

import android.app.Activity;

import com.stepstone.base.db.model.ApplyStatus;
import com.stepstone.base.db.model.Listing;
import app.repository.ApplyStatusRepository;
import com.stepstone.base.screen.listing.fragment.SCListingFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.rx.RxTransformer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

import javax.inject.Inject;

public final class SCLoadApplyStatusFromDatabaseState extends ListingFragmentState {

    @Inject
    public ApplyStatusRepository applyStatusRepository;
    @Inject
    public RxTransformer transformer;

    private final Listing listing;

    /**
     * Set only when injection succeeds in onStart; it stays null otherwise, which onStop
     * tolerates.
     */
    private Disposable subscription;

    public SCLoadApplyStatusFromDatabaseState(Listing listing) {
        this.listing = listing;
    }

    @Override
    public void onStart(SCListingFragment listingFragment) {
        super.onStart(listingFragment);

        Activity activity = fragment.getHostActivity();
        // If the activity cannot inject, nothing is subscribed and the state stays put until it is
        // stopped.
        if (DependencyInjector.canInject(activity)) {
            DependencyInjector.inject(this, activity);

            // The listing's server id selects the record to observe, and the result of the chain
            // is stored so onStop can release it.
            subscription = applyStatusRepository.observeApplyStatus(listing.getServerId())
                    .a(transformer.<ApplyStatus>getTransformer())
                    .c(new Consumer<ApplyStatus>() {
                        @Override
                        public final void accept(ApplyStatus applyStatus) {
                            Timber.b("Loading Apply status from database successful, thread: %s", Thread.currentThread().toString());
                            // Each status delivered to this consumer posts a fresh show-listing
                            // state.
                            handleApplyStatus(applyStatus);
                        }
                    });
        }
    }

    @Override
    public void onStop(SCListingFragment listingFragment) {
        super.onStop(listingFragment);

        // Disposing only a live subscription and then clearing the field makes onStop harmless
        // when called with nothing subscribed.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = null;
    }

    /**
     * Stores the status on the listing before posting, so the show state receives a listing that
     * already carries it.
     */
    private void handleApplyStatus(ApplyStatus applyStatus) {
        listing.setApplyStatus(applyStatus);
        fragment.postCommand(new ShowListingState(listing));
    }
}
