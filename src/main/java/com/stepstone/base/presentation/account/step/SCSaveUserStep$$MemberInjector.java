/*
 * Sets the step's sessionUtil from the given Scope before saveUser can use it.
 */
package com.stepstone.base.presentation.account.step;

import com.stepstone.base.util.SCSessionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSaveUserStep$$MemberInjector implements MemberInjector<SCSaveUserStep> {
  @Override public void inject(SCSaveUserStep target, Scope scope) {
    target.sessionUtil = scope.getInstance(SCSessionUtil.class);
  }
}
