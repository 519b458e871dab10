/*
 * Provides a ShouldShowPushNotificationsRationaleUseCase built from the Android Application and
 * the PreferencesRepository found in the requesting scope. The Application must be bound in that
 * scope or one of its parents for createInstance to succeed.
 */
package com.stepstone.feature.resultlist.domain;

import android.app.Application;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ShouldShowPushNotificationsRationaleUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.ShouldShowPushNotificationsRationaleUseCase> {

  @Override
  public com.stepstone.feature.resultlist.domain.ShouldShowPushNotificationsRationaleUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    return new com.stepstone.feature.resultlist.domain.ShouldShowPushNotificationsRationaleUseCase(application, preferencesRepository
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every annotation flag false, a new use case is made on each resolution and no instance is
   * retained.
   */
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
