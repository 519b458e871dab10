/*
 * Sets the confirmation-dialog state's factory field by looking it up by class in the given
 * Toothpick scope; the state uses it only after injection.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Generated class from Toothpick.
 * Do not modify!
 */
public final class SCShowConfirmationDialogState$$MemberInjector implements MemberInjector<com.stepstone.base.screen.settings.fragment.country.state.SCShowConfirmationDialogState> {

  @Override
  public void inject(com.stepstone.base.screen.settings.fragment.country.state.SCShowConfirmationDialogState target, Scope scope) {
    target.countryConfirmationFragmentFactory = scope.getInstance(com.stepstone.base.screen.settings.fragment.country.factory.SCCountryConfirmationFragmentFactory.class);
  }
}
