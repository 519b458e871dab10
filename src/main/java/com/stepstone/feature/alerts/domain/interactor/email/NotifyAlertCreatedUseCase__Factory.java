/*
 * Supplies Toothpick with a NotifyAlertCreatedUseCase that wraps the AlertCreatedNotifier resolved
 * from the requesting scope.
 */
package com.stepstone.feature.alerts.domain.interactor.email;

import alertsnotification.AlertCreatedNotifier;

import toothpick.Factory;
import toothpick.Scope;

public final class NotifyAlertCreatedUseCase__Factory implements Factory<NotifyAlertCreatedUseCase> {
  @Override
  public NotifyAlertCreatedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AlertCreatedNotifier alertCreatedNotifier = targetScope.getInstance(AlertCreatedNotifier.class);
    return new NotifyAlertCreatedUseCase(alertCreatedNotifier);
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
  public boolean hasScopeAnnotation() {
    // No scope or singleton flag is reported, and getTargetScope returns its argument. The
    // notifier is therefore found from whichever scope made the request, and a new use case is
    // made each time.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
