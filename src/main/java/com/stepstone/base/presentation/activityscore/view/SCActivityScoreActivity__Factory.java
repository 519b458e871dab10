/*
 * Creates an SCActivityScoreActivity for Toothpick through its no-argument constructor, then
 * applies SCActivityScoreActivity__MemberInjector to fill its fields. The target scope is the
 * given scope, and both annotation flags are false.
 */
package com.stepstone.base.presentation.activityscore.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCActivityScoreActivity__Factory implements Factory<SCActivityScoreActivity> {
  /**
   * This injector instance is shared by every activity built by this factory.
   */
  private MemberInjector<SCActivityScoreActivity> memberInjector = new SCActivityScoreActivity__MemberInjector();

  @Override
  public SCActivityScoreActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivityScoreActivity sCActivityScoreActivity = new SCActivityScoreActivity();
    // The returned activity already has its presenter and navigator set.
    memberInjector.inject(sCActivityScoreActivity, targetScope);
    return sCActivityScoreActivity;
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
