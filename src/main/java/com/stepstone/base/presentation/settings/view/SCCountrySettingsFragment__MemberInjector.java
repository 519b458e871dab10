/*
 * Injects the four fields of SCCountrySettingsFragment from a Toothpick scope after the
 * SCDialogFragment injector has set the inherited ones. Each field is assigned directly from its
 * own getInstance lookup against the one scope passed in.
 */
package com.stepstone.base.presentation.settings.view;

import com.stepstone.base.common.fragment.SCDialogFragment__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCountrySettingsFragment__MemberInjector
    implements MemberInjector<com.stepstone.base.presentation.settings.view.SCCountrySettingsFragment> {

  private MemberInjector superMemberInjector = new SCDialogFragment__MemberInjector();

  @Override
  public void inject(SCCountrySettingsFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    // These assignments reach the target's fields directly, so none of the four may be made
    // private.
    target.localeUtil =
        scope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    target.preferencesRepository =
        scope.getInstance(app.repository.PreferencesRepository.class);
    target.presenter =
        scope.getInstance(com.stepstone.base.presentation.contract.CountrySettingsPresenter.class);
    target.countrySettingsNavigator =
        scope.getInstance(com.stepstone.base.presentation.settings.navigation.SCCountrySettingsNavigator.class);
  }
}
