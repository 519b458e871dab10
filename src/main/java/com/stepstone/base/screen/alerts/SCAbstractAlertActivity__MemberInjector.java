/*
 * Injects an SCAbstractAlertActivity by running the superclass member injector first and then
 * resolving softKeyboardUtil from the Toothpick scope, so inherited fields are filled before this
 * class's own.
 */
package com.stepstone.base.screen.alerts;

import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractAlertActivity__MemberInjector implements MemberInjector<SCAbstractAlertActivity> {
  private MemberInjector superMemberInjector = new SCActivity__MemberInjector();

  @Override public void inject(SCAbstractAlertActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    target.softKeyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
  }

}
