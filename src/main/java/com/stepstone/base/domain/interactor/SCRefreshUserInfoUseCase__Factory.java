/*
 * Builds SCRefreshUserInfoUseCase for Toothpick from eight scope lookups: the executor pair, the
 * Rx factory and the tracker manager first, then the session utility, a ResultProvider and two
 * authentication-failure helpers. All five flag methods answer false, so Toothpick holds no
 * instance of it in any scope.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRefreshUserInfoUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Single-based failure appender is requested here, whereas SCSynchronizeAppliedJobsUseCase
    // takes the Completable variant; both receive SCAuthenticationFailureInterceptor as their last
    // argument.
    return new com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase(
        targetScope.getInstance(executor.ThreadExecutor.class),
        targetScope.getInstance(executor.PostExecutionThread.class),
        targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class),
        targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class),
        targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class),
        targetScope.getInstance(app.repository.ResultProvider.class),
        targetScope.getInstance(com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle.class),
        targetScope.getInstance(com.stepstone.base.network.error.SCAuthenticationFailureInterceptor.class));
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
