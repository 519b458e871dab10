/*
 * Toothpick factory for SCRemoveListingApplyStatusUseCase, which needs both the apply-status
 * repository and the event-tracking repository as well as the usual threading helpers.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.ApplyStatusRepository;
import app.repository.EventTrackingRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRemoveListingApplyStatusUseCase__Factory implements Factory<SCRemoveListingApplyStatusUseCase> {
  @Override
  public SCRemoveListingApplyStatusUseCase createInstance(Scope scope) {
    // All five lookups run against the scope from getTargetScope, which here is the caller's own
    // scope.
    Scope targetScope = getTargetScope(scope);
    ApplyStatusRepository paramApplyStatusRepository = targetScope.getInstance(ApplyStatusRepository.class);
    EventTrackingRepository paramEventTrackingRepository = targetScope.getInstance(EventTrackingRepository.class);
    ThreadExecutor paramThreadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread paramPostExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory paramSCRxFactory = targetScope.getInstance(SCRxFactory.class);
    // The two repositories come first and the threading helpers after, matching the constructor.
    return new SCRemoveListingApplyStatusUseCase(paramApplyStatusRepository, paramEventTrackingRepository, paramThreadExecutor, paramPostExecutionThread, paramSCRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * No scope annotation is reported for the built class.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
