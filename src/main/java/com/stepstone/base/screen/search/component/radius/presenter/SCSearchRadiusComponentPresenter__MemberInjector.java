/*
 * Sets the presenter's configRepository field from the Toothpick scope passed to inject; it is the
 * only field this injector fills.
 */
package com.stepstone.base.screen.search.component.radius.presenter;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "unused"})
public final class SCSearchRadiusComponentPresenter__MemberInjector implements MemberInjector<com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenter> {
  @Override
  public void inject(com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenter target, Scope scope) {
      target.configRepository = scope.getInstance(gk.ConfigRepository.class);
  }

}
