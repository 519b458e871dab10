/*
 * Builds SCActivityScoreActivityReportingUseCase for Toothpick by resolving its seven constructor
 * arguments from the given scope, in constructor order. It reports no scope or singleton
 * annotation, and getTargetScope returns the caller's scope unchanged.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("All")
public final class SCActivityScoreActivityReportingUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase> {
  @Override 
  public SCActivityScoreActivityReportingUseCase createInstance(Scope scope) {
    // Each call constructs a new use case. getTargetScope is called once per argument, and since
    // it returns scope itself, all seven lookups go to the same scope.
    return new com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase((executor.ThreadExecutor)getTargetScope(scope).getInstance(executor.ThreadExecutor.class), (executor.PostExecutionThread)getTargetScope(scope).getInstance(executor.PostExecutionThread.class), (com.stepstone.base.util.rx.SCRxFactory)getTargetScope(scope).getInstance(com.stepstone.base.util.rx.SCRxFactory.class), (com.stepstone.base.core.repository.ActivityScoreRepository)getTargetScope(scope).getInstance(com.stepstone.base.core.repository.ActivityScoreRepository.class), (app.repository.UserRepository)getTargetScope(scope).getInstance(com.stepstone.base.core.repository.UserRepository.class), (background.FeatureResolver)getTargetScope(scope).getInstance(com.stepstone.base.core.service.FeatureResolver.class), (com.stepstone.base.core.service.SendBroadcastService)getTargetScope(scope).getInstance(com.stepstone.base.core.service.SendBroadcastService.class));
  }
  @Override 
  public boolean hasScopeAnnotation() {
    // False means the use case is not bound to one particular scope.
    return false;
  }
  @Override 
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
  @Override 
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
