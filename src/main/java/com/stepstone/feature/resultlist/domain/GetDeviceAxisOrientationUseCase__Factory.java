/*
 * Creates a GetDeviceAxisOrientationUseCase from five instances looked up in the given Toothpick
 * scope: the PostExecutionThread, the SCRxFactory, the SCTrackerManager, the ThreadExecutor and a
 * DeviceOrientationRepository. Lookups happen in the requesting scope. Every flag method returns
 * false, so no singleton or scope handling applies and each call builds a fresh object.
 */
package com.stepstone.feature.resultlist.domain;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class GetDeviceAxisOrientationUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.GetDeviceAxisOrientationUseCase> {

  @Override
  public com.stepstone.feature.resultlist.domain.GetDeviceAxisOrientationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PostExecutionThread alertsLocalStore = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    ThreadExecutor alertsRepository = targetScope.getInstance(ThreadExecutor.class);
    com.stepstone.feature.resultlist.data.DeviceOrientationRepository deviceOrientationRepository = targetScope.getInstance(com.stepstone.feature.resultlist.data.DeviceOrientationRepository.class);
    // The lookup order differs from the argument order. The ThreadExecutor in alertsRepository is
    // fetched fourth but passed third, ahead of trackerManager, so any change to the arguments
    // must follow the constructor, not the lines above.
    return new com.stepstone.feature.resultlist.domain.GetDeviceAxisOrientationUseCase(alertsLocalStore, rxFactory, alertsRepository, trackerManager, deviceOrientationRepository
    );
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
