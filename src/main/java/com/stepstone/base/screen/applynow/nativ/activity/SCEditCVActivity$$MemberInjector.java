/*
 * Fills SCEditCVActivity's injected page-view field from a Toothpick scope, after the SCActivity
 * injector has set the inherited members.
 */
package com.stepstone.base.screen.applynow.nativ.activity;

import com.stepstone.base.common.activity.SCActivity$$MemberInjector;
import com.stepstone.base.util.analytics.command.pageview.SCNativeApplyEditCVPageView;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCEditCVActivity$$MemberInjector implements MemberInjector<SCEditCVActivity> {
  private MemberInjector superMemberInjector = new SCActivity$$MemberInjector();

  @Override
  public void inject(SCEditCVActivity target, Scope scope) {
    // Parent members are injected first, so base-class fields are ready before this subclass's
    // field is set.
    superMemberInjector.inject(target, scope);
    target.editCVPageView = scope.getInstance(SCNativeApplyEditCVPageView.class);
  }
}
