/*
 * Builds a UserDataSynchronisationWorkerFactory for Toothpick and hands it the
 * SCRefreshUserInfoUseCase resolved from the requesting scope. Every flag is false, so each
 * request gets a new instance.
 */
package com.stepstone.base.work.user;

import toothpick.Factory;
import toothpick.Scope;

public final class UserDataSynchronisationWorkerFactory__Factory implements Factory<UserDataSynchronisationWorkerFactory> {
  @Override
  public UserDataSynchronisationWorkerFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new UserDataSynchronisationWorkerFactory(
        targetScope.getInstance(com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's own scope is used, so the use-case binding may live in that scope or in any
    // parent.
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
