/*
 * Fills the country dialog factory's single injected field by looking up
 * SCCountrySettingsFragmentFactory in the given scope and assigning it to
 * countrySettingsFragmentFactory.
 */
package com.stepstone.base.screen.search.component;

import com.stepstone.base.presentation.settings.factory.SCCountrySettingsFragmentFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCShowChangeCountryDialogFactory__MemberInjector
    implements MemberInjector<SCShowChangeCountryDialogFactory> {

  @Override
  public void inject(SCShowChangeCountryDialogFactory target, Scope scope) {
    target.countrySettingsFragmentFactory = scope.getInstance(SCCountrySettingsFragmentFactory.class);
  }
}
