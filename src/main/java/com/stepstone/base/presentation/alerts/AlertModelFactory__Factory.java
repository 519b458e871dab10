/*
 * Supplies AlertModelFactory to Toothpick, built from a default-alert-frequency use case, a
 * LanguageProvider and a user repository. getTargetScope moves to the root scope, and both the
 * scope and singleton flags are true. So one shared instance lives in the root scope for the whole
 * app, whichever scope first asks for it.
 */
package com.stepstone.base.presentation.alerts;

import com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase;

import app.repository.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertModelFactory__Factory implements Factory<AlertModelFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public AlertModelFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    parentImpl = new AlertModelFactory(targetScope.getInstance(GetDefaultAlertFrequencyUseCase.class), targetScope.getInstance(LanguageProvider.class), targetScope.getInstance(UserRepository.class));
    return (AlertModelFactory) parentImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because resolution happens in the root scope, the three dependencies must be reachable from
    // the root, not only from a child scope.
    scope = scope.getRootScope();
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
      return true;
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
  public boolean hasReleasableAnnotation() {
      return false;
  }
}
