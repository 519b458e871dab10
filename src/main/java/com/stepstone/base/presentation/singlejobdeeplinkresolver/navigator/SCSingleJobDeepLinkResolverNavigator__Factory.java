/*
 * Builds SCSingleJobDeepLinkResolverNavigator for Toothpick. It first climbs from the requesting
 * scope to the parent scope bound to ActivityScope. It resolves the activity and both factories
 * there and passes them to the constructor in its parameter order. hasScopeAnnotation reports
 * true, matching the class's ActivityScope annotation.
 */
package com.stepstone.base.presentation.singlejobdeeplinkresolver.navigator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSingleJobDeepLinkResolverNavigator__Factory implements Factory<SCSingleJobDeepLinkResolverNavigator> {
  @Override
  public SCSingleJobDeepLinkResolverNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.util.SCSearchResultScreenIntentFactory listingIntentFactory = targetScope.getInstance(com.stepstone.base.util.SCSearchResultScreenIntentFactory.class);
    com.stepstone.base.presentation.settings.factory.SCCountryConfirmationFragmentFactory countryConfirmationFragmentFactory = targetScope.getInstance(com.stepstone.base.presentation.settings.factory.SCCountryConfirmationFragmentFactory.class);
    return new com.stepstone.base.presentation.singlejobdeeplinkresolver.navigator.SCSingleJobDeepLinkResolverNavigator(activity, listingIntentFactory, countryConfirmationFragmentFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies come from the ActivityScope scope, so the SCActivity resolved is the one bound
    // for that activity.
    return scope.getParentScope(com.stepstone.base.util.dependencies.ActivityScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Returns true because the navigator class is annotated with ActivityScope.
    return true;
  }
}
