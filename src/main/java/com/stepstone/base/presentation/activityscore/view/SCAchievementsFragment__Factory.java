/*
 * Creates an SCAchievementsFragment for Toothpick with its no-argument constructor, then fills its
 * injected fields through SCAchievementsFragment__MemberInjector. The incoming scope is used as
 * the target, and no scope annotation is reported.
 */
package com.stepstone.base.presentation.activityscore.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAchievementsFragment__Factory implements Factory<SCAchievementsFragment> {
  /**
   * One injector per factory is reused for every fragment this factory creates.
   */
  private MemberInjector<SCAchievementsFragment> memberInjector = new SCAchievementsFragment__MemberInjector();

  @Override
  public SCAchievementsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCAchievementsFragment sCAchievementsFragment = new SCAchievementsFragment();
    // Fields are filled after construction, so the constructor itself cannot use any injected
    // field.
    memberInjector.inject(sCAchievementsFragment, targetScope);
    return sCAchievementsFragment;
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
