/*
 * Emits Unit whenever a favourite change concerns one of the given recommendations. The change
 * stream from observeChanges is passed to a(...) with a FavouriteListPredicate over the list,
 * which accepts events whose listingServerId matches a recommendation id. Events are then mapped
 * to Unit by ToUnitMapper, and release stops the listener.
 */
package com.stepstone.base.domain.interactor;

import io.reactivex.Observable;

import kotlin.Unit;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import usecase.ObservableUseCase;
import com.stepstone.base.domain.model.Recommendation;
import com.stepstone.base.domain.service.SCFavouriteChangeListener;
import com.stepstone.base.util.rx.SCRxFactory;

import java.util.List;

import javax.inject.Inject;

public final class SCFavouriteFromListChangedListenerUseCase extends ObservableUseCase<Unit, List<? extends Recommendation>> {

    private final SCFavouriteChangeListener favouriteChangeListener;

    @Inject public SCFavouriteFromListChangedListenerUseCase(SCFavouriteChangeListener favouriteChangeListener, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, SCRxFactory rxFactory) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.favouriteChangeListener = favouriteChangeListener;
    }

    @Override
    public Observable<Unit> buildUseCaseObservable(List<? extends Recommendation> recommendations) {
        Observable observable;
        // A null list becomes a failed Observable with IllegalArgumentException, and
        // observeChanges is not called.
        if (recommendations == null) {
            observable = Observable.error((Throwable) new IllegalArgumentException("No recommendations provided!"));
        } else {
            observable = favouriteChangeListener.observeChanges().a(new SCFavouriteFromListChangedListenerUseCase$FavouriteListPredicate(
                    recommendations)).map(SCFavouriteFromListChangedListenerUseCase$ToUnitMapper.INSTANCE);
        }
        return observable;
    }

    @Override
    public void release() {
        super.release();
        // Stops the listener that observeChanges started while building.
        favouriteChangeListener.stopListening();
    }
}
