/*
 * Creates an SCGoodCoSplashActivity for Toothpick and injects its fields from the requesting scope
 * through SCGoodCoSplashActivity__MemberInjector.
 */
package com.stepstone.feature.goodco.presentation.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCGoodCoSplashActivity__Factory implements Factory<SCGoodCoSplashActivity> {
  private MemberInjector<SCGoodCoSplashActivity> memberInjector = new SCGoodCoSplashActivity__MemberInjector();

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

  @Override
  public SCGoodCoSplashActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCGoodCoSplashActivity activity = new SCGoodCoSplashActivity();
    // The activity is injected before it is returned.
    memberInjector.inject(activity, targetScope);
    return activity;
  }
}
