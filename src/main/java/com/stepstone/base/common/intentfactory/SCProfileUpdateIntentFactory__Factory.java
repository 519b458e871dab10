/*
 * Creates SCProfileUpdateIntentFactory in whichever scope asks for it. With no scope annotation,
 * Toothpick builds a new instance for each request instead of sharing one.
 */
package com.stepstone.base.common.intentfactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileUpdateIntentFactory__Factory implements Factory<SCProfileUpdateIntentFactory> {
  @Override
  public SCProfileUpdateIntentFactory createInstance(Scope scope) {
    return new SCProfileUpdateIntentFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
