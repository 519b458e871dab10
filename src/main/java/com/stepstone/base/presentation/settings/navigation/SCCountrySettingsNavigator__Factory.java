/*
 * Toothpick factory that creates a new SCCountrySettingsNavigator on each call, taking SCActivity
 * and SCCountryConfirmationFragmentFactory from the scope it is asked with. getTargetScope returns
 * that scope and both annotation flags are false, so the navigator is not cached. That scope has
 * to be able to supply an SCActivity, while the confirmation factory still resolves to its single
 * root-scoped instance.
 */
package com.stepstone.base.presentation.settings.navigation;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.presentation.settings.factory.SCCountryConfirmationFragmentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCountrySettingsNavigator__Factory implements Factory<SCCountrySettingsNavigator> {
  @Override
  public SCCountrySettingsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    {
      SCActivity activity = targetScope.getInstance(SCActivity.class);
      SCCountryConfirmationFragmentFactory countryConfirmationFragmentFactory = targetScope.getInstance(SCCountryConfirmationFragmentFactory.class);
      return new SCCountrySettingsNavigator(activity, countryConfirmationFragmentFactory);
    }
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
