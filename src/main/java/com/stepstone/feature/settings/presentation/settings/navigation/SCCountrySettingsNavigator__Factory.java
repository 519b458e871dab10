/*
 * Lets Toothpick construct a SCCountrySettingsNavigator; createInstance fetches the confirmation
 * fragment factory first and the home intent factory second, matching the constructor's parameter
 * order. Because the scope passes through unchanged and all five flags are false, the navigator is
 * unscoped and a new one is made for each injection.
 */
package com.stepstone.feature.settings.presentation.settings.navigation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for SCCountrySettingsNavigator. The confirmation fragment factory and
 * intentfactory.HomeIntentFactory come from the requesting scope.
 */
@SuppressWarnings("ALL")
public final class SCCountrySettingsNavigator__Factory implements Factory<SCCountrySettingsNavigator> {

  @Override
  @SuppressWarnings("unchecked")
  public SCCountrySettingsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.settings.presentation.settings.factory.SCCountryConfirmationFragmentFactory param1 = targetScope.getInstance(com.stepstone.feature.settings.presentation.settings.factory.SCCountryConfirmationFragmentFactory.class);
    intentfactory.HomeIntentFactory param2 = targetScope.getInstance(intentfactory.HomeIntentFactory.class);
    return new SCCountrySettingsNavigator(param1, param2);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
     return scope;

  }

  /**
   * With these flags false Toothpick caches the result nowhere; the singleton and scope flags
   * returning true would instead make it keep one instance in the target scope.
   */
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
