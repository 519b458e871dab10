/*
 * Builds NotifyEmailAlertUpdatedUseCaseImpl from an update notifier and an update repository.
 * Unlike the unscoped factories beside it, this one reports both a scope and a singleton
 * annotation and targets the root scope, so Toothpick keeps one shared instance there.
 */
package com.stepstone.feature.alerts.domain.interactor.email;

import alertscore.EmailAlertUpdateNotifier;

import emailalerts.EmailAlertUpdateRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class NotifyEmailAlertUpdatedUseCaseImpl__Factory implements Factory<NotifyEmailAlertUpdatedUseCaseImpl> {
  @Override
  public NotifyEmailAlertUpdatedUseCaseImpl createInstance(Scope scope) {
    // Dependencies are read from the root scope, not from the caller's scope. Bindings installed
    // only in child scopes are not seen here.
    Scope targetScope = getTargetScope(scope);
    EmailAlertUpdateNotifier emailAlertUpdateNotifier = targetScope.getInstance(EmailAlertUpdateNotifier.class);
    EmailAlertUpdateRepository emailAlertUpdateRepository = targetScope.getInstance(EmailAlertUpdateRepository.class);
    return new NotifyEmailAlertUpdatedUseCaseImpl(emailAlertUpdateNotifier, emailAlertUpdateRepository);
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
