/*
 * Toothpick factory for SCBottomSheetResultCodeHandlingStrategy, which has no dependencies.
 * createInstance ignores the scope and calls the no-argument constructor, and both annotation
 * flags are false, so the type is bound to no scope.
 */
package com.stepstone.base.screen.newlisting.presenter.strategy.bottomsheet;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBottomSheetResultCodeHandlingStrategy__Factory implements Factory<SCBottomSheetResultCodeHandlingStrategy> {
  @Override
  public SCBottomSheetResultCodeHandlingStrategy createInstance(Scope scope) {
    return new SCBottomSheetResultCodeHandlingStrategy();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
