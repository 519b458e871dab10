/*
 * Creates SCBasicApplyResultCodeHandlingStrategy with its no-argument constructor, so nothing
 * needs to be resolved from the scope.
 */
package com.stepstone.base.screen.newlisting.presenter.strategy.basicapply;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBasicApplyResultCodeHandlingStrategy__Factory implements Factory<SCBasicApplyResultCodeHandlingStrategy> {
  @Override
  public SCBasicApplyResultCodeHandlingStrategy createInstance(Scope scope) {
    SCBasicApplyResultCodeHandlingStrategy scBasicApplyResultCodeHandlingStrategy = new SCBasicApplyResultCodeHandlingStrategy();
    return scBasicApplyResultCodeHandlingStrategy;
  }

  /**
   * createInstance never consults this target scope because it looks nothing up.
   */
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
