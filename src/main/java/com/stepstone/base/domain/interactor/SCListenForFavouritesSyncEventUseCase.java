/*
 * Exposes the favourites-sync event stream from FavouritesSyncEventListener as a flowable use case
 * that takes no input. Building the use case passes the listener's stream through unchanged.
 * Disposing releases the listener first and then the base runner.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.business.service.FavouritesSyncEventListener;
import com.stepstone.base.domain.interactor.execution.FlowableUseCaseRunner;
import com.stepstone.base.util.rx.SCRxFactory;

import h.b.p;

import kotlin.Unit;

import javax.inject.Inject;

public final class SCListenForFavouritesSyncEventUseCase extends FlowableUseCaseRunner<FavouritesSyncEventListener.FavouritesSyncEvent, Unit> {

    private final FavouritesSyncEventListener favouritesSyncEventListener;

    @Inject
    public SCListenForFavouritesSyncEventUseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 SCRxFactory rxFactory,
                                                 FavouritesSyncEventListener favouritesSyncEventListener) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.favouritesSyncEventListener = favouritesSyncEventListener;
    }

    @Override
    public p<FavouritesSyncEventListener.FavouritesSyncEvent> buildUseCaseObservable(Unit unit) {
        return favouritesSyncEventListener.onFavouritesSyncedEvent();
    }

    @Override
    public void dispose() {
        favouritesSyncEventListener.dispose();
        super.dispose();
    }
}
