/*
 * Gives an SCSearchRadiusComponent its presenter factory and color adjuster from the Toothpick
 * scope by type; both must be set before the component builds its presenter and tints its slider.
 */
package com.stepstone.base.screen.search.component.radius.view;

import com.stepstone.base.core.common.os.SCColorAdjuster;
import com.stepstone.base.screen.search.component.radius.presenter.SCSearchRadiusComponentPresenterFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSearchRadiusComponent__MemberInjector
    implements MemberInjector<SCSearchRadiusComponent> {
  @Override public void inject(SCSearchRadiusComponent target, Scope scope) {
    target.presenterFactory = scope.getInstance(SCSearchRadiusComponentPresenterFactory.class);
    target.colorAdjuster = scope.getInstance(SCColorAdjuster.class);
  }
}
