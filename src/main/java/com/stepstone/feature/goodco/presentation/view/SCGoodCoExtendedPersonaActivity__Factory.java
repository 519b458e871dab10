/*
 * Creates an SCGoodCoExtendedPersonaActivity for Toothpick and fills its injected fields through
 * the matching member injector, using the requesting scope unchanged.
 */
package com.stepstone.feature.goodco.presentation.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCGoodCoExtendedPersonaActivity__Factory implements Factory<SCGoodCoExtendedPersonaActivity> {
  /**
   * A single injector instance is reused for every activity this factory creates.
   */
  private MemberInjector<SCGoodCoExtendedPersonaActivity> memberInjector = new SCGoodCoExtendedPersonaActivity__MemberInjector();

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
  public SCGoodCoExtendedPersonaActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCGoodCoExtendedPersonaActivity activity = new SCGoodCoExtendedPersonaActivity();
    // Fields are injected right after construction, before the instance is returned.
    memberInjector.inject(activity, targetScope);
    return activity;
  }
}
