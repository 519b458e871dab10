/*
 * Creates SCBasicApplyPresenterStrategy by looking up its single ActivityResultCodeHandler in the
 * requesting scope. This differs from SCFeatureSwitchPresenterStrategyFactory, which calls the
 * constructor directly with the basic-apply handler. This path uses whatever
 * ActivityResultCodeHandler the scope binds.
 */
package com.stepstone.base.screen.newlisting.presenter.strategy.basicapply;

import com.stepstone.base.screen.newlisting.presenter.strategy.ActivityResultCodeHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBasicApplyPresenterStrategy__Factory implements Factory<SCBasicApplyPresenterStrategy> {
  @Override
  public SCBasicApplyPresenterStrategy createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCBasicApplyPresenterStrategy scBasicApplyPresenterStrategy = new SCBasicApplyPresenterStrategy(
        targetScope.getInstance(ActivityResultCodeHandler.class)
        );
    return scBasicApplyPresenterStrategy;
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
