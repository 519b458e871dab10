package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import events.LoginEventSource;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

/**
 * Builds SCListenForLoginEventUseCase with no caching. All annotation flags are false, so each
 * request yields a fresh instance.
 */
public final class SCListenForLoginEventUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor alertsRepositoryInstance = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread alertsLocalStoreInstance = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactoryInstance = targetScope.getInstance(SCRxFactory.class);
    // LoginEventSource is the only dependency that differs from the alert-paused listener; the
    // first three match it in type and position.
    LoginEventSource loginEventSourceInstance = targetScope.getInstance(LoginEventSource.class);
    return new com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase(alertsRepositoryInstance, alertsLocalStoreInstance, rxFactoryInstance, loginEventSourceInstance);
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

  /**
   * Dependencies resolve from the requesting scope, because this factory does not redirect to
   * another one.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
