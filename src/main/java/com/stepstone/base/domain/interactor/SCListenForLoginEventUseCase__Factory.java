/*
 * Lets Toothpick build an SCListenForLoginEventUseCase from the requesting scope. It takes the
 * executor pair, the Rx factory, the tracker manager and a LoginStateSource and passes them
 * straight to the constructor. Every flag method returns false, so no scope keeps the instance.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListenForLoginEventUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups run inline as arguments, left to right; if any of them throws, the constructor
    // is never reached.
    return new com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase(
        targetScope.getInstance(executor.ThreadExecutor.class),
        targetScope.getInstance(executor.PostExecutionThread.class),
        targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class),
        targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class),
        targetScope.getInstance(background.LoginStateSource.class));
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
