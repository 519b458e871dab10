/*
 * Fills six fields of SCGoodCoSplashActivity from a Toothpick scope: the clickable-text provider,
 * the intent helper, the navigator, the wrapper, the GIF loader and the splash presenter.
 * SCActivity's fields are injected first.
 */
package com.stepstone.feature.goodco.presentation.view;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCGoodCoSplashActivity__MemberInjector implements MemberInjector<SCGoodCoSplashActivity> {

  private MemberInjector superMemberInjector = new com.stepstone.base.common.activity.SCActivity__MemberInjector();

  @Override
  public void inject(SCGoodCoSplashActivity target, Scope scope) {
    // Base-class injection runs first.
    this.superMemberInjector.inject(target, scope);
    target.goodCoClickableTextProvider = scope.getInstance(com.stepstone.feature.goodco.presentation.provider.SCGoodCoClickableTextProvider.class);
    target.intentUtil = scope.getInstance(com.stepstone.base.util.SCIntentUtil.class);
    target.goodCoNavigator = scope.getInstance(com.stepstone.feature.goodco.presentation.navigation.SCGoodCoNavigator.class);
    target.goodCoWrapper = scope.getInstance(com.stepstone.feature.goodco.presentation.wrapper.SCGoodCoWrapper.class);
    target.gifLoader = scope.getInstance(com.stepstone.base.util.SCGifLoader.class);
    // This SplashPresenter lookup uses the given scope; SCGoodCoSplashPresenter__Factory then
    // redirects its own dependency lookups to the nearest ActivityScope parent.
    target.presenter = scope.getInstance(com.stepstone.feature.goodco.contract.SplashPresenter.class);
  }
}
