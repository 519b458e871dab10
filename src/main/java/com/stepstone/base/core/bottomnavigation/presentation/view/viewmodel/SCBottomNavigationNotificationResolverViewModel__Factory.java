/*
 * Lets Toothpick build SCBottomNavigationNotificationResolverViewModel from two scope bindings, a
 * recent-search update use case and a NotificationHelper. No caching annotations are reported, so
 * each call builds a separate view model in the requesting scope.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBottomNavigationNotificationResolverViewModel__Factory implements Factory<SCBottomNavigationNotificationResolverViewModel> {
  @Override
  public SCBottomNavigationNotificationResolverViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies are fetched from the same target scope, which here is simply the caller's
    // scope.
    return new SCBottomNavigationNotificationResolverViewModel(
        targetScope.getInstance(com.stepstone.base.core.bottomnavigation.interactor.SCUpdateRecentSearchInDatabaseUseCase.class),
        targetScope.getInstance(background.NotificationHelper.class));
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
