package com.stepstone.base.core.bottomnavigation.presentation.view;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Unscoped: a new items provider is built on every request.
 */
public final class SCBottomNavigationItemsProvider__Factory implements Factory<com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationItemsProvider> {
  @Override
  public SCBottomNavigationItemsProvider createInstance(Scope scope) {
    // Each navigation item and the FeatureResolver come from the requesting scope chain.
    Scope scope_local = getTargetScope(scope);
    background.FeatureResolver featureResolver = scope_local.getInstance(dependency.FeatureResolver.class);
    navigationitem.SearchNavigationItem searchNavigationItem = scope_local.getInstance(navigationitem.SearchNavigationItem.class);
    navigationitem.ProfileNavigationItem profileNavigationItem = scope_local.getInstance(navigationitem.ProfileNavigationItem.class);
    navigationitem.ApplicationsNavigationItem applicationsNavigationItem = scope_local.getInstance(navigationitem.ApplicationsNavigationItem.class);
    navigationitem.MessagesNavigationItem messagesNavigationItem = scope_local.getInstance(navigationitem.MessagesNavigationItem.class);
    // The items go in as search, profile, applications, then messages. The provider's constructor
    // order must match.
    com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationItemsProvider sCBottomNavigationItemsProvider = new com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationItemsProvider(featureResolver, searchNavigationItem, profileNavigationItem, applicationsNavigationItem, messagesNavigationItem);
    return sCBottomNavigationItemsProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Keeps the caller's scope. The navigation-item bindings seen here are those of that scope and
    // its parents.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
