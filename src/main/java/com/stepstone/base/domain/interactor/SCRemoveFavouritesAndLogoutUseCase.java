/*
 * Extends CompletableUseCase to remove favourites and log out in a single repository call.
 * Threading is supplied through the base class.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.contract.repository.FavouritesRemoveRepository;
import usecase.CompletableUseCase;
import com.stepstone.base.util.rx.SCRxFactory;

import javax.inject.Inject;

public final class SCRemoveFavouritesAndLogoutUseCase extends CompletableUseCase<i.r> {
    private final FavouritesRemoveRepository favouritesRemoveRepository;

    @Inject
    public SCRemoveFavouritesAndLogoutUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory, FavouritesRemoveRepository favouritesRemoveRepository) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.favouritesRemoveRepository = favouritesRemoveRepository;
    }

    /**
     * The removal and logout are left entirely to FavouritesRemoveRepository. This method ignores
     * its argument and forwards the result.
     */
    @Override
    public h.b.b buildUseCase(i.r params) {
        return this.favouritesRemoveRepository.removeFavouritesAndLogout();
    }
}
