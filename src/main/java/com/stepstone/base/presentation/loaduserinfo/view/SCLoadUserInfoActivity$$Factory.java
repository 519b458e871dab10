/*
 * Toothpick factory that creates SCLoadUserInfoActivity and fills its injected fields from the
 * requesting scope. It reports no scope or singleton annotation, so each call gives a new,
 * injected instance.
 */
package com.stepstone.base.presentation.loaduserinfo.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadUserInfoActivity$$Factory implements Factory<SCLoadUserInfoActivity> {
  private MemberInjector<SCLoadUserInfoActivity> memberInjector = new SCLoadUserInfoActivity$$MemberInjector();

  @Override
  public SCLoadUserInfoActivity createInstance(Scope scope) {
    Scope targetScope = scope;
    SCLoadUserInfoActivity sCLoadUserInfoActivity = new SCLoadUserInfoActivity();
    // Field injection runs right after construction, so the returned activity already has its
    // dependencies.
    memberInjector.inject(sCLoadUserInfoActivity, targetScope);
    return sCLoadUserInfoActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
