package com.stepstone.base.common.intentfactory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Binds SCActivityScoreIntentFactory to the root scope and reports a scope annotation, so
 * Toothpick keeps one instance there and scopes below it share that instance.
 */
public final class SCActivityScoreIntentFactory__Factory implements Factory<SCActivityScoreIntentFactory> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public SCActivityScoreIntentFactory createInstance(Scope scope) {
    return new SCActivityScoreIntentFactory();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
