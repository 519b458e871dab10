/*
 * Injects the loading activity's dependencies from a Toothpick scope. The fields inherited from
 * SCActivity are filled first, and then the transition utility.
 */
package com.stepstone.feature.apply.presentation.nativ.operation;

import com.stepstone.base.common.activity.SCActivity__MemberInjector;
import com.stepstone.base.util.animation.SCTransitionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAbstractApplyNowNativeLoadingActivity__MemberInjector implements MemberInjector<SCAbstractApplyNowNativeLoadingActivity> {
  private MemberInjector superMemberInjector = new SCActivity__MemberInjector();

  @Override
  public void inject(SCAbstractApplyNowNativeLoadingActivity target, Scope scope) {
    // The superclass injector runs first, so the inherited fields are set before transitionUtil.
    superMemberInjector.inject(target, scope);
    target.transitionUtil = scope.getInstance(SCTransitionUtil.class);
  }
}
