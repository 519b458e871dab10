/*
 * Marks one listing as seen in the local listing store and returns the Completable from
 * ListingLocalRepository.markAsSeen. Params carries the listing id, an optional criteria id and a
 * flag for incrementing the shown-listing number, all passed straight to the repository. A second
 * constructor lets callers leave out the last two values.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.ListingLocalRepository;
import usecase.CompletableUseCase;
import com.stepstone.base.util.rx.SCRxFactory;

import io.reactivex.Completable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCMarkListingAsSeenUseCase extends CompletableUseCase<SCMarkListingAsSeenUseCase.Params> {
    private final ListingLocalRepository listingLocalRepository;

    @Inject
    public SCMarkListingAsSeenUseCase(ListingLocalRepository listingLocalRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.listingLocalRepository = listingLocalRepository;
    }

    @Override
    public Completable buildUseCaseCompletable(Params params) {
        // This throws while the Completable is built, unlike an error Completable, so a null
        // params fails at the call to buildUseCaseCompletable rather than at subscription.
        if (params == null) {
            throw new IllegalStateException("Required value was null.".toString());
        } else {
            return this.listingLocalRepository.markAsSeen(params.getListingId(), params.getCriteriaId(), params.isShouldIncrementShownListingNumber());
        }
    }

    public static final class Params {
        private final String listingId;
        /**
         * criteriaId is typed Object and may be null. It takes part in equals and hashCode, so
         * whatever type callers pass must implement both consistently.
         */
        private final Object criteriaId;
        private final boolean shouldIncrementShownListingNumber;

        // applies the default values for the arguments whose bits are set in the mask
        public Params(String listingId, Object criteriaId, boolean shouldIncrementShownListingNumber, int mask, DefaultConstructorMarker marker) {
            // Bit 2 defaults criteriaId to null and bit 4 defaults the flag to false. Bit 1 is
            // ignored, so listingId is always taken as given. Example: mask 6 with any criteria
            // and true gives Params(listingId, null, false).
            this(listingId, (mask & 2) != 0 ? null : criteriaId, (mask & 4) != 0 ? false : shouldIncrementShownListingNumber);
        }

        public final String getListingId() {
            return this.listingId;
        }

        public final Object getCriteriaId() {
            return this.criteriaId;
        }

        public final boolean isShouldIncrementShownListingNumber() {
            return this.shouldIncrementShownListingNumber;
        }

        public Params(String listingId, Object criteriaId, boolean shouldIncrementShownListingNumber) {
            this.listingId = listingId;
            this.criteriaId = criteriaId;
            this.shouldIncrementShownListingNumber = shouldIncrementShownListingNumber;
        }

        @Override
        public String toString() {
            return "Params(listingId=" + this.listingId + ", criteriaId=" + this.criteriaId + ", shouldIncrementShownListingNumber=" + this.shouldIncrementShownListingNumber + ")";
        }

        @Override
        public int hashCode() {
            String listingId = this.listingId;
            int listingIdHash = (listingId != null?listingId.hashCode():0) * 31;
            Object criteriaId = this.criteriaId;
            int criteriaIdHash;
            if(criteriaId != null) {
                criteriaIdHash = criteriaId.hashCode();
            } else {
                criteriaIdHash = 0;
            }

            // Combines the three fields with the usual multiplier of 31, counting null as 0. For
            // example, a null listing id and criteria id with the flag true hash to (0 + 0) * 31 +
            // 1 = 1.
            int result = (listingIdHash + criteriaIdHash) * 31;
            int incrementHash = this.shouldIncrementShownListingNumber ? 1 : 0;
            return result + incrementHash;
        }

        @Override
        public boolean equals(Object other) {
            // Two Params are equal only when listing id, criteria id (both compared null-safely)
            // and the flag all match.
            if(this != other) {
                if(other instanceof Params) {
                    Params params = (Params)other;
                    if(Intrinsics.areEqual(this.listingId, params.listingId) && Intrinsics.areEqual(this.criteriaId, params.criteriaId)) {
                        boolean shouldIncrement = this.shouldIncrementShownListingNumber;
                        boolean otherShouldIncrement = params.shouldIncrementShownListingNumber;
                        if(shouldIncrement == otherShouldIncrement) {
                            return true;
                        }
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
