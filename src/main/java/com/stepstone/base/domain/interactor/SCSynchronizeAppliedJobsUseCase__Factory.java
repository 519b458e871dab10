package com.stepstone.base.domain.interactor;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import repository.JobIdsRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

/**
 * Toothpick factory for SCSynchronizeAppliedJobsUseCase. Because it is unscoped, each request
 * builds a new use case.
 */
public final class SCSynchronizeAppliedJobsUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor alertsRepositoryInstance = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread alertsLocalStoreInstance = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactoryInstance = targetScope.getInstance(SCRxFactory.class);
    SCSessionUtil sessionUtilInstance = targetScope.getInstance(SCSessionUtil.class);
    JobIdsRepository jobIdsRepositoryInstance = targetScope.getInstance(JobIdsRepository.class);
    // This is the Completable appender, not the Single one used by SCRefreshUserInfoUseCase. The
    // constructor's parameter type decides which.
    AuthenticationFailureSourceAppenderCompletable authFailureSourceAppenderCompletableInstance = targetScope.getInstance(AuthenticationFailureSourceAppenderCompletable.class);
    // The same interceptor type is injected into SCRefreshUserInfoUseCase; both share one instance
    // only if that binding is scoped.
    SCAuthenticationFailureInterceptor authFailureInterceptorInstance = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    // Seven arguments in lookup order: the alert and Rx trio, session util, job ids, then the two
    // authentication failure helpers.
    return new com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase(alertsRepositoryInstance, alertsLocalStoreInstance, rxFactoryInstance, sessionUtilInstance, jobIdsRepositoryInstance, authFailureSourceAppenderCompletableInstance, authFailureInterceptorInstance);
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
