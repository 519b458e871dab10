/*
 * Builds an SCSingleJobDeepLinkResolverNavigator for the Toothpick injector from the activity and
 * four intent and fragment factories found in the enclosing activity scope. Toothpick first asks
 * getTargetScope which scope owns the object. createInstance then resolves each dependency from
 * that scope and passes them to the constructor. The flag methods tell Toothpick to keep one
 * navigator per activity scope.
 */
package com.stepstone.feature.splash.presentation.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.dependencies.ActivityScope;

import app.fragments.factory.ListingFragmentFactory;

import intentfactory.HomeIntentFactory;
import intentfactory.ListingScreenIntentFactory;
import intentfactory.LoginScreenIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSingleJobDeepLinkResolverNavigator__Factory implements Factory<SCSingleJobDeepLinkResolverNavigator> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public SCSingleJobDeepLinkResolverNavigator createInstance(Scope scope) {
    // Dependencies are looked up in the activity scope rather than the requesting scope, so they
    // share the lifetime of the single cached navigator.
    Scope targetScope = getTargetScope(scope);
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    ListingScreenIntentFactory listingScreenIntentFactory = targetScope.getInstance(ListingScreenIntentFactory.class);
    LoginScreenIntentFactory loginScreenIntentFactory = targetScope.getInstance(LoginScreenIntentFactory.class);
    ListingFragmentFactory settingsFragmentProvider = targetScope.getInstance(ListingFragmentFactory.class);
    HomeIntentFactory homeIntentFactory = targetScope.getInstance(HomeIntentFactory.class);
    return new SCSingleJobDeepLinkResolverNavigator(activity, listingScreenIntentFactory, loginScreenIntentFactory, settingsFragmentProvider, homeIntentFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Because hasScopeAnnotation also returns true, Toothpick reuses one navigator within the
    // activity scope instead of building a new one per injection.
    return true;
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
    return true;
  }
}
