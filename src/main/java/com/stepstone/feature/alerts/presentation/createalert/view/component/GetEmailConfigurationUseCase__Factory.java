/*
 * Produces GetEmailConfigurationUseCase from the session utility, the user provider and the email
 * configuration repository, all looked up in the caller's scope.
 */
package com.stepstone.feature.alerts.presentation.createalert.view.component;

import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUserProvider;

import alertscore.EmailConfigurationRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetEmailConfigurationUseCase__Factory implements Factory<GetEmailConfigurationUseCase> {
  @Override
  public GetEmailConfigurationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSessionUtil scSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    SCUserProvider scUserProvider = targetScope.getInstance(SCUserProvider.class);
    // The StoreEmailWhenNeededUseCase factory requests the same EmailConfigurationRepository type.
    // Whether both get one repository object depends on how that type is bound, not on this
    // factory.
    EmailConfigurationRepository emailConfigurationRepository = targetScope.getInstance(EmailConfigurationRepository.class);
    return new GetEmailConfigurationUseCase(scSessionUtil, scUserProvider, emailConfigurationRepository);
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
    // Returning the incoming scope with every flag false means a fresh use case per request.
    return scope;
  }
}
