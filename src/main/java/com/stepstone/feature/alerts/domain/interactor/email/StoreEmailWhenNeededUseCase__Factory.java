/*
 * Creates StoreEmailWhenNeededUseCase from the session utility and the email configuration
 * repository, both taken from the scope that asks for it.
 */
package com.stepstone.feature.alerts.domain.interactor.email;

import com.stepstone.base.util.SCSessionUtil;

import alertscore.EmailConfigurationRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class StoreEmailWhenNeededUseCase__Factory implements Factory<StoreEmailWhenNeededUseCase> {
  @Override
  public StoreEmailWhenNeededUseCase createInstance(Scope scope) {
    // Every flag below is false and the target scope is the caller's own. As a result, each
    // consumer, such as the CreateEmailAlertUseCase factory, gets a separately built use case.
    Scope targetScope = getTargetScope(scope);
    SCSessionUtil scSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    EmailConfigurationRepository emailConfigurationRepository = targetScope.getInstance(EmailConfigurationRepository.class);
    // The session utility goes first and the repository second, matching the constructor.
    return new StoreEmailWhenNeededUseCase(scSessionUtil, emailConfigurationRepository);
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
