/*
 * Builds the LegacyPushNotificationsLocalRepository for Toothpick from the push-alert list and
 * delete use cases plus the ScreenComponents object, all looked up in the root scope. The
 * singleton and scope flags are set, so one instance is made on the first request and the root
 * scope hands it out again on later requests.
 */
package com.stepstone.feature.alerts.data.repository;

import com.stepstone.feature.alerts.domain.interactor.DeletePushAlertUseCase;
import com.stepstone.feature.alerts.domain.interactor.GetPushAlertListUseCase;

import toothpick.Factory;
import toothpick.Scope;

import app.screen.ScreenComponents;

public final class LegacyPushNotificationsLocalRepository__Factory implements Factory<com.stepstone.feature.alerts.data.repository.LegacyPushNotificationsLocalRepository> {
  @Override
  public com.stepstone.feature.alerts.data.repository.LegacyPushNotificationsLocalRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetPushAlertListUseCase getPushAlertListUseCase = targetScope.getInstance(GetPushAlertListUseCase.class);
    DeletePushAlertUseCase deletePushAlertUseCase = targetScope.getInstance(DeletePushAlertUseCase.class);
    // The ScreenComponents instance, stored as alertCreationConfig, is the third constructor
    // argument, and arguments are matched by position.
    ScreenComponents alertCreationConfig = targetScope.getInstance(ScreenComponents.class);
    return new com.stepstone.feature.alerts.data.repository.LegacyPushNotificationsLocalRepository(getPushAlertListUseCase, deletePushAlertUseCase, alertCreationConfig);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
