/*
 * Use case that records a new state for an application. Given params with an apply-status id and a
 * status, it asks the apply-status repository to update that status, stamped with the current time
 * from the date provider. The thread executor, post-execution thread and rx factory go only to the
 * CompletableUseCase base class. The repository's return value is handed back unchanged.
 */
package com.stepstone.feature.appstepper.domain.interactor;

import com.stepstone.base.core.common.os.SCDateProvider;
import usecase.CompletableUseCase;
import app.repository.ApplyStatusRepository;
import executor.ThreadExecutor;
import executor.PostExecutionThread;
import com.stepstone.base.util.rx.SCRxFactory;

import app.shared.base.domain.appstepper.model.AppStepperStateUpdateParams;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCAppStepperStateUpdateUseCase extends CompletableUseCase<AppStepperStateUpdateParams> {
    private final ApplyStatusRepository applyStatusRepository;
    private final SCDateProvider dateProvider;

    @Inject
    public SCAppStepperStateUpdateUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory, ApplyStatusRepository applyStatusRepository, SCDateProvider dateProvider) {
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
        Intrinsics.checkParameterIsNotNull(rxFactory, "rxFactory");
        Intrinsics.checkParameterIsNotNull(applyStatusRepository, "applyStatusRepository");
        Intrinsics.checkParameterIsNotNull(dateProvider, "dateProvider");
        super(threadExecutor, postExecutionThread, rxFactory);
        this.applyStatusRepository = applyStatusRepository;
        this.dateProvider = dateProvider;
    }

    @Override
    public h.b.b buildUseCaseCompletable(AppStepperStateUpdateParams params) {
        // A null params does not throw here. It returns the value h.b.b.a builds around an
        // IllegalArgumentException, and the repository is not touched.
        if (params == null) {
            h.b.b completable = h.b.b.a(new IllegalArgumentException("params must be provided"));
            Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.error(Illega…arams must be provided\"))");
            return completable;
        }
        // dateProvider.now() runs once, when this result is built, and that value is what the
        // repository receives with the id and status.
        return this.applyStatusRepository.updateStatus(params.getApplyStatusId(), params.getStatus(), this.dateProvider.now());
    }
}
