/*
 * Creates SCCheckIfAdobePushShouldBeDisplayedUseCase for Toothpick. It resolves six constructor
 * arguments from the given scope, in order: thread executor, post-execution thread, Rx factory,
 * SCSessionUtil, applied-jobs repository and feature resolver.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("All")
public final class SCCheckIfAdobePushShouldBeDisplayedUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCCheckIfAdobePushShouldBeDisplayedUseCase> {
  @Override 
  public SCCheckIfAdobePushShouldBeDisplayedUseCase createInstance(Scope scope) {
    // A fresh instance is returned per call. getTargetScope returns its argument, so all six
    // lookups hit the caller's scope.
    return new com.stepstone.base.domain.interactor.SCCheckIfAdobePushShouldBeDisplayedUseCase((executor.ThreadExecutor)getTargetScope(scope).getInstance(executor.ThreadExecutor.class), (executor.PostExecutionThread)getTargetScope(scope).getInstance(executor.PostExecutionThread.class), (com.stepstone.base.util.rx.SCRxFactory)getTargetScope(scope).getInstance(com.stepstone.base.util.rx.SCRxFactory.class), (com.stepstone.base.util.SCSessionUtil)getTargetScope(scope).getInstance(com.stepstone.base.util.SCSessionUtil.class), (app.repository.AppliedJobsRepository)getTargetScope(scope).getInstance(com.stepstone.base.core.repository.AppliedJobsRepository.class), (background.FeatureResolver)getTargetScope(scope).getInstance(com.stepstone.base.core.service.FeatureResolver.class));
  }
  @Override 
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override 
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // False, so no single shared instance is kept in the scope.
    return false;
  }
  @Override 
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
