/*
 * Requests stored credentials from the SmartLock repository as a single-result stream and records
 * one analytics event naming the kind of result it gets. The SingleUseCase base class receives the
 * thread executor, post-execution thread and Rx factory. This class supplies only the stream,
 * built in buildUseCaseSingle, which takes no real input (Unit). The tracking consumer is passed
 * to b on the repository's Single, so the caller never calls the tracking repository itself.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import usecase.SingleUseCase;
import com.stepstone.base.domain.model.CredentialResult;
import app.repository.EventTrackingRepository;
import com.stepstone.base.domain.repository.SmartLockRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

import javax.inject.Inject;

public final class SCRequestSmartLockCredentialUseCase extends SingleUseCase<CredentialResult, Unit> {

    private final SmartLockRepository smartLockRepository;
    private final EventTrackingRepository eventTrackingRepository;

    @Inject
    public SCRequestSmartLockCredentialUseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               SCRxFactory rxFactory,
                                               SmartLockRepository smartLockRepository,
                                               EventTrackingRepository eventTrackingRepository) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.smartLockRepository = smartLockRepository;
        this.eventTrackingRepository = eventTrackingRepository;
    }

    @Override
    public Single<CredentialResult> buildUseCaseSingle(Unit unused) {
        // Tracks which kind of SmartLock result came back
        return smartLockRepository.requestCredentials().b(new Consumer<CredentialResult>() {
            @Override
            public final void accept(CredentialResult status) {
                // The whole status is turned into text through its toString and joined to the
                // prefix before the message goes to k.a.a.c.
                k.a.a.c("SmartLock credentials status: " + status);
                // Four result subtypes are checked in order, and each sends one fixed event name.
                // AccountChoiceRequired is recorded as the manual-login event. A status of any
                // other subtype sends no event at all.
                if (status instanceof CredentialResult.AutomaticLoginPossible) {
                    eventTrackingRepository.trackEvent("smartlock_automatic_login_possible");
                } else if (status instanceof CredentialResult.NoCredentials) {
                    eventTrackingRepository.trackEvent("smartlock_no_credentials");
                } else if (status instanceof CredentialResult.AccountChoiceRequired) {
                    eventTrackingRepository.trackEvent("smartlock_manual_login_possible");
                } else if (status instanceof CredentialResult.Error) {
                    eventTrackingRepository.trackEvent("smartlock_error");
                }
            }
        });
    }
}
