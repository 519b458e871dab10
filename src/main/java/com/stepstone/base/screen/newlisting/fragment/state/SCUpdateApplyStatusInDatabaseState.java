/*
 * Listing state that saves a finished apply status with the given date for its listing. Once the
 * save reports back, it moves to SCLoadApplyStatusFromDatabaseState, which reads the stored status
 * back onto the listing. enter injects dependencies from the fragment's activity, starts the save
 * and keeps the handle from c in subscription. exit calls a on that handle while b returns false,
 * then clears it.
 */
package com.stepstone.base.screen.newlisting.fragment.state;

import android.app.Activity;

import b.b.s;

import c.d.b.j;
import kotlin.jvm.internal.Intrinsics;

import com.j256.ormlite.dao.Dao;
import com.stepstone.base.domain.model.ApplyStatus;
import com.stepstone.base.domain.model.Listing;
import app.repository.ApplyStatusRepository;
import com.stepstone.base.screen.newlisting.fragment.SCListingFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.rx.RxTransformer;
import com.stepstone.base.util.state.ListingFragmentCommand;

import javax.inject.Inject;

public final class SCUpdateApplyStatusInDatabaseState extends ListingState {
    private final String dateApplied;
    private final Listing listing;
    private b.b.b.b_2 subscription;

    @Inject
    public RxTransformer transformer;

    @Inject
    public ApplyStatusRepository applyStatusRepository;

    /**
     * dateApplied must be non-null or the check throws. SCRequestListingState only passes dates
     * that passed isValidDate.
     */
    public SCUpdateApplyStatusInDatabaseState(String dateApplied, Listing listing) {
        Intrinsics.checkParameterIsNotNull(dateApplied, "dateApplied");
        this.dateApplied = dateApplied;
        this.listing = listing;
    }

    @Override
    public void enter(SCListingFragment listingFragment) {
        Intrinsics.checkParameterIsNotNull(listingFragment, "listingFragment");
        super.enter(listingFragment);
        Activity activity = (Activity) stateContext.getSCActivity();
        // Without an injectable activity nothing is saved and the state stays put.
        if (DependencyInjector.canInject(activity)) {
            DependencyInjector.inject(this, activity);
            ApplyStatusRepository repository = this.applyStatusRepository;
            if (repository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("applyStatusRepository");
            }

            Listing currentListing = this.listing;
            String listingId;
            if (currentListing != null) {
                listingId = currentListing.getId();
            } else {
                listingId = null;
            }

            // Mask 8 leaves the last property at its default
            ApplyStatus applyStatus = new ApplyStatus(listingId, this.dateApplied, "FINISHED", (Integer) null, 8, null);
            // The status id is left null for the save, and the follow-up load state copies the
            // stored id from the entity.
            s single = repository.saveApplyStatus(applyStatus);
            RxTransformer rxTransformer = this.transformer;
            if (rxTransformer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("transformer");
            }

            // The save goes through the injected transformer. The callback ignores the
            // Dao.CreateOrUpdateStatus value, so a create and an update both lead to the same
            // transition.
            subscription = single.a(rxTransformer.singleTransformer()).c((b.b.d.e_2) new b.b.d.e_2<Dao.CreateOrUpdateStatus>() {
                @Override
                public final void a(Dao.CreateOrUpdateStatus status) {
                    g.a.a_2.b("Creating new Apply status successful, thread: %s", Thread.currentThread().toString());
                    SCUpdateApplyStatusInDatabaseState.this.navigateToLoadApplyStatus();
                }
            });
        }

    }

    @Override
    public void exit(SCListingFragment listingFragment) {
        super.exit(listingFragment);
        b.b.b.b_2 currentSubscription = this.subscription;
        if (currentSubscription != null && !currentSubscription.b()) {
            currentSubscription.a();
        }

        subscription = (b.b.b.b_2) null;
    }

    /**
     * Hands the same listing to the load state, which attaches the stored apply status before the
     * listing itself is saved.
     */
    private final void navigateToLoadApplyStatus() {
        ((SCListingFragment) stateContext).setState((ListingFragmentCommand) (new SCLoadApplyStatusFromDatabaseState(listing)));
    }
}
