/*
 * Builds SCOnBoardingActivity for Toothpick with its no-argument constructor and fills its @Inject
 * fields through the member injector. There is no scope annotation, so getTargetScope returns the
 * given scope and injection resolves against it; each call makes a new instance.
 */
package com.stepstone.base.screen.onboarding.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCOnBoardingActivity__Factory implements Factory<SCOnBoardingActivity> {
  private MemberInjector<SCOnBoardingActivity> memberInjector = new SCOnBoardingActivity__MemberInjector();

  @Override public SCOnBoardingActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCOnBoardingActivity sCOnBoardingActivity = new SCOnBoardingActivity();
    memberInjector.inject(sCOnBoardingActivity, targetScope);
    return sCOnBoardingActivity;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
        return scope;
      }
}
