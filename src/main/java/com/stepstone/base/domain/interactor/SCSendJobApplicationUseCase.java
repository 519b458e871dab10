/*
 * Sends a job application through the native-apply repository, taking the listing id, application
 * form and attachments from one params model. Unlike the Single and Completable use cases beside
 * it, this class extends UseCaseRunner, and it hands the base class's thread executor scheduler to
 * b on the repository's Completable.
 */
package com.stepstone.base.domain.interactor;

import io.reactivex.Completable;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.domain.interactor.base.UseCaseRunner;
import com.stepstone.base.domain.model.SendJobApplicationParamsModel;
import com.stepstone.base.domain.repository.NativeApplyRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import javax.inject.Inject;

public final class SCSendJobApplicationUseCase extends UseCaseRunner<SendJobApplicationParamsModel> {

    private final NativeApplyRepository nativeApplyRepository;

    @Inject
    public SCSendJobApplicationUseCase(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       SCRxFactory rxFactory,
                                       NativeApplyRepository nativeApplyRepository) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.nativeApplyRepository = nativeApplyRepository;
    }

    @Override
    public Completable buildUseCaseCompletable(SendJobApplicationParamsModel applicationValidationModel) {
        final Completable use;
        // A null model becomes an error Completable, so callers see an IllegalArgumentException
        // through onError rather than a throw.
        if (applicationValidationModel == null) {
            use = Completable.error(new IllegalArgumentException("SCSendJobApplicationParamsModel shouldn't be null"));
        } else {
            // The three fields are passed in sendApplication's order: listing id, application
            // form, attachments.
            use = nativeApplyRepository
                    .sendApplication(
                            applicationValidationModel.getListingId(),
                            applicationValidationModel.getApplicationForm(),
                            applicationValidationModel.getAttachments())
                    .b(getThreadExecutorScheduler());
        }
        return use;
    }
}
