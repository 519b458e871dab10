/*
 * Toothpick factory for SCLogUserInWithSmartLockCredentialUseCase. It resolves eight dependencies
 * from the given scope: the executors and Rx factory, then the session utility, broadcast service,
 * event tracking, smart-lock and user-session repositories. It passes them positionally in that
 * order, so the order must match the constructor's parameters. The annotation flags are false and
 * the target scope is the incoming one, so each createInstance call builds a new use case.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.EventTrackingRepository;
import com.stepstone.base.business.repository.SmartLockRepository;
import com.stepstone.base.business.repository.UserSessionRepository;
import com.stepstone.base.business.service.SendBroadcastService;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLogUserInWithSmartLockCredentialUseCase__Factory implements Factory<SCLogUserInWithSmartLockCredentialUseCase> {
  @Override public SCLogUserInWithSmartLockCredentialUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    SendBroadcastService sendBroadcastService = targetScope.getInstance(SendBroadcastService.class);
    EventTrackingRepository eventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    SmartLockRepository smartLockRepository = targetScope.getInstance(SmartLockRepository.class);
    UserSessionRepository loginTypeRepository = targetScope.getInstance(UserSessionRepository.class);
    // The user-session repository is held under the local name loginTypeRepository but is only
    // passed through, so that name has no effect on which instance is used.
    return new SCLogUserInWithSmartLockCredentialUseCase(threadExecutor, postExecutionThread, rxFactory, sessionUtil, sendBroadcastService, eventTrackingRepository, smartLockRepository, loginTypeRepository);
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
