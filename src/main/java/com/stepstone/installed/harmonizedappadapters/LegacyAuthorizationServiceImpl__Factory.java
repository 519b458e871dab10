/*
 * Provides a LegacyAuthorizationServiceImpl built around an SCLogOutUseCase resolved from the
 * requesting scope.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.domain.interactor.SCLogOutUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyAuthorizationServiceImpl__Factory implements Factory<LegacyAuthorizationServiceImpl> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public LegacyAuthorizationServiceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCLogOutUseCase logOutUseCase = targetScope.getInstance(SCLogOutUseCase.class);
    return new LegacyAuthorizationServiceImpl(logOutUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // LegacyAccountDeletionLocalRepository__Factory takes the same use case from the root scope,
    // but this factory returns the caller's own scope. With every flag false, a new service is
    // built on each injection.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
