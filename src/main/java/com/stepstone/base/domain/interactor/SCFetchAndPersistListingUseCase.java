/*
 * Fetches one listing from the remote repository by its id and saves it locally, completing with
 * no value once the save step ends. The id goes to ListingRemoteRepository.getListing, and each
 * payload passes through parseListing. That method builds a db-model Listing with the country and
 * language held in PreferencesRepository, marks it persisted and lets SCListingMapper set its
 * workplace type. The result goes to a step whose lambda calls
 * ListingLocalRepository.addOrUpdateListing. The thread executors and SCRxFactory given to the
 * constructor pass straight to CompletableUseCase.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.data.mapper.SCListingMapper;
import usecase.CompletableUseCase;
import com.stepstone.base.remote.ListingPayload;
import com.stepstone.base.util.rx.SCRxFactory;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.core.model.Listing;
import app.repository.ListingLocalRepository;
import com.stepstone.base.core.repository.ListingRemoteRepository;
import app.repository.PreferencesRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * UseCase that loads listing based on its id, and persist it into repository.
 */
public final class SCFetchAndPersistListingUseCase extends CompletableUseCase<String> {

    private final ListingRemoteRepository listingRemoteRepository;
    private final PreferencesRepository preferencesRepository;
    private final ListingLocalRepository listingLocalRepository;
    private SCListingMapper listingMapper;

    @Inject
    public SCFetchAndPersistListingUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory,
                                           ListingRemoteRepository listingRemoteRepository,
                                           PreferencesRepository preferencesRepository,
                                           ListingLocalRepository listingLocalRepository,
                                           SCListingMapper listingMapper) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.listingRemoteRepository = listingRemoteRepository;
        this.preferencesRepository = preferencesRepository;
        this.listingLocalRepository = listingLocalRepository;
        this.listingMapper = listingMapper;
    }

    @Override
    public Completable buildUseCaseCompletable(String listingId) {
        // A null id returns an error Completable instead of throwing, so the
        // IllegalArgumentException reaches the subscriber through the stream and no remote request
        // is made.
        if (listingId == null) {
            return Completable.error(new IllegalArgumentException("listing server ID shouldn't be null"));
        }
        // The order is fixed: the payload must be parsed into a Listing before the local
        // repository can store it, and nothing is written if the remote fetch or the parse fails.
        return listingRemoteRepository.getListing(listingId)
                .map(listing -> parseListing(listing))
                .b(listing -> listingLocalRepository.addOrUpdateListing(listing))
                .toCompletable();
    }

    /**
     * Reads country and language from preferences at parse time, not at construction, so a change
     * in preferences between two runs changes the stored entity.
     */
    private Listing parseListing(final ListingPayload listing) {
        k.a.a.a("Parsing listing in thread: %s", Thread.currentThread().toString());
        com.stepstone.base.db.model.Listing listingEntity = new com.stepstone.base.db.model.Listing(listing, preferencesRepository.getCountry(), preferencesRepository.getLanguage());
        // Marking the entity persisted before mapping is the one step that sets this parse apart
        // from the one in SCFetchListingUseCase.
        listingEntity.setPersisted(true);
        return listingMapper.mapWorkplaceType(listingEntity);
    }
}
