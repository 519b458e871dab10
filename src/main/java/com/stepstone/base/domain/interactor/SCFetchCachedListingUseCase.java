/*
 * Looks up a locally stored listing by id for the country currently held in PreferencesRepository.
 * It emits an Optional, so a missing listing comes back as a value and not as an error.
 */
package com.stepstone.base.domain.interactor;

import usecase.SingleUseCase;
import com.stepstone.base.util.rx.SCRxFactory;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.model.ListingModel;
import app.repository.ListingLocalRepository;
import app.repository.PreferencesRepository;

import io.reactivex.Single;
import java.util.Optional;

import javax.inject.Inject;

public final class SCFetchCachedListingUseCase extends SingleUseCase<Optional<ListingModel>, String> {

    private final PreferencesRepository preferencesRepository;
    private final ListingLocalRepository listingLocalRepository;

    @Inject
    public SCFetchCachedListingUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory,
                                       PreferencesRepository preferencesRepository,
                                       ListingLocalRepository listingLocalRepository) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.preferencesRepository = preferencesRepository;
        this.listingLocalRepository = listingLocalRepository;
    }

    @Override
    public Single<Optional<ListingModel>> buildUseCaseSingle(String listingId) {
        // A null id gives an error Single, not a thrown exception, and the local repository is
        // never asked.
        if (listingId == null) {
            return Single.error(new IllegalArgumentException("listing server ID shouldn't be null"));
        }
        // The country is read when the Single is built, so the same id can find a different
        // listing, or none, after the country preference changes.
        return listingLocalRepository.getOptionalListing(listingId, preferencesRepository.getCountry());
    }
}
