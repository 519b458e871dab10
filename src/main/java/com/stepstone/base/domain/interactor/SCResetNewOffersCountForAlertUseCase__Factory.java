/*
 * Builds SCResetNewOffersCountForAlertUseCase for Toothpick. It resolves the executor pair, the Rx
 * factory, the tracker manager and an AlertRepository from the requesting scope and passes them to
 * the constructor in that order. Every flag method reports false, so the injector stores no
 * instance and calls createInstance on each request.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.repository.AlertRepository;
import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCResetNewOffersCountForAlertUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor alertsRepositoryInstance = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread alertsLocalStoreInstance = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactoryInstance = targetScope.getInstance(SCRxFactory.class);
    SCTrackerManager trackerManagerInstance = targetScope.getInstance(SCTrackerManager.class);
    // alertDetailsRepositoryInstance holds the AlertRepository; SCSyncFailedAlertsUseCase asks for
    // the same type, so whether both use one repository depends on how AlertRepository is bound.
    AlertRepository alertDetailsRepositoryInstance = targetScope.getInstance(AlertRepository.class);
    return new com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase(alertsRepositoryInstance, alertsLocalStoreInstance, rxFactoryInstance, trackerManagerInstance, alertDetailsRepositoryInstance);
  }

  /**
   * Reporting no scope annotation tells Toothpick not to tie the created instance to any scope.
   */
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
