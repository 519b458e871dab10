/*
 * Builds the LegacyAccountDeletionLocalRepository around an SCLogOutUseCase and tells Toothpick to
 * keep a single copy in the root scope.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.domain.interactor.SCLogOutUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyAccountDeletionLocalRepository__Factory implements Factory<LegacyAccountDeletionLocalRepository> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public LegacyAccountDeletionLocalRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The log-out use case is fetched from the root scope, so it must be bound there; a binding
    // that exists only in a child scope is not visible from the root.
    SCLogOutUseCase logOutUseCase = targetScope.getInstance(SCLogOutUseCase.class);
    return new LegacyAccountDeletionLocalRepository(logOutUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
    return true;
  }
}
