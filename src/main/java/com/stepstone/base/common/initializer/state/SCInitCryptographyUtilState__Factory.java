package com.stepstone.base.common.initializer.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Builds the state with its no-arg constructor and only then fills its fields, so the constructor
 * must not read injected fields: they are still null at that point.
 */
public final class SCInitCryptographyUtilState__Factory implements Factory<SCInitCryptographyUtilState> {
  private MemberInjector<SCInitCryptographyUtilState> memberInjector = new SCInitCryptographyUtilState__MemberInjector();

  @Override
  public SCInitCryptographyUtilState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCInitCryptographyUtilState  sCInitCryptographyUtilState = new SCInitCryptographyUtilState();
    memberInjector.inject(sCInitCryptographyUtilState, targetScope);
    return  sCInitCryptographyUtilState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Unscoped, so every lookup builds a fresh instance and nothing is cached.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
