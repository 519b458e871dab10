/*
 * Supplies Toothpick with BottomNavigationActivityViewModel instances by resolving eight
 * dependencies from the requesting scope and passing them by position to the constructor. Every
 * flag is false and the target scope equals the given one, so nothing is cached and each request
 * builds a fresh view model.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class BottomNavigationActivityViewModel__Factory implements Factory<BottomNavigationActivityViewModel> {
  @Override
  public BottomNavigationActivityViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All eight lookups finish before the constructor is called, so the constructor receives
    // dependencies that are already resolved.
    return new BottomNavigationActivityViewModel(
        targetScope.getInstance(com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.CheckIfUserHavePendingAlertsUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase.class),
        targetScope.getInstance(com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig.class),
        targetScope.getInstance(background.FeatureResolver.class),
        targetScope.getInstance(app.repository.EventTrackingRepository.class),
        targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class));
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returning the caller's scope means lookups start there, so bindings in that scope or any
   * ancestor are used.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
