package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.AlertDetailsRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

/**
 * Toothpick factory for SCSyncFailedAlertsUseCase, taking the same four dependencies in the same
 * order as the reset-new-offers-count factory.
 */
public final class SCSyncFailedAlertsUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCSyncFailedAlertsUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCSyncFailedAlertsUseCase createInstance(Scope scope) {
    // All four lookups use the scope passed in. An absent binding throws here, and no use case is
    // built.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor alertsRepositoryInstance = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread alertsLocalStoreInstance = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactoryInstance = targetScope.getInstance(SCRxFactory.class);
    AlertDetailsRepository alertDetailsRepositoryInstance = targetScope.getInstance(AlertDetailsRepository.class);
    return new com.stepstone.base.domain.interactor.SCSyncFailedAlertsUseCase(alertsRepositoryInstance, alertsLocalStoreInstance, rxFactoryInstance, alertDetailsRepositoryInstance);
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
   * The caller's scope decides which bindings apply.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
