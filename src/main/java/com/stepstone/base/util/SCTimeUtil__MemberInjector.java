/*
 * Sets the dateProvider field of an SCTimeUtil to the SCDateProvider resolved from the given
 * scope.
 */
package com.stepstone.base.util;

import com.stepstone.base.core.common.os.SCDateProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCTimeUtil__MemberInjector implements MemberInjector<SCTimeUtil> {
  @Override
  public void inject(SCTimeUtil target, Scope scope) {
    target.dateProvider = scope.getInstance(SCDateProvider.class);
  }
}
