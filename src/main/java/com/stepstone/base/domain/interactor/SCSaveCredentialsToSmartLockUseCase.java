/*
 * Saves a SmartLock credential through the repository as a single-result stream, after checking
 * that a credential was given. Threading is left to the SingleUseCase base class, which gets the
 * executor, post-execution thread and Rx factory.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import usecase.SingleUseCase;
import com.stepstone.base.domain.model.SaveCredentialResponseModel;
import com.stepstone.base.domain.model.SmartLockCredential;
import com.stepstone.base.domain.repository.SmartLockRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import io.reactivex.Single;

import javax.inject.Inject;

public final class SCSaveCredentialsToSmartLockUseCase extends SingleUseCase<SaveCredentialResponseModel, SmartLockCredential> {

    private final SmartLockRepository smartLockRepository;

    @Inject
    public SCSaveCredentialsToSmartLockUseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               SCRxFactory rxFactory,
                                               SmartLockRepository smartLockRepository) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.smartLockRepository = smartLockRepository;
    }

    @Override
    public Single<SaveCredentialResponseModel> buildUseCaseSingle(SmartLockCredential smartLockCredential) {
        // A null credential is reported as an error Single rather than thrown. It therefore
        // reaches the subscriber's error path, and the repository is never called.
        if (smartLockCredential == null) {
            return Single.error(new IllegalStateException("Updated user profile must be present in use case"));
        } else {
            // A non-null credential goes straight to saveCredentials. The repository's Single is
            // returned as is, so its result or error is what the caller sees.
            return smartLockRepository.saveCredentials(smartLockCredential);
        }
    }
}
