/*
 * Injects an SCAbstractApplyNowNativeLoadingActivity by first running the SCActivity member
 * injector for the inherited fields, then setting transitionUtil from the given scope.
 */
package com.stepstone.base.presentation.applynow.operation;

import com.stepstone.base.common.activity.SCActivity$$MemberInjector;
import com.stepstone.base.util.animation.SCTransitionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractApplyNowNativeLoadingActivity$$MemberInjector implements MemberInjector<SCAbstractApplyNowNativeLoadingActivity> {
  private MemberInjector superMemberInjector = new SCActivity$$MemberInjector();

  @Override
  public void inject(SCAbstractApplyNowNativeLoadingActivity target, Scope scope) {
    superMemberInjector.inject(target, scope);
    // setupSharedElementTransitions reads this field during onCreate, so injection has to happen
    // before that whenever transitions are enabled.
    target.transitionUtil = (com.stepstone.base.util.animation.SCTransitionUtil) scope.c(com.stepstone.base.util.animation.SCTransitionUtil.class);
  }
}
