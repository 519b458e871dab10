/*
 * Builds an AlertsRootViewModel for the Toothpick injector by taking seven collaborators from the
 * scope it is given and passing them to the constructor in order. Every annotation flag returns
 * false and the target scope is the caller's own, so Toothpick caches nothing and makes a new view
 * model on each request.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertsRootViewModel__Factory implements Factory<AlertsRootViewModel> {
  @Override
  public AlertsRootViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The arguments are matched to the constructor by position, and each getInstance call resolves
    // through the target scope and its parents.
    return new AlertsRootViewModel(
    		targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.CreateNewAlertUseCase.class),
    		targetScope.getInstance(com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase.class),
    		targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase.class),
    		targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.UpdatePushAlertWithValidationUseCase.class),
    		targetScope.getInstance(com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper.class),
    		targetScope.getInstance(app.repository.ConfigRepository.class),
    		targetScope.getInstance(app.screen.ScreenComponents.class)
    );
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
