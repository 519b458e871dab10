/*
 * Builds an SCOnBoardingActivity for Toothpick by calling the no-argument constructor, then fills
 * its injected fields through the member injector using the given scope, which getTargetScope
 * returns unchanged.
 */
package com.stepstone.feature.onboarding.screen.onboarding.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOnBoardingActivity__Factory implements Factory<SCOnBoardingActivity> {
  private MemberInjector<SCOnBoardingActivity> memberInjector = new SCOnBoardingActivity__MemberInjector();

  @Override
  public SCOnBoardingActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCOnBoardingActivity sCOnBoardingActivity = new SCOnBoardingActivity();
    // Fields are injected right after construction, before the instance is returned.
    memberInjector.inject(sCOnBoardingActivity, targetScope);
    return sCOnBoardingActivity;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation flag reports false, so the factory declares no singleton, scope or releasable
   * behaviour.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
