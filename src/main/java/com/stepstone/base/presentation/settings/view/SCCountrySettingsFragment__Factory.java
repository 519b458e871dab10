/*
 * Creates SCCountrySettingsFragment instances for Toothpick. The fragment is constructed with no
 * arguments and then handed to its member injector with the same scope the caller passed in. With
 * both annotation flags false, each request produces a separate fragment.
 */
package com.stepstone.base.presentation.settings.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCountrySettingsFragment__Factory implements Factory<SCCountrySettingsFragment> {

  private MemberInjector<SCCountrySettingsFragment> memberInjector =
      new SCCountrySettingsFragment__MemberInjector();

  @Override
  public SCCountrySettingsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCountrySettingsFragment sCCountrySettingsFragment = new SCCountrySettingsFragment();
    memberInjector.inject(sCCountrySettingsFragment, targetScope);
    return sCCountrySettingsFragment;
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
