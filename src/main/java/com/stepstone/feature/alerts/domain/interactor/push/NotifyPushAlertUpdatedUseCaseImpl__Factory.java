/*
 * Supplies NotifyPushAlertUpdatedUseCaseImpl with the AlertRepository found in the root scope. The
 * factory reports both a scope annotation and a singleton annotation and targets the root scope,
 * so one instance is shared by every scope below the root instead of being rebuilt on each
 * request.
 */
package com.stepstone.feature.alerts.domain.interactor.push;

import app.repository.AlertRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class NotifyPushAlertUpdatedUseCaseImpl__Factory implements Factory<NotifyPushAlertUpdatedUseCaseImpl> {
  @Override
  public NotifyPushAlertUpdatedUseCaseImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AlertRepository alertDetailsRepository = targetScope.getInstance(AlertRepository.class);
    return new NotifyPushAlertUpdatedUseCaseImpl(alertDetailsRepository);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    // Climbing to the root ties the shared instance to the top scope, whichever child scope asks
    // for it.
    return scope.getRootScope();
  }
}
