/*
 * Builds SCProfileAutoSuggestActivity instances for Toothpick: createInstance resolves the target
 * scope, calls the no-argument constructor, then passes the new object to the member injector so
 * its injected fields are filled from that scope before it is returned.
 */
package com.stepstone.base.common.component.questionnaire.activity;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCProfileAutoSuggestActivity__Factory
    implements Factory<SCProfileAutoSuggestActivity> {
  private MemberInjector<SCProfileAutoSuggestActivity> memberInjector =
      new SCProfileAutoSuggestActivity__MemberInjector();

  @Override
  public SCProfileAutoSuggestActivity createInstance(Scope scope) {
    // getTargetScope returns its argument as is, so injection happens in the caller's scope.
    scope = getTargetScope(scope);
    SCProfileAutoSuggestActivity scProfileAutoSuggestActivity = new SCProfileAutoSuggestActivity();
    memberInjector.inject(scProfileAutoSuggestActivity, scope);
    return scProfileAutoSuggestActivity;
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
