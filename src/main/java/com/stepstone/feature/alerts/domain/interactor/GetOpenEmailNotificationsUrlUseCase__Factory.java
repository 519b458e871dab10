/*
 * Creates a GetOpenEmailNotificationsUrlUseCase whose only dependency, a PreferencesRepository,
 * comes from the scope Toothpick passes in.
 */
package com.stepstone.feature.alerts.domain.interactor;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOpenEmailNotificationsUrlUseCase__Factory implements Factory<GetOpenEmailNotificationsUrlUseCase> {
  @Override @SuppressWarnings("unchecked")
  public GetOpenEmailNotificationsUrlUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PreferencesRepository param1 = targetScope.getInstance(PreferencesRepository.class);
    return new GetOpenEmailNotificationsUrlUseCase(param1);
  }

  /**
   * The requesting scope is used as is, and every flag below is false, so the result is neither
   * scoped nor a singleton and each injection site receives its own object.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
