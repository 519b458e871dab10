package com.stepstone.feature.appstepper.domain.interactor;

import usecase.CompletableUseCase;
import com.stepstone.base.shared.repository.ApplyStatusRepository;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.util.rx.SCRxFactory;

import i.x.d.j_2;

import javax.inject.Inject;

/**
 * The Integer params is handed as is to markAllInterviewsAsDeleted.
 */
public final class SCMarkAllInterviewsAsDeletedUseCase extends CompletableUseCase<Integer> {
    private final ApplyStatusRepository applyStatusRepository;

    @Inject
    public SCMarkAllInterviewsAsDeletedUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory, ApplyStatusRepository applyStatusRepository) {
        j_2.b(threadExecutor, "threadExecutor");
        j_2.b(postExecutionThread, "postExecutionThread");
        j_2.b(rxFactory, "rxFactory");
        j_2.b(applyStatusRepository, "applyStatusRepository");
        super(threadExecutor, postExecutionThread, rxFactory);
        this.applyStatusRepository = applyStatusRepository;
    }

    @Override
    public h.b.b buildUseCaseObservable(Integer params) {
        // Null is turned into an IllegalArgumentException-based error and never reaches the
        // repository. Zero and negative values are not checked and pass through.
        if (params == null) {
            h.b.b completable = h.b.b.a(new IllegalArgumentException("params must be provided"));
            j_2.a(completable, "Completable.error(Illega…arams must be provided\"))");
            return completable;
        }
        return this.applyStatusRepository.markAllInterviewsAsDeleted(params);
    }
}
