/*
 * Sets the component's drawableUtil and animationUtil fields from the given scope; both must be
 * set before the component's constructor reads drawableUtil.
 */
package com.stepstone.feature.login.presentation.account.component;

import com.stepstone.base.util.SCDrawableUtil;
import com.stepstone.base.util.animation.SCAnimationUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoginAnimationComponent__MemberInjector implements MemberInjector<SCLoginAnimationComponent> {
  @Override public void inject(SCLoginAnimationComponent target, Scope scope) {
    target.drawableUtil = scope.getInstance(SCDrawableUtil.class);
    target.animationUtil = scope.getInstance(SCAnimationUtil.class);
  }
}
