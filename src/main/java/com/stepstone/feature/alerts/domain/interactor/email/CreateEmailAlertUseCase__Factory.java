/*
 * Builds a CreateEmailAlertUseCase for Toothpick by looking up its six collaborators in the
 * requesting scope and passing them to the constructor in order. The factory reports no scope or
 * singleton annotation, and getTargetScope returns the scope it is given. Toothpick therefore
 * treats the type as unscoped and builds a new use case on every request, with dependencies
 * resolved from the caller's scope.
 */
package com.stepstone.feature.alerts.domain.interactor.email;

import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import alertsdata.AlertRepository;
import alertsdata.EmailAlertRepository;

import alertsdomain.AlertEventTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateEmailAlertUseCase__Factory implements Factory<CreateEmailAlertUseCase> {
  @Override
  public CreateEmailAlertUseCase createInstance(Scope scope) {
    // Each lookup must succeed before the constructor runs, so a dependency that cannot be
    // resolved stops construction.
    Scope targetScope = getTargetScope(scope);
    EmailAlertRepository emailAlertRepository = targetScope.getInstance(EmailAlertRepository.class);
    AlertRepository alertRepository = targetScope.getInstance(AlertRepository.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    AlertEventTracker alertEventTracker = targetScope.getInstance(AlertEventTracker.class);
    SCSessionUtil scSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    StoreEmailWhenNeededUseCase storeEmailWhenNeededUseCase = targetScope.getInstance(StoreEmailWhenNeededUseCase.class);
    // The argument order must match the constructor's parameter list.
    return new CreateEmailAlertUseCase(emailAlertRepository, alertRepository, scRxFactory, alertEventTracker, scSessionUtil, storeEmailWhenNeededUseCase);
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
