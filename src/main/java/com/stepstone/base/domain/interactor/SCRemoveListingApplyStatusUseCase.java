/*
 * Deletes a listing's apply status and, after the delete emits, records a tracking event chosen by
 * the listing's apply type. buildCompletable fails with IllegalStateException for null params.
 * Otherwise it deletes by listing id and, in doOnSuccess, calls removeListing, which only tracks.
 * The emitted Integer is discarded, so callers get completion or error only.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.model.ApplyType;
import com.stepstone.base.business.model.Listing;
import app.repository.ApplyStatusRepository;
import app.repository.EventTrackingRepository;
import usecase.CompletableUseCase;
import com.stepstone.base.util.rx.SCRxFactory;

import h.b.Completable;
import h.b.h0.Consumer;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCRemoveListingApplyStatusUseCase extends CompletableUseCase<SCRemoveListingApplyStatusUseCase.RemoveListingParams> {
    private final ApplyStatusRepository applyStatusRepository;
    private final EventTrackingRepository eventTrackingRepository;

    @Inject
    public SCRemoveListingApplyStatusUseCase(ApplyStatusRepository applyStatusRepository, EventTrackingRepository eventTrackingRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory) {
        super(threadExecutor, postExecutionThread, rxFactory);

        this.applyStatusRepository = applyStatusRepository;
        this.eventTrackingRepository = eventTrackingRepository;
    }

    @Override
    public Completable buildCompletable(final RemoveListingParams params) {
        if (params == null) {
            return Completable.error(new IllegalStateException("passed parameters are null"));
        }
        // getListing() is dereferenced while the Completable is built, so params holding a null
        // listing throw NullPointerException from buildCompletable instead of yielding an error
        // Completable.
        return applyStatusRepository.deleteApplyStatus(params.getListing().getId())
            .doOnSuccess(new Consumer<Integer>() {
                @Override
                public final void accept(Integer integer) {
                    removeListing(params);
                }
            })
            .ignoreElement();
    }

    private void removeListing(RemoveListingParams params) {
        trackRemoval(params);
    }

    private void trackRemoval(RemoveListingParams params) {
        ApplyType applyType = params.getListing().getApplyType();
        // A listing without an apply type sends no event at all.
        if (applyType != null) {
            switch (applyType) {
                case INTERNAL:
                case NATIVE:
                    eventTrackingRepository.trackApplyStatusRemoved(params.getListing());
                    break;
                // Redirect external applies get an event without listing data, and other external
                // applies are tracked like INTERNAL and NATIVE ones; the switch has no default, so
                // any other value sends nothing.
                case EXTERNAL:
                    if (params.getListing().isRedirectApply()) {
                        eventTrackingRepository.trackExternalApplyStatusRemoved();
                    }
                    else {
                        eventTrackingRepository.trackApplyStatusRemoved(params.getListing());
                    }
                    break;
            }
        }
    }

    /**
     * Value holder for the listing; equality and hash depend only on the listing, which may be
     * null.
     */
    public static final class RemoveListingParams {
        private final Listing listing;

        public RemoveListingParams(Listing listing) {
            this.listing = listing;
        }

        public final Listing getListing() {
            return listing;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (! (other instanceof RemoveListingParams))
                return false;
            RemoveListingParams params = (RemoveListingParams) other;
            return Intrinsics.areEqual(listing, params.listing);
        }

        @Override
        public int hashCode() {
            Listing currentListing = listing;
            return currentListing != null ? currentListing.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Params(listing=" + listing + ")";
        }
    }
}
