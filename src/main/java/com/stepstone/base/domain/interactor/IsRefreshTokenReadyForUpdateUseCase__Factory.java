/*
 * Creates IsRefreshTokenReadyForUpdateUseCase from two lookups in the given scope: SCSessionUtil
 * first, then PreferencesRepository, matching the constructor's parameter order. getTargetScope
 * returns its argument unchanged, so the lookups happen in whichever scope asks for the use case.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.SCSessionUtil;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class IsRefreshTokenReadyForUpdateUseCase__Factory implements Factory<IsRefreshTokenReadyForUpdateUseCase> {
  @Override
  public IsRefreshTokenReadyForUpdateUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    IsRefreshTokenReadyForUpdateUseCase useCase = new IsRefreshTokenReadyForUpdateUseCase(targetScope.getInstance(SCSessionUtil.class), targetScope.getInstance(PreferencesRepository.class));
    return useCase;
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
  /**
   * Returning false here means this factory asks for no singleton caching, so createInstance may
   * run again for each injection.
   */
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
