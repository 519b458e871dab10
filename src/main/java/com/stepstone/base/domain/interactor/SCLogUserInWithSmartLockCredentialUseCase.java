/*
 * Logs a user in with a credential taken from Smart Lock, as a Completable that completes only
 * when the login succeeds. buildUseCaseCompletable first rejects a null credential or a null
 * password. validateCredentials then calls the session repository's login with the "STANDARD" type
 * and routes on the returned status. SUCCESS sets the Smart Lock session mode, tracks the login
 * and broadcasts success; AUTHENTICATION_ERROR tracks the failure and clears the stored
 * credential. Any other status tracks a generic error event, and both failure paths end with the
 * model's error.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.business.model.SmartLockCredential;
import com.stepstone.base.business.model.UserApiValidationModel;
import app.repository.EventTrackingRepository;
import com.stepstone.base.business.repository.SmartLockRepository;
import com.stepstone.base.business.repository.UserSessionRepository;
import com.stepstone.base.business.service.SendBroadcastService;
import usecase.CompletableUseCase;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * This use case is responsible for login user based on credentials stored in smart lock.
 */
public final class SCLogUserInWithSmartLockCredentialUseCase extends CompletableUseCase<SmartLockCredential> {

    private final SCSessionUtil sessionUtil;

    private final SendBroadcastService sendBroadcastService;

    private final EventTrackingRepository eventTrackingRepository;

    private final SmartLockRepository smartLockRepository;

    /**
     * Its login call checks the username and password and returns the validation model whose
     * status drives the outcome.
     */
    private final UserSessionRepository loginTypeRepository;

    @Inject
    public SCLogUserInWithSmartLockCredentialUseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               SCRxFactory rxFactory,
                                               SCSessionUtil sessionUtil,
                                               SendBroadcastService sendBroadcastService,
                                               EventTrackingRepository eventTrackingRepository,
                                               SmartLockRepository smartLockRepository,
                                               UserSessionRepository loginTypeRepository) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.sessionUtil = sessionUtil;
        this.sendBroadcastService = sendBroadcastService;
        this.eventTrackingRepository = eventTrackingRepository;
        this.smartLockRepository = smartLockRepository;
        this.loginTypeRepository = loginTypeRepository;
    }

    @Override
    public Completable buildUseCaseCompletable(SmartLockCredential credential) {
        // Input problems become error Completables rather than exceptions, so they reach the
        // subscriber.
        if (credential == null) {
            return Completable.error(new IllegalArgumentException("'params' cannot be null."));
        }
        // Only the password is checked here; the username is passed to login as given.
        if (credential.getPassword() == null) {
            return Completable.error(new IllegalArgumentException("SmartLock password cannot be null."));
        }
        return validateCredentials(credential);
    }

    private Completable validateCredentials(final SmartLockCredential credential) {
        return loginTypeRepository
                .login(credential.getUsername(), credential.getPassword(), "STANDARD")
                .b(new Function<UserApiValidationModel, CompletableSource>() {
                    @Override
                    public CompletableSource apply(UserApiValidationModel userApiValidationModel) {
                        String resultStatus = userApiValidationModel.getStatus();
                        // Only the exact strings "SUCCESS" and "AUTHENTICATION_ERROR" are special;
                        // any other status goes to the generic error path.
                        switch (resultStatus) {
                            case "SUCCESS":
                                return completeLogin(credential);
                            case "AUTHENTICATION_ERROR":
                                return handleAuthError(credential, userApiValidationModel.getError());
                            default:
                                return handleError(userApiValidationModel.getError());
                        }
                    }
                });
    }

    /**
     * The session mode, tracking and broadcast side effects all run before the completed
     * Completable is returned.
     */
    private Completable completeLogin(SmartLockCredential credential) {
        sessionUtil.setSessionMode(SCSessionUtil.SessionMode.SMART_LOCK);
        eventTrackingRepository.trackLogin(credential.getUsername());
        sendBroadcastService.sendLoginSuccessBroadcast();
        return Completable.complete();
    }

    /**
     * Only authentication failures clear the stored credential; the other error path below leaves
     * it in place.
     */
    private Completable handleAuthError(SmartLockCredential credential, Throwable throwable) {
        eventTrackingRepository.trackEvent("authenticate_failure");
        smartLockRepository.clearCredential(credential);
        return Completable.error(throwable);
    }

    /**
     * Tracks a generic "error" event and passes the model's error on unchanged.
     */
    private Completable handleError(Throwable throwable) {
        eventTrackingRepository.trackEvent("error");
        return Completable.error(throwable);
    }
}
