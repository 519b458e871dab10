/*
 * Toothpick member injector that sets SCInputFieldComponent.viewUtil to the SCViewUtil instance
 * from the given scope.
 */
package com.stepstone.base.common.component.inputfield;

import com.stepstone.base.util.SCViewUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCInputFieldComponent__MemberInjector implements MemberInjector<SCInputFieldComponent> {
  @Override
  public void inject(SCInputFieldComponent target, Scope scope) {
    target.viewUtil = scope.getInstance(SCViewUtil.class);
  }
}
