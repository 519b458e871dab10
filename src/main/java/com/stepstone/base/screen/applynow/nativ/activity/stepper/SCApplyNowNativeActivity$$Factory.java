/*
 * Lets Toothpick build SCApplyNowNativeActivity: createInstance constructs it with the no-arg
 * constructor and then runs the member injector on it. No scope or singleton annotation is
 * reported, so each createInstance call yields a new object.
 */
package com.stepstone.base.screen.applynow.nativ.activity.stepper;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SCApplyNowNativeActivity$$Factory implements Factory<SCApplyNowNativeActivity> {
  private MemberInjector<SCApplyNowNativeActivity> memberInjector = new SCApplyNowNativeActivity$$MemberInjector();

  @Override public SCApplyNowNativeActivity createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so the member injector resolves from the
    // caller's scope.
    scope = getTargetScope(scope);
    SCApplyNowNativeActivity target = new SCApplyNowNativeActivity();
    memberInjector.inject(target, scope);
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
