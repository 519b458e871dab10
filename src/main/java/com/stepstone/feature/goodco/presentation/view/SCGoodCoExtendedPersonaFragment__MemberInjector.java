/*
 * Fills the bitmap loader, navigator, presenter and clickable-text provider fields of
 * SCGoodCoExtendedPersonaFragment from a Toothpick scope. The fragment shares the presenter and
 * navigator types with SCGoodCoExtendedPersonaActivity.
 */
package com.stepstone.feature.goodco.presentation.view;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCGoodCoExtendedPersonaFragment__MemberInjector implements MemberInjector<SCGoodCoExtendedPersonaFragment> {

  private MemberInjector superMemberInjector = new com.stepstone.base.common.fragment.SCFragment__MemberInjector();

  @Override
  public void inject(SCGoodCoExtendedPersonaFragment target, Scope scope) {
    // SCFragment's own fields are injected first.
    this.superMemberInjector.inject(target, scope);
    target.bitmapLoader = scope.getInstance(com.stepstone.base.util.SCBitmapLoader.class);
    target.navigator = scope.getInstance(com.stepstone.feature.goodco.presentation.navigation.SCGoodCoExtendedPersonaNavigator.class);
    target.presenter = scope.getInstance(com.stepstone.feature.goodco.contract.ExtendedPersonaPresenter.class);
    target.goodCoClickableTextProvider = scope.getInstance(com.stepstone.feature.goodco.presentation.provider.SCGoodCoClickableTextProvider.class);
  }
}
