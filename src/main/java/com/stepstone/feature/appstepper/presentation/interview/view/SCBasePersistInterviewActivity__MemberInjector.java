/*
 * Toothpick member injector for the persist-interview base activity. It first runs the parent
 * SCActivity injector on the same target and scope, then sets the soft-keyboard utility from the
 * scope. This way inherited fields are filled before this class's own.
 */
package com.stepstone.feature.appstepper.presentation.interview.view;

import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCBasePersistInterviewActivity__MemberInjector implements MemberInjector<SCBasePersistInterviewActivity> {
  private MemberInjector superMemberInjector = new SCActivity__MemberInjector();

  @Override public void inject(SCBasePersistInterviewActivity target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.softKeyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
  }
}
