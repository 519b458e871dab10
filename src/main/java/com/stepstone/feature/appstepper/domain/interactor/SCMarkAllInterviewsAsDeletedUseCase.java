/*
 * Use case that asks the apply-status repository to mark all interviews under one Integer key as
 * deleted. The threading helpers go only to the CompletableUseCase base class. The repository's
 * return value is handed back unchanged.
 */
package com.stepstone.feature.appstepper.domain.interactor;

import usecase.CompletableUseCase;
import app.repository.ApplyStatusRepository;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.util.rx.SCRxFactory;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCMarkAllInterviewsAsDeletedUseCase extends CompletableUseCase<Integer> {
    private final ApplyStatusRepository applyStatusRepository;

    @Inject
    public SCMarkAllInterviewsAsDeletedUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory, ApplyStatusRepository applyStatusRepository) {
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(rxFactory, "rxFactory");
        Intrinsics.checkParameterIsNotNull(applyStatusRepository, "applyStatusRepository");
        super(threadExecutor, postExecutionThread, rxFactory);
        this.applyStatusRepository = applyStatusRepository;
    }

    @Override
    public h.b.b buildUseCaseCompletable(Integer params) {
        // The parameter is a boxed Integer, so it can be null. In that case the method returns the
        // value h.b.b.a builds around an IllegalArgumentException, and the repository is not
        // called.
        if (params == null) {
            h.b.b completable = h.b.b.a(new IllegalArgumentException("params must be provided"));
            Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.error(Illega…arams must be provided\"))");
            return completable;
        }
        // The same Integer is passed through unchanged as the only argument.
        return this.applyStatusRepository.markAllInterviewsAsDeleted(params);
    }
}
