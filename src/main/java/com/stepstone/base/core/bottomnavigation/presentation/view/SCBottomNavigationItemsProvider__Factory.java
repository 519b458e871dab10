/*
 * Builds the bottom navigation items provider from a feature resolver and four fragment factories,
 * one per tab. createInstance resolves every dependency before it calls the constructor, and it
 * creates a new provider on each call. All five dependencies are looked up by type, so each tab's
 * slot receives whatever is bound for its factory type.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBottomNavigationItemsProvider__Factory implements Factory<com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationItemsProvider> {
  @Override
  public SCBottomNavigationItemsProvider createInstance(Scope scope) {
    // The feature resolver and each tab's fragment factory come from the requesting scope chain.
    Scope scope_local = getTargetScope(scope);
    background.FeatureResolver featureResolver = scope_local.getInstance(background.FeatureResolver.class);
    // Each tab uses a different factory type: a StringFragmentFactory for alerts, an
    // EmptyFragmentFactory for profile, a NoArgFragmentFactory for my jobs and an
    // ArgumentFragmentFactory for the result list. Rebinding one of these types changes the
    // factory that its tab's slot receives.
    app.fragments.factory.StringFragmentFactory alertsFragmentProvider = scope_local.getInstance(app.fragments.factory.StringFragmentFactory.class);
    app.fragments.factory.EmptyFragmentFactory profileFragmentProvider = scope_local.getInstance(app.fragments.factory.EmptyFragmentFactory.class);
    app.fragments.factory.NoArgFragmentFactory myJobsFragmentProvider = scope_local.getInstance(app.fragments.factory.NoArgFragmentFactory.class);
    app.fragments.factory.ArgumentFragmentFactory resultListFragmentProvider = scope_local.getInstance(app.fragments.factory.ArgumentFragmentFactory.class);
    // The factories go in as alerts, profile, my jobs, then result list. The provider's constructor
    // order must match.
    com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationItemsProvider sCBottomNavigationItemsProvider = new com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationItemsProvider(featureResolver, alertsFragmentProvider, profileFragmentProvider, myJobsFragmentProvider, resultListFragmentProvider);
    return sCBottomNavigationItemsProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups stay in the requesting scope's chain, rather than moving to an activity scope as the
    // navigator factory does.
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
    // False marks the provider class as having no scope annotation.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
