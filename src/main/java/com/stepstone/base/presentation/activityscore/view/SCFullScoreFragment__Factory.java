/*
 * Creates an SCFullScoreFragment for Toothpick with its no-argument constructor and fills its
 * presenter and navigator through SCFullScoreFragment__MemberInjector. It keeps the incoming scope
 * as the target.
 */
package com.stepstone.base.presentation.activityscore.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFullScoreFragment__Factory implements Factory<SCFullScoreFragment> {
  private MemberInjector<SCFullScoreFragment> memberInjector = new SCFullScoreFragment__MemberInjector();

  @Override
  public SCFullScoreFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFullScoreFragment sCFullScoreFragment = new SCFullScoreFragment();
    // The fragment is returned only after injection, so callers never see it with null
    // dependencies.
    memberInjector.inject(sCFullScoreFragment, targetScope);
    return sCFullScoreFragment;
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
