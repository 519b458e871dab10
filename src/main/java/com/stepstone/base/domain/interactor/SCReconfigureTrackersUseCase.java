/*
 * Synchronous use case that asks the repository to reconfigure trackers; it takes no real input
 * and returns Unit.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.domain.repository.ReconfigureTrackersRepository;
import usecase.SyncUseCase;

import kotlin.Unit;

import javax.inject.Inject;

public final class SCReconfigureTrackersUseCase implements SyncUseCase {

    private final ReconfigureTrackersRepository reconfigureTrackersRepository;

    @Inject
    public SCReconfigureTrackersUseCase(ReconfigureTrackersRepository reconfigureTrackersRepository) {
        this.reconfigureTrackersRepository = reconfigureTrackersRepository;
    }

    @Override
    public Object execute(Object params) {
        // The generic entry casts params to Unit, so any other non-null argument throws
        // ClassCastException, while null passes the cast and is ignored.
        execute((Unit) params);
        return Unit.INSTANCE;
    }

    public void execute(Unit ignored) {
        reconfigureTrackersRepository.reconfigureTrackers();
    }
}
