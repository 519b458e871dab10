/*
 * Assigns the radius presenter factory of an SCEmptyRadiusComponent from the Toothpick scope by
 * type; the component needs it before creating its presenter.
 */
package com.stepstone.base.screen.search.component.radius.view;

import com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenterFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCEmptyRadiusComponent__MemberInjector
    implements MemberInjector<SCEmptyRadiusComponent> {
  @Override public void inject(SCEmptyRadiusComponent target, Scope scope) {
    target.presenterFactory = scope.getInstance(SCSearchRadiusComponentPresenterFactory.class);
  }
}
