/*
 * Toothpick members injector that fills the component's two public injected fields from the given
 * scope, each looked up by its class.
 */
package com.stepstone.feature.login.presentation.goodco.component;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Factory class used by Toothpick to perform members injection. */
public final class SCGoodCoLoginAnimationComponent__MemberInjector implements MemberInjector<SCGoodCoLoginAnimationComponent> {
  @Override public void inject(SCGoodCoLoginAnimationComponent target, Scope scope) {
    target.drawableUtil = scope.getInstance(com.stepstone.base.util.SCDrawableUtil.class);
    target.animationUtil = scope.getInstance(com.stepstone.base.util.animation.SCAnimationUtil.class);
  }

}
