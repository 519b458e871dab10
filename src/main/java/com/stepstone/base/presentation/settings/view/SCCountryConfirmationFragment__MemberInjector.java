/*
 * Fills the injected field of SCCountryConfirmationFragment from a Toothpick scope. The
 * SCDialogFragment injector runs first, so inherited fields are set before
 * countrySettingsFragmentFactory is resolved from the same scope.
 */
package com.stepstone.base.presentation.settings.view;

import com.stepstone.base.common.fragment.SCDialogFragment__MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCountryConfirmationFragment__MemberInjector
    implements MemberInjector<com.stepstone.base.presentation.settings.view.SCCountryConfirmationFragment> {

  private MemberInjector superMemberInjector = new SCDialogFragment__MemberInjector();

  @Override
  public void inject(SCCountryConfirmationFragment target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    // Direct assignment requires the field to stay visible to this class, so it cannot be made
    // private.
    target.countrySettingsFragmentFactory =
        scope.getInstance(com.stepstone.base.presentation.settings.factory.SCCountrySettingsFragmentFactory.class);
  }
}
