/*
 * Fetches a listing from the remote repository by id and emits it as a mapped Listing without
 * storing it. Each payload becomes a db-model Listing built with the country and language from
 * PreferencesRepository, and SCListingMapper then sets its workplace type. The mapped Single is
 * passed through one more step that takes SCAuthenticationFailureInterceptor. Unlike
 * SCFetchAndPersistListingUseCase, it neither marks the entity persisted nor calls a local
 * repository.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.data.mapper.SCListingMapper;
import usecase.SingleUseCase;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.remote.ListingPayload;
import com.stepstone.base.util.rx.SCRxFactory;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.core.model.Listing;
import com.stepstone.base.core.repository.ListingRemoteRepository;
import app.repository.PreferencesRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public final class SCFetchListingUseCase extends SingleUseCase<Listing, String> {

    private final ListingRemoteRepository listingRemoteRepository;
    private final PreferencesRepository preferencesRepository;
    private SCListingMapper listingMapper;
    private final SCAuthenticationFailureInterceptor authenticationFailureInterceptor;


    @Inject
    public SCFetchListingUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory,
                                 ListingRemoteRepository listingRemoteRepository,
                                 PreferencesRepository preferencesRepository,
                                 SCListingMapper listingMapper,
                                 SCAuthenticationFailureInterceptor authenticationFailureInterceptor) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.listingRemoteRepository = listingRemoteRepository;
        this.preferencesRepository = preferencesRepository;
        this.listingMapper = listingMapper;
        this.authenticationFailureInterceptor = authenticationFailureInterceptor;
    }

    @Override
    public Single<Listing> buildUseCaseSingle(String listingId) {
        // A null id yields an error Single carrying IllegalArgumentException, so no remote call is
        // made and the caller sees the failure through onError.
        if (listingId == null) {
            return Single.error(new IllegalArgumentException("listing server ID shouldn't be null"));
        }
        // If the remote fetch fails, the error skips parseListing and continues down the chain
        // unchanged.
        return listingRemoteRepository.getListing(listingId)
                .map(listing -> parseListing(listing))
                .a(authenticationFailureInterceptor);
    }

    /**
     * Runs once per emitted payload, inside the map step.
     */
    private Listing parseListing(final ListingPayload listing) {
        k.a.a.a("Parsing listing in thread: %s", Thread.currentThread().toString());
        // Country and language are read from preferences each time a payload is parsed, and the
        // new entity goes straight to the mapper, with no persisted flag set.
        return listingMapper.mapWorkplaceType(new com.stepstone.base.db.model.Listing(listing, preferencesRepository.getCountry(), preferencesRepository.getLanguage()));
    }
}
