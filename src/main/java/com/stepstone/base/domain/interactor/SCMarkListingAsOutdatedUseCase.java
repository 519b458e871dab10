/*
 * Marks a stored listing as outdated by its server id and returns the Completable from the local
 * listing repository. Params wraps that single id with value semantics: two Params with equal ids,
 * or with both ids null, are equal and hash alike.
 */
package com.stepstone.base.domain.interactor;

import io.reactivex.Completable;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import usecase.CompletableUseCase;
import app.repository.ListingLocalRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import javax.inject.Inject;

public final class SCMarkListingAsOutdatedUseCase extends CompletableUseCase<SCMarkListingAsOutdatedUseCase.Params> {

    private final ListingLocalRepository listingLocalRepository;

    @Inject
    public SCMarkListingAsOutdatedUseCase(ListingLocalRepository listingLocalRepository,
                                          ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                          SCRxFactory rxFactory) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.listingLocalRepository = listingLocalRepository;
    }

    @Override
    public Completable buildUseCaseCompletable(Params params) {
        // A null Params yields an error Completable instead of throwing, so the subscriber
        // receives the failure.
        if (params == null) {
            return Completable.error(new IllegalStateException("MarkListingAsOutdated params is null"));
        }
        // A Params whose id is null is not rejected here; the null id goes straight to
        // markAsOutdated.
        return listingLocalRepository.markAsOutdated(params.getListingServerId());
    }

    /**
     * use case params
     */
    public static final class Params {

        private final String listingServerId;

        public Params(String listingServerId) {
            this.listingServerId = listingServerId;
        }

        public String getListingServerId() {
            return listingServerId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) { return true; }
            if (!(o instanceof Params)) { return false; }

            Params params = (Params) o;

            // Two null ids compare equal. The instanceof check also rejects null and any
            // non-Params object.
            return listingServerId != null
                    ? listingServerId.equals(params.listingServerId)
                    : params.listingServerId == null;
        }

        @Override
        public int hashCode() {
            // Returning 0 for a null id keeps hashCode consistent with equals.
            return listingServerId != null ? listingServerId.hashCode() : 0;
        }

        @Override
        public String toString() {
            // For id "42" this gives Params(listingServerId=42); a null id prints as null.
            return "Params(" +
                    "listingServerId=" + listingServerId +
                    ')';
        }
    }
}
