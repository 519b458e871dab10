/*
 * Fills the two @Inject fields of SCLoginAnimationComponent from the given scope. initView reads
 * drawableUtil, and the animation methods read animationUtil, so both must be set before those
 * run.
 */
package com.stepstone.base.presentation.account.component;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoginAnimationComponent$$MemberInjector implements MemberInjector<com.stepstone.base.presentation.account.component.SCLoginAnimationComponent> {
  @Override public void inject(com.stepstone.base.presentation.account.component.SCLoginAnimationComponent target, Scope scope) {
    target.drawableUtil = scope.c(com.stepstone.base.util.SCDrawableUtil.class);
    target.animationUtil = scope.c(com.stepstone.base.util.animation.SCAnimationUtil.class);
  }
}
