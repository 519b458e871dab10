/*
 * Fills SCStarViewUtil's drawableUtil field with the SCDrawableUtil instance that the given
 * Toothpick scope supplies.
 */
package com.stepstone.base.util.view;

import com.stepstone.base.util.SCDrawableUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCStarViewUtil__MemberInjector implements MemberInjector<SCStarViewUtil> {
  @Override
  public void inject(SCStarViewUtil target, Scope scope) {
    target.drawableUtil = scope.getInstance(SCDrawableUtil.class);
  }
}
