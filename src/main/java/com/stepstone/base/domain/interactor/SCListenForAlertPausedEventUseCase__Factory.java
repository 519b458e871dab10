/*
 * Lets Toothpick build an SCListenForAlertPausedEventUseCase: createInstance looks up five
 * dependencies in the scope that getTargetScope returns and passes them to the constructor in a
 * fixed order. All five flag methods return false, so Toothpick keeps no instance in a scope and
 * each request runs createInstance again.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import background.SessionStateSource;
import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCListenForAlertPausedEventUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCListenForAlertPausedEventUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCListenForAlertPausedEventUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the lookups below resolve through the
    // requesting scope and its parents.
    Scope targetScope = getTargetScope(scope);
    // alertsRepositoryInstance holds the ThreadExecutor and alertsLocalStoreInstance holds the
    // PostExecutionThread; the class literals alone decide what each lookup fetches.
    ThreadExecutor alertsRepositoryInstance = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread alertsLocalStoreInstance = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactoryInstance = targetScope.getInstance(SCRxFactory.class);
    SCTrackerManager trackerManagerInstance = targetScope.getInstance(SCTrackerManager.class);
    SessionStateSource alertEventSourceInstance = targetScope.getInstance(SessionStateSource.class);
    return new com.stepstone.base.domain.interactor.SCListenForAlertPausedEventUseCase(alertsRepositoryInstance, alertsLocalStoreInstance, rxFactoryInstance, trackerManagerInstance, alertEventSourceInstance);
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
