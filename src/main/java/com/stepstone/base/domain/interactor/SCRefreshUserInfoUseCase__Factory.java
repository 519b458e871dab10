package com.stepstone.base.domain.interactor;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import repository.LoginFlowDependency;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

/**
 * Toothpick factory for SCRefreshUserInfoUseCase. Because it is unscoped, each request for this
 * class produces a new use case.
 */
public final class SCRefreshUserInfoUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase createInstance(Scope scope) {
    // The scope passed in is used as is; this factory never chooses a different scope for the
    // lookups.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor alertsRepositoryInstance = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread alertsLocalStoreInstance = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactoryInstance = targetScope.getInstance(SCRxFactory.class);
    SCSessionUtil scSessionUtilInstance = targetScope.getInstance(SCSessionUtil.class);
    LoginFlowDependency loginFlowDependencyInstance = targetScope.getInstance(LoginFlowDependency.class);
    // This use case takes the Single flavour of the authentication failure appender.
    // SCSynchronizeAppliedJobsUseCase takes the Completable one, a distinct type.
    AuthenticationFailureSourceAppenderSingle authFailureSourceAppenderSingleInstance = targetScope.getInstance(AuthenticationFailureSourceAppenderSingle.class);
    // Also injected into SCSynchronizeAppliedJobsUseCase; both get one shared instance only if
    // this type's own binding is scoped.
    SCAuthenticationFailureInterceptor authFailureInterceptorInstance = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    return new com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase(alertsRepositoryInstance, alertsLocalStoreInstance, rxFactoryInstance, scSessionUtilInstance, loginFlowDependencyInstance, authFailureSourceAppenderSingleInstance, authFailureInterceptorInstance);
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
