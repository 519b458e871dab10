/*
 * Builds an AlertsViewModel for Toothpick by resolving each constructor dependency by type from
 * the scope it is given. The flag methods tell the injector that the class carries no scope,
 * singleton or releasable annotation, so the instance is not bound to a particular scope.
 */
package com.stepstone.feature.alerts.screen.list.fragment;

import com.stepstone.base.config.alert.AlertSettingsProvider;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.feature.alerts.data.repository.AlertTrackingProvider;
import com.stepstone.feature.alerts.domain.interactor.AlertQueryInteractor;
import com.stepstone.feature.alerts.domain.interactor.AlertRepositoryInteractor;
import com.stepstone.feature.alerts.domain.interactor.AlertSearchInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertsViewModel__Factory implements Factory<AlertsViewModel> {

  @Override
  public AlertsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are resolved one by one in the constructor's parameter order. If any type has
    // no binding in targetScope, creation fails at that call.
    AlertsViewModel alertsViewModel = new AlertsViewModel(
        targetScope.getInstance(AlertSearchInteractor.class),
        targetScope.getInstance(AlertRepositoryInteractor.class),
        targetScope.getInstance(AlertQueryInteractor.class),
        targetScope.getInstance(SCAlertMapper.class),
        targetScope.getInstance(AlertSettingsProvider.class),
        targetScope.getInstance(AlertTrackingProvider.class));
    return alertsViewModel;
  }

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
  public boolean hasSingletonAnnotation() {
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
}
