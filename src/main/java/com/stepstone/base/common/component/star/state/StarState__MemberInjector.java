/*
 * Sets the starViewUtil field of a StarState to the SCStarViewUtil instance that the given
 * Toothpick scope supplies.
 */
package com.stepstone.base.common.component.star.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Generated code from Toothpick. Do not modify!
 */
public final class StarState__MemberInjector implements MemberInjector<StarState> {
  @Override public void inject(StarState target, Scope scope) {
    target.starViewUtil = scope.getInstance(com.stepstone.base.util.view.SCStarViewUtil.class);
  }
}
