/*
 * Fills the presenter and navigator fields of SCGoodCoExtendedPersonaActivity from a Toothpick
 * scope, after injecting the SCActivity fields.
 */
package com.stepstone.feature.goodco.presentation.view;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCGoodCoExtendedPersonaActivity__MemberInjector implements MemberInjector<SCGoodCoExtendedPersonaActivity> {

  private MemberInjector superMemberInjector = new com.stepstone.base.common.activity.SCActivity__MemberInjector();

  @Override
  public void inject(SCGoodCoExtendedPersonaActivity target, Scope scope) {
    // Superclass injection runs first, so base-class fields are set before this class's own.
    this.superMemberInjector.inject(target, scope);
    target.presenter = scope.getInstance(com.stepstone.feature.goodco.contract.ExtendedPersonaPresenter.class);
    target.navigator = scope.getInstance(com.stepstone.feature.goodco.presentation.navigation.SCGoodCoExtendedPersonaNavigator.class);
  }
}
