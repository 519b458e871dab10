/*
 * Turns favourite-change events into domain listings. Each Event from
 * SCFavouriteChangeListener.observeChanges is handed to a function that loads the listing by its
 * listingId from ListingLocalRepository as a Single. Each resulting ListingEntity is then
 * converted by SCListingMapper into a Listing. The Unit parameter is ignored, and release must be
 * called to end the listening started in buildUseCaseObservable.
 */
package com.stepstone.base.domain.interactor;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.Unit;

import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.db.model.ListingEntity;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import usecase.ObservableUseCase;
import com.stepstone.base.domain.model.Listing;
import app.repository.ListingLocalRepository;
import com.stepstone.base.domain.service.SCFavouriteChangeListener;
import com.stepstone.base.util.rx.SCRxFactory;

import javax.inject.Inject;

public final class SCFavouriteChangeListenerUseCase extends ObservableUseCase<Listing, Unit> {

    private final SCFavouriteChangeListener favouriteChangeListener;

    private final ListingLocalRepository listingLocalRepository;

    private final SCListingMapper listingMapper;

    @Inject public SCFavouriteChangeListenerUseCase(SCFavouriteChangeListener favouriteChangeListener,
            ListingLocalRepository listingLocalRepository, SCListingMapper listingMapper,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            SCRxFactory rxFactory) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.favouriteChangeListener = favouriteChangeListener;
        this.listingLocalRepository = listingLocalRepository;
        this.listingMapper = listingMapper;
    }

    @Override
    public Observable<Listing> buildUseCaseObservable(Unit unit) {
        // observeChanges is called while the observable is built, not on subscription, so
        // listening starts as soon as this method runs.
        Observable observable = favouriteChangeListener.observeChanges().b((Function) new Function() {

            @Override
            public Object apply(Object obj) {
                return toListingSingle((SCFavouriteChangeListener.Event) obj);
            }

            public final Single toListingSingle(SCFavouriteChangeListener.Event it) {
                // Looks up by the local listingId, not by the server id the event also carries.
                return listingLocalRepository.getListing(it.getListingId());
            }
        }).map((Function) new Function() {

            @Override
            public Object apply(Object obj) {
                return toDomainListing((ListingEntity) obj);
            }

            public final Listing toDomainListing(ListingEntity it) {
                return listingMapper.transform(it);
            }
        });
        return observable;
    }

    @Override
    public void release() {
        super.release();
        // Runs after the base release so the listener started by observeChanges is stopped as
        // well; without it the listener is never told to stop.
        favouriteChangeListener.stopListening();
    }
}
