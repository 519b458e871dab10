/*
 * Builds SCCheckIfUserIsLoggedInUseCase from five scope lookups: the two executor types,
 * SCRxFactory, SCTrackerManager and SCSessionUtil. getTargetScope returns the scope it is given
 * and every flag method returns false, so the instance is created wherever it is requested and the
 * factory asks for no caching.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCheckIfUserIsLoggedInUseCase__Factory implements Factory<SCCheckIfUserIsLoggedInUseCase> {
  @Override
  public SCCheckIfUserIsLoggedInUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SCSessionUtil is also used by the refresh-token use case; here it comes fifth, after the
    // four shared Rx dependencies.
    return new com.stepstone.base.domain.interactor.SCCheckIfUserIsLoggedInUseCase(
        targetScope.getInstance(executor.ThreadExecutor.class),
        targetScope.getInstance(executor.PostExecutionThread.class),
        targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class),
        targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class),
        targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class));
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
